/*
 * Fetches one page of goods-supply listings for a GetResourceView. getResource passes its filter
 * and paging arguments unchanged to the getSupplyTrade method of a Retrofit-built
 * Api.ProjectService. It then hands the resulting Observable and a subscriber to the inherited
 * start method. The subscriber sends the view the data list on success, the server message on
 * failure, and loadNoMoreData when the reply cannot be parsed.
 */
package com.solranex.freightstation.presenter;

import com.solranex.freightstation.entity.GoodsInfo;
import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.http.Api;
import com.solranex.freightstation.presenter.view.GetResourceView;
import com.google.gson.JsonSyntaxException;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class GetResourcePresenter extends BasePresenter<GetResourceView>{

    /**
     * Arguments are forwarded by position, so their order here must match getSupplyTrade's
     * parameter order; originCountyId comes last even though the other origin ids come early.
     */
    public void getResource(String NodeType, String ResourcePlatform, String SourceNum, String SerialNumber,
                            String LoginUserId, boolean IsPage , int CurrentPage , int PageSize , String OriginProId,
                            String OriginCityId , String DestinationProId , String DestinationCityId,
                            String DestinationCountyId , String UserId , String GoodsTypeValue , String GoodsType ,
                            String SendTimeBegin , String SendTimeEnd , String WeightVolumeBegin , String WeightVolumeEnd,
                            String KeyWords , String originCountyId)
    {
        Observable<Result<List<GoodsInfo>>> observable = mRetrofit.create(Api.ProjectService.class).getSupplyTrade(NodeType,
                ResourcePlatform, SourceNum,SerialNumber,LoginUserId,IsPage,CurrentPage,PageSize,OriginProId,OriginCityId,
                DestinationProId,DestinationCityId,DestinationCountyId,UserId,GoodsTypeValue,GoodsType,SendTimeBegin,SendTimeEnd,
                WeightVolumeBegin,WeightVolumeEnd,KeyWords,originCountyId);
        start(observable, new MySubscriber<Result<List<GoodsInfo>>>(){
            @Override
            public void onNext(Result<List<GoodsInfo>> result) {
                // Success is judged by the isState flag of Result; when it is false the server's
                // message is shown instead of data.
                if (result.isState())
                {
                    mView.getResourceSuccess(result.getData());
                }else
                    {
                        mView.getResourceError(result.getMessage());
                    }
            }

            @Override
            public void onError(Throwable e) {
                // A Gson JsonSyntaxException means the body did not parse into a Result of
                // GoodsInfo; it reaches the view as no more data rather than as an error, and any
                // other failure takes MySubscriber's default handling.
                if (e instanceof JsonSyntaxException){
                    mView.loadNoMoreData();
                }else {
                    super.onError(e);
                }
            }
        });
    }
}
