/*
 * Delivers a single Introduce object, not a list, or an error message when loading fails.
 */
package com.solranex.freightstation.presenter.view;

import com.solranex.freightstation.entity.Introduce;
import com.six.fastlibrary.base.BaseView;

public interface GetIntroductionView extends BaseView {
    void getIntroductionSuccess(Introduce introduce);

    void getIntroductionError(String msg);
}
