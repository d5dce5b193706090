/*
 * Callbacks a screen implements to get a Watchful list, no more data, or the unWatchful outcome;
 * failures carry a message.
 */
package com.solranex.freightstation.presenter.view;

import com.solranex.freightstation.entity.Watchful;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

public interface DetailInfoView extends BaseView {
    void watchfulSuccess(List<Watchful> watchful);

    void watchfulError(String msg);

    void loadNoMoreData();

    void unWatchfulSuccess();

    void unWatchfulError(String msg);
}
