package com.solranex.freightstation.presenter.view;

import com.six.fastlibrary.base.BaseView;

/**
 * The change-password screen's answers from EditPasswordPresenter.
 */
public interface EditPasswordView extends BaseView {
    void EditPasswordSuccess();

    void EditPasswordError(String msg);
}
