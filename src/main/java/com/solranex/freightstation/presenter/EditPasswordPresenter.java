/*
 * Sends a password change for one user through the project service and reports the outcome to
 * EditPasswordView: a set success flag calls EditPasswordSuccess, and otherwise the server's
 * message goes to EditPasswordError.
 */
package com.solranex.freightstation.presenter;

import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.http.Api;
import com.solranex.freightstation.presenter.view.EditPasswordView;
import com.six.fastlibrary.base.BasePresenter;

import rx.Observable;

/**
 * Changes the logged-in user's password; the passwords go out as typed and the server hashes them.
 */
public class EditPasswordPresenter extends BasePresenter<EditPasswordView> {

    public void EditPassword(int UserId, String OldPassword, String NewPassword, String ConfirmPassword) {
        // This method does not compare NewPassword with ConfirmPassword or check any value itself;
        // the server's reply alone decides success.
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class)
                .EditPassword(UserId, OldPassword, NewPassword, ConfirmPassword);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.EditPasswordSuccess();
                } else {
                    mView.EditPasswordError(result.getMessage());
                }
            }
        });
    }
}
