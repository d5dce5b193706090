/*
 * Callbacks for saving feedback and for loading a list of Feedbacks; each failure arrives as a
 * message string.
 */
package com.solranex.freightstation.presenter.view;

import com.six.fastlibrary.base.BaseView;
import com.solranex.freightstation.entity.Feedbacks;

import java.util.List;

public interface FeedbackView extends BaseView {
    void SaveFeedbackSuccess();

    void SaveFeedbackError(String msg);

    void GetFeedBackSuccess(List<Feedbacks> feedbacks);

    void GetFeedBackError(String msg);
}
