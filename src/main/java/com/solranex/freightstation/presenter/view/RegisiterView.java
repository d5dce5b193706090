/*
 * Callbacks for registering, checking the user, sending a code and logging in, which yields Users
 * or a PassWordError without a message.
 */
package com.solranex.freightstation.presenter.view;

import com.solranex.freightstation.entity.Users;
import com.six.fastlibrary.base.BaseView;

public interface RegisiterView extends BaseView {
    void RegisiterSuccess();

    void RegisiterError(String msg);

    void CheckUserSuccess();

    void CheckUserError(String msg);

    void SendCodeSuccess();

    void SendCodeError(String msg);

    void LoginSuccess(Users user);

    void LoginError(String msg);

    void PassWordError();
}
