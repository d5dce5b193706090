/*
 * Wraps two follow-list requests of the project service in Rx subscriptions and turns each reply
 * into a DetailInfoView callback. Both methods build a fresh ProjectService from the inherited
 * mRetrofit and hand the Observable to the inherited start with a MySubscriber. The class keeps no
 * state of its own, so the two calls may run in any order.
 */
package com.solranex.freightstation.presenter;

import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.entity.Watchful;
import com.solranex.freightstation.http.Api;
import com.solranex.freightstation.presenter.view.DetailInfoView;
import com.google.gson.JsonSyntaxException;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

/**
 * The companies a user follows (关注), and unfollowing one.
 */
public class DetailInfoPresenter extends BasePresenter<DetailInfoView> {

    /**
     * One page of the follows of UserId; CurrentPage is a row offset. No (more) rows (data "")
     * arrive as loadNoMoreData.
     */
    public void watchful(boolean IsPage, int CurrentPage, int PageSize, int UserId, String SourceNum) {
        Observable<Result<List<Watchful>>> data = mRetrofit.create(Api.ProjectService.class).MyWatchful(IsPage, CurrentPage, PageSize, UserId, SourceNum);
        // A reply with the success flag set passes its data straight to watchfulSuccess without a
        // null or empty check. Otherwise the server's message goes to watchfulError.
        start(data, new MySubscriber<Result<List<Watchful>>>() {
            @Override
            public void onNext(Result<List<Watchful>> listResult) {
                if (listResult.isSuccess()) {
                    mView.watchfulSuccess(listResult.getData());
                } else {
                    mView.watchfulError(listResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Gson throws JsonSyntaxException when the data field does not match the expected
                // list, so a parse failure ends the paging instead of showing an error; other
                // failures take MySubscriber's default handling.
                if (e instanceof JsonSyntaxException) {
                    mView.loadNoMoreData();
                } else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * UserId stops following the company CollectionId.
     */
    public void unWatchful(int UserId, int CollectionId, String SourceNum) {
        Observable<Result> data = mRetrofit.create(Api.ProjectService.class).CancelWatchful(UserId, CollectionId, SourceNum);
        // There is no onError override here, so transport and parse failures go to MySubscriber's
        // default handling rather than to unWatchfulError.
        start(data, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.unWatchfulSuccess();
                } else {
                    mView.unWatchfulError(result.getMessage());
                }
            }
        });
    }
}
