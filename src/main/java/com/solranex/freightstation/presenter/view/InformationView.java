/*
 * Three request pairs, each a success and an error with a message: the city list, saving the
 * extended user, and user info as a list of Users.
 */
package com.solranex.freightstation.presenter.view;

import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.Users;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

/**
 * The company profile screen's answers from InformationPresenter.
 */
public interface InformationView extends BaseView {
    void getCitySuccess(List<Address> address);

    void getCityError(String msg);

    void SaveExtendedUserSuccess();

    void SaveExtendedUserError(String msg);

    void getUserInfoSuccess(List<Users> users);

    void getUserInfoError(String msg);
}
