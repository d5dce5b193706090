/*
 * Drives a search screen that lists either transport capacity lines or goods-supply entries, and
 * loads the area, transport-type and goods-type lists used as filters. The two search calls
 * forward their filter and paging values by position to the matching Api.ProjectService method.
 * Their subscribers check isState and hand the view the whole Result, and a Gson parse failure is
 * reported as loadNoMoreData. The three lookup calls check isSuccess and pass only the data list.
 * All five use the inherited start method with a MySubscriber, and none depends on another having
 * run first.
 */
package com.solranex.freightstation.presenter;

import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.GoodsInfo;
import com.solranex.freightstation.entity.LineInfo;
import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.entity.ThingsStyle;
import com.solranex.freightstation.entity.TranSportType;
import com.solranex.freightstation.http.Api;
import com.solranex.freightstation.presenter.view.MainFindSearchPresenterView;
import com.google.gson.JsonSyntaxException;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class MainFindSearchPresenter extends BasePresenter<MainFindSearchPresenterView>{

    /**
     * Arguments go to GetCapacity in this exact order, with Id first and originCountyId last, so
     * adding a filter means changing both signatures in step.
     */
    public void getCapacity(String Id, String NodeType, String ResourcePlatform, String SourceNum, String SerialNumber,
                                    String LoginUserId, boolean IsPage , int CurrentPage , int PageSize , String OriginProId,
                                     String OriginCityId , String DestinationProId , String DestinationCityId,
                                     String DestinationCountyId , String UserId , String TransportTypeValue , String TransportType ,
                                     String KeyWords , String originCountyId)
    {
        Observable<Result<List<LineInfo>>> observable = mRetrofit.create(Api.ProjectService.class).GetCapacity(Id, NodeType,
                ResourcePlatform, SourceNum,SerialNumber,LoginUserId,IsPage,CurrentPage,PageSize,OriginProId,OriginCityId,
                DestinationProId,DestinationCityId,DestinationCountyId,UserId,TransportTypeValue,TransportType,KeyWords,originCountyId);
        start(observable, new MySubscriber<Result<List<LineInfo>>>(){
            @Override
            public void onNext(Result result) {
                if (result.isState())
                {
                    mView.loadLinesSuccess(result);
                }else
                    {
                        // Both search calls report a false state through the same onError method
                        // of the view, passing the server message.
                        mView.onError(result.getMessage());
                    }
            }

            @Override
            public void onError(Throwable e) {
                // A body that Gson cannot parse is reported as no more data for this search; other
                // errors take MySubscriber's default handling.
                if (e instanceof JsonSyntaxException){
                    mView.loadNoMoreData();
                }else {
                    super.onError(e);
                }
            }
        });
    }



    /**
     * Takes the same paging and location filters as getCapacity, but with goods type, a send-time
     * range and a weight-volume range in place of transport type; success goes to loadGoodsSuccess
     * instead of loadLinesSuccess.
     */
    public void getSupplyTrade(String NodeType, String ResourcePlatform, String SourceNum, String SerialNumber,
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
            public void onNext(Result result) {
                if (result.isState())
                {
                    mView.loadGoodsSuccess(result);
                }else
                    {
                        mView.onError(result.getMessage());
                    }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonSyntaxException){
                    mView.loadNoMoreData();
                }else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * 获取城市列表
     */
    public void getAreaInfoList()
    {
        // Works the same as the area request in InformationPresenter; a failed result shows the
        // server message.
        Observable<Result<List<Address>>> observable = mRetrofit.create(Api.ProjectService.class).GetAreaInfoList();
        start(observable, new MySubscriber<Result<List<Address>>>(){
            @Override
            public void onNext(Result<List<Address>> result) {
                if (result.isSuccess())
                {
                    mView.getCitySuccess(result.getData());
                }else
                    {
                        mView.getCityError(result.getMessage());
                    }
            }
        });
    }

    /**
     * 获取运输方式
     */
    public void getTransportType()
    {
        Observable<Result<List<TranSportType>>> observable = mRetrofit.create(Api.ProjectService.class).GetTransportType();
        start(observable, new MySubscriber<Result<List<TranSportType>>>(){
            @Override
            public void onNext(Result<List<TranSportType>> result) {
                if (result.isSuccess())
                {
                    // A result with isSuccess false is ignored, and no error method of the view is
                    // called.
                    mView.getTransportTypeSuccess(result.getData());
                }
            }
        });
    }

    /**
     * 获取货物类型
     */
    public void getThingsStyle()
    {
        Observable<Result<List<ThingsStyle>>> observable = mRetrofit.create(Api.ProjectService.class).GetGoodsType();
        start(observable, new MySubscriber<Result<List<ThingsStyle>>>(){
            @Override
            public void onNext(Result<List<ThingsStyle>> result) {
                if (result.isSuccess())
                {
                    // As with transport types, a result with isSuccess false is silently dropped.
                    mView.getThingsStyleSuccess(result.getData());
                }
            }
        });
    }
}
