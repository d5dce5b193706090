/*
 * Lists and deletes the goods a user has collected, for a MyCollectionGoodsView.
 * getCollectionGoods asks a Retrofit-built Api.ProjectService for one page. It reports the list,
 * the server message, or loadNoMoreData when the reply cannot be parsed. DelMyFollow removes one
 * collection entry by its id and only signals success or failure.
 */
package com.solranex.freightstation.presenter;

import com.solranex.freightstation.entity.CollectionGoods;
import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.http.Api;
import com.solranex.freightstation.presenter.view.MyCollectionGoodsView;
import com.google.gson.JsonSyntaxException;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class MyCollectionGoodsPresenter extends BasePresenter<MyCollectionGoodsView>{

    public void getCollectionGoods(boolean IsPage, int CurrentPage, int PageSize,
                               String UserId, String SourceNum,
                               String ResourcePlatform, String NodeType)
    {
        // The page is requested from the service's MyPublishGoods method, with the paging values
        // first and the user, source, platform and node type after.
        Observable<Result<List<CollectionGoods>>> observable = mRetrofit.create(Api.ProjectService.class).
                MyPublishGoods(IsPage, CurrentPage, PageSize, UserId, SourceNum, ResourcePlatform, NodeType);
        start(observable, new MySubscriber<Result<List<CollectionGoods>>>(){
            @Override
            public void onNext(Result<List<CollectionGoods>> result) {
                if (result.isSuccess())
                {
                    mView.getMyCollectionGoodsSuccess(result.getData());
                }else
                    {
                        mView.getMyCollectionGoodsError(result.getMessage());
                    }
            }

            @Override
            public void onError(Throwable e) {
                // A reply that cannot be parsed reaches the view as no more data rather than as an
                // error; other failures take MySubscriber's default handling.
                if (e instanceof JsonSyntaxException){
                    mView.loadNoMoreData();
                }else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * 删除货源/运力收藏
     * @param id   收藏id
     * @param loginUserId   登录用户id
     */
    public void DelMyFollow(int id , int loginUserId)
    {
        // MyCollectionLinePresenter uses the same DelMyFollow service call; only the view
        // callbacks differ.
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class).
                DelMyFollow(id, loginUserId);
        start(observable, new MySubscriber<Result>(){
            @Override
            public void onNext(Result result) {
                if (result.isSuccess())
                {
                    mView.delMyCollectionGoodsSuccess();
                }else
                    {
                        mView.delMyCollectionGoodsError(result.getMessage());
                    }
            }
        });
    }
}
