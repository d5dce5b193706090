/*
 * Signs a user in and loads their profile for a LoginView. Login sends the user name and the
 * PasswordMd5 string unchanged through a Retrofit-built Api.ProjectService. It reports the user on
 * success, the server message on failure, and PassWordError when the reply cannot be parsed.
 * GetUserInfo only signals success or failure.
 */
package com.solranex.freightstation.presenter;

import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.entity.Users;
import com.solranex.freightstation.http.Api;
import com.solranex.freightstation.presenter.view.LoginView;
import com.google.gson.JsonSyntaxException;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class LoginPresenter extends BasePresenter<LoginView>{
    public void Login(String UserName, String PasswordMd5)
    {
        Observable<Result<Users>> observable = mRetrofit.create(Api.ProjectService.class).Login(UserName, PasswordMd5);
        start(observable, new MySubscriber<Result<Users>>() {
            @Override
            public void onNext(Result<Users> result) {
                if (result.isSuccess())
                {
                    mView.LoginSuccess(result.getData());
                }else
                    {
                        mView.LoginError(result.getMessage());
                    }
            }

            @Override
            public void onError(Throwable e) {
                // A Gson JsonSyntaxException on the login reply is reported to the view as a wrong
                // password rather than as a general error; every other throwable takes
                // MySubscriber's default handling.
                if (e instanceof JsonSyntaxException)
                {
                    mView.PassWordError();
                }else
                    {
                        super.onError(e);
                    }
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void GetUserInfo(String UserId, String UserName, String SourceNum)
    {
        Observable<Result<List<Users>>> observable = mRetrofit.create(Api.ProjectService.class).GetUserInfo(UserId, UserName, SourceNum);
        start(observable, new MySubscriber<Result<List<Users>>>(){
            @Override
            public void onNext(Result<List<Users>> result) {
                if (result.isSuccess())
                {
                    // The fetched user list is dropped here, so the view only learns that the call
                    // succeeded.
                    mView.GetUserInfoSuccess();
                }else
                    {
                        mView.GetUserInfoError(result.getMessage());
                    }
            }
        });
    }
}
