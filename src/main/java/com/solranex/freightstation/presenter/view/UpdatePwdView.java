/*
 * Password update callbacks: the update, a check and sending a code, each failing with a message.
 */
package com.solranex.freightstation.presenter.view;

import com.six.fastlibrary.base.BaseView;

public interface UpdatePwdView extends BaseView {
    void UpdatePwdSuccess();

    void UpdatePwdError(String msg);

    void CheckSucess();

    void CheckError(String msg);

    void SendCodeSuccess();

    void SendCodeError(String msg);
}
