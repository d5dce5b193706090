/*
 * Lists and deletes the transport capacity lines a user has collected, for a MyCollectionLineView.
 * getCollectionLine requests one page from the MyCapacity method of a Retrofit-built
 * Api.ProjectService. It reports the list, the server message, or loadNoMoreData on a parse
 * failure. DelMyFollow removes one entry by collection id and reports only success or failure.
 */
package com.solranex.freightstation.presenter;

import com.solranex.freightstation.entity.CollectionLine;
import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.http.Api;
import com.solranex.freightstation.presenter.view.MyCollectionLineView;
import com.google.gson.JsonSyntaxException;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class MyCollectionLinePresenter extends BasePresenter<MyCollectionLineView>{

    /**
     * 查询我的收藏运力列表
     * @param IsPage  是否分页
     * @param CurrentPage   页数
     * @param PageSize  分页条数
     * @param UserId  当前登录用户Id
     */
    public void getCollectionLine(boolean IsPage, int CurrentPage, int PageSize,int UserId, String SourceNum)
    {
        // Paging values come first, matching MyCapacity's order; unlike the goods collection call,
        // UserId is sent as an int and no platform or node type is sent.
        Observable<Result<List<CollectionLine>>> observable = mRetrofit.create(Api.ProjectService.class).
                MyCapacity(IsPage, CurrentPage, PageSize, UserId, SourceNum);
        start(observable , new MySubscriber<Result<List<CollectionLine>>>(){
            @Override
            public void onNext(Result<List<CollectionLine>> result) {
                if (result.isSuccess())
                {
                    mView.getMyCollectionLineSuccess(result.getData());
                }else
                    {
                        mView.getMyCollectionLineError(result.getMessage());
                    }
            }

            @Override
            public void onError(Throwable e) {
                // An unparseable reply reaches the view as loadNoMoreData rather than as an error;
                // other failures take MySubscriber's default handling.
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
        // Deleting a line collection uses the same DelMyFollow call as goods collections, keyed by
        // collection id and the logged-in user id.
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class).
                DelMyFollow(id, loginUserId);
        start(observable, new MySubscriber<Result>(){
            @Override
            public void onNext(Result result) {
                if (result.isSuccess())
                {
                    mView.delMyCollectionLineSuccess();
                }else
                    {
                        mView.delMyCollectionLineError(result.getMessage());
                    }
            }
        });
    }
}
