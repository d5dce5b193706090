/*
 * Fetches one user's feedback history and posts a new entry, each through a fresh ProjectService
 * proxy handed to the inherited start. Replies map onto FeedbackView: a set success flag passes
 * the data or signals success, and otherwise the server message reaches the matching error
 * callback.
 */
package com.solranex.freightstation.presenter;

import com.google.gson.JsonSyntaxException;
import com.six.fastlibrary.base.BasePresenter;
import com.solranex.freightstation.entity.Feedbacks;
import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.http.Api;
import com.solranex.freightstation.presenter.view.FeedbackView;

import java.util.List;

import rx.Observable;

/**
 * Presenter of the feedback chat: the user's messages with their replies, and sending one.
 */
public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    public void GetFeedBack(int UserId, String SourceNum, String NodeType, String ResourcePlatform) {
        Observable<Result<List<Feedbacks>>> observable = mRetrofit.create(Api.ProjectService.class)
                .GetFeedBack(UserId, SourceNum, NodeType, ResourcePlatform);
        start(observable, new MySubscriber<Result<List<Feedbacks>>>() {
            @Override
            public void onNext(Result<List<Feedbacks>> result) {
                if (result.isSuccess()) {
                    mView.GetFeedBackSuccess(result.getData());
                } else {
                    mView.GetFeedBackError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // No history yet answers no data.
                if (e instanceof JsonSyntaxException) {
                    // The text passed on is Gson's exception message, not a server message, so
                    // GetFeedBackError receives either kind depending on which path failed.
                    mView.GetFeedBackError(e.getMessage());
                } else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * Images is a single String, and how several images are packed into it is up to the caller.
     * Failures other than a refused reply fall to MySubscriber's default handling, because onError
     * is not overridden.
     */
    public void SaveFeedBack(int UserId, String SourceNum, String NodeType, String ResourcePlatform,
                             String Content, String Contact, String Images) {
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class)
                .SaveFeedBack(UserId, SourceNum, NodeType, ResourcePlatform, Content, Contact, Images);
        start(observable, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.SaveFeedbackSuccess();
                } else {
                    mView.SaveFeedbackError(result.getMessage());
                }
            }
        });
    }
}
