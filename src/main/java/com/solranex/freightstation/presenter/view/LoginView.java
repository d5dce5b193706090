/*
 * Login answers: the logged-in Users, an error message, a PassWordError without a message, and the
 * user-info outcome.
 */
package com.solranex.freightstation.presenter.view;

import com.solranex.freightstation.entity.Users;
import com.six.fastlibrary.base.BaseView;

public interface LoginView extends BaseView {
    void LoginSuccess(Users response);

    void LoginError(String msg);

    void PassWordError();

    void GetUserInfoSuccess();

    void GetUserInfoError(String msg);
}
