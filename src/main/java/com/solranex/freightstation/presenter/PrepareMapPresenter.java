/*
 * Fetches the distribution points around a map position for a PrepareMapView. GetDistributionByMap
 * sends node type, platform, source, the two map coordinates and keywords to a Retrofit-built
 * Api.ProjectService. It reports the points on success.
 */
package com.solranex.freightstation.presenter;

import com.solranex.freightstation.entity.Prepare;
import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.http.Api;
import com.solranex.freightstation.presenter.view.PrepareMapView;
import com.google.gson.JsonSyntaxException;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class PrepareMapPresenter extends BasePresenter<PrepareMapView>{

    public void GetDistributionByMap(String NodeType, String ResourcePlatform, String SourceNum, String BaiduMapX,
                                     String BaiduMapY, String KeyWords)
    {
        // Both coordinates are passed on as strings, unchanged.
        Observable<Result<List<Prepare>>> observable = mRetrofit.create(Api.ProjectService.class).
                GetDistributionByMap(NodeType, ResourcePlatform, SourceNum, BaiduMapX, BaiduMapY, KeyWords);
        start(observable, new MySubscriber<Result<List<Prepare>>>(){
            @Override
            public void onNext(Result<List<Prepare>> result) {
                if (result.isSuccess())
                {
                    mView.GetDistributionByMapSuccess(result.getData());
                }else
                    {
                        // A failed result calls the error method without the server message.
                        mView.GetDistributionByMapError();
                    }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonSyntaxException){
                    // A Gson parse failure calls GetDistributionData rather than the error method,
                    // so the view handles an unreadable reply apart from a server-reported
                    // failure.
                    mView.GetDistributionData();
                }else {
                    super.onError(e);
                }
            }
        });
    }
}
