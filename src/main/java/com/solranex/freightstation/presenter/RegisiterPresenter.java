/*
 * Wraps four account requests. Each creates a ProjectService from the inherited mRetrofit,
 * subscribes through the inherited start, and maps the Result's success flag onto a RegisiterView
 * success or error callback. The presenter keeps no fields and does not enforce any order among
 * sending a code, checking the name, registering and logging in; the view drives that sequence and
 * supplies every value.
 */
package com.solranex.freightstation.presenter;

import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.entity.Users;
import com.solranex.freightstation.http.Api;
import com.solranex.freightstation.presenter.view.RegisiterView;
import com.google.gson.JsonSyntaxException;
import com.six.fastlibrary.base.BasePresenter;

import rx.Observable;

/**
 * 注册：发送验证码、检查用户名、注册，注册后自动登录
 */
public class RegisiterPresenter extends BasePresenter<RegisiterView> {

    /**
     * Makes the same request as UpdatePwdPresenter.SendCode; only the view that receives the
     * outcome differs.
     */
    public void SendCode(String Mobile, String SourceNum) {
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class).SendCode(Mobile, SourceNum);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.SendCodeSuccess();
                } else {
                    mView.SendCodeError(result.getMessage());
                }
            }
        });
    }

    /**
     * Only the server's success flag separates CheckUserSuccess from CheckUserError, and UserName
     * gets no local validation first.
     */
    public void CheckUser(String UserName) {
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class).CheckUser(UserName);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.CheckUserSuccess();
                } else {
                    mView.CheckUserError(result.getMessage());
                }
            }
        });
    }

    /**
     * PassWord is sent as typed; the server hashes it.
     */
    public void Register(String NodeType, String ResourcePlatform, String UserName, String PassWord, String CompanyName,
                         String Mobile, String Code, String SourceNum, String RegisterSourse) {
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class).Register(NodeType, ResourcePlatform,
                UserName, PassWord, CompanyName, Mobile, Code, SourceNum, RegisterSourse);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.RegisiterSuccess();
                } else {
                    mView.RegisiterError(result.getMessage());
                }
            }
        });
    }

    /**
     * Unlike Register, this takes the password in the form named PasswordMd5 and forwards it
     * unchanged, so producing that value is the caller's job. On success, the Users data goes to
     * LoginSuccess.
     */
    public void doLogin(String UserName, String PasswordMd5) {
        Observable<Result<Users>> observable = mRetrofit.create(Api.ProjectService.class).Login(UserName, PasswordMd5);
        start(observable, new MySubscriber<Result<Users>>() {
            @Override
            public void onNext(Result<Users> result) {
                if (result.isSuccess()) {
                    mView.LoginSuccess(result.getData());
                } else {
                    mView.LoginError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A reply Gson cannot read as Users is reported as PassWordError rather than
                // LoginError, so that case shows up as a wrong password; other failures take
                // MySubscriber's default handling.
                if (e instanceof JsonSyntaxException) {
                    mView.PassWordError();
                } else {
                    super.onError(e);
                }
            }
        });
    }
}
