/*
 * Sends three forgotten-password requests, each building a ProjectService from the inherited
 * mRetrofit and subscribing through the inherited start. Each reply is judged by its success flag
 * alone and routed to an UpdatePwdView success or error callback with the server's message. None
 * of them overrides onError, so network and parse failures take MySubscriber's default handling.
 * The presenter keeps no state and does not stop UpdatePwd from running before CheckPhone or
 * SendCode.
 */
package com.solranex.freightstation.presenter;

import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.http.Api;
import com.solranex.freightstation.presenter.view.UpdatePwdView;
import com.six.fastlibrary.base.BasePresenter;

import rx.Observable;

/**
 * 忘记密码：核对手机号、发送验证码、修改密码
 */
public class UpdatePwdPresenter extends BasePresenter<UpdatePwdView> {

    public void CheckPhone(String UserName, String Mobile, String SourceNum) {
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class).CheckPhone(UserName, Mobile, SourceNum);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.CheckSucess();
                } else {
                    mView.CheckError(result.getMessage());
                }
            }
        });
    }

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
     * PassWord is sent as typed; the server hashes it.
     */
    public void UpdatePwd(String UserName, String Mobile, String Code, String PassWord) {
        // UserName, Mobile and Code are sent again with the new password, because this presenter
        // keeps no result of CheckPhone or SendCode.
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class).UpdatePwd(UserName, Mobile, Code, PassWord);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.UpdatePwdSuccess();
                } else {
                    mView.UpdatePwdError(result.getMessage());
                }
            }
        });
    }
}
