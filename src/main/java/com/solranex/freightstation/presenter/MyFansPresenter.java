/*
 * Loads one page of a user's fans for a MyFansView. MyFans forwards its paging, user and source
 * arguments to a Retrofit-built Api.ProjectService. It then hands the view the fan list on
 * success, the server message on failure, or loadNoMoreData when the reply cannot be parsed.
 */
package com.solranex.freightstation.presenter;

import com.solranex.freightstation.entity.MyFans;
import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.http.Api;
import com.solranex.freightstation.presenter.view.MyFansView;
import com.google.gson.JsonSyntaxException;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class MyFansPresenter extends BasePresenter<MyFansView>{

    /**
     * 我的粉丝
     * @param IsPage  是否分页
     * @param UserId  登录用户Id
     * @param CurrentPage  当前页
     * @param PageSize  每页数据量
     */
    public void MyFans(boolean IsPage, int UserId, int CurrentPage, int PageSize, String SourceNum)
    {
        // The argument order differs from the collection lists: UserId sits between IsPage and
        // CurrentPage, matching the service method.
        Observable<Result<List<MyFans>>> observable = mRetrofit.create(Api.ProjectService.class).
                MyFans(IsPage, UserId, CurrentPage, PageSize, SourceNum);
        start(observable, new MySubscriber<Result<List<MyFans>>>(){
            @Override
            public void onNext(Result<List<MyFans>> result) {
                if (result.isSuccess())
                {
                    mView.GetMyFansSuccess(result.getData());
                }else
                    {
                        mView.GetMyFansError(result.getMessage());
                    }
            }

            @Override
            public void onError(Throwable e) {
                // Parse failures are shown as the end of the list; every other error takes
                // MySubscriber's default handling.
                if (e instanceof JsonSyntaxException){
                    mView.loadNoMoreData();
                }else {
                    super.onError(e);
                }
            }
        });
    }

}
