/*
 * The service is built from mRetrofit on each call, and its Observable is handed to start, whose
 * subscriber reports back to mView.
 */
package com.solranex.freightstation.presenter.view;

import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.entity.Station;
import com.solranex.freightstation.http.Api;
import com.google.gson.JsonSyntaxException;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

/**
 * Pages through the stations (配货站) for a MainStationView. An answer without rows does not
 * parse as a list and ends in loadNoMoreData.
 */
public class MainStationPresenter extends BasePresenter<MainStationView> {

    /**
     * All fourteen arguments go to the service call unchanged and in the same order.
     */
    public void GetDistribution(String NodeType, String ResourcePlatform, String SourceNum, String SerialNumber,
                                String LoginUserId, boolean IsPage, int CurrentPage, int PageSize, String KeyWords,
                                String BusinessNodeType, String BusinessId, String ProId, String CityId, String CountyId) {
        Observable<Result<List<Station>>> data = mRetrofit.create(Api.ProjectService.class).GetDistribution(NodeType,
                ResourcePlatform, SourceNum, SerialNumber, LoginUserId, IsPage, CurrentPage, PageSize, KeyWords,
                BusinessNodeType, BusinessId, ProId, CityId, CountyId);
        start(data, new MySubscriber<Result<List<Station>>>() {
            @Override
            public void onNext(Result<List<Station>> listResult) {
                // A Result with state false is a server refusal, and its message goes to
                // getMyCapacityError.
                if (listResult.isState()) {
                    mView.getMyCapacitySuccess(listResult.getData());
                } else {
                    mView.getMyCapacityError(listResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A JSON syntax error means the data did not parse as a station list, which is
                // taken as no more stations; the null check skips this when no view is attached.
                if (e instanceof JsonSyntaxException) {
                    if (null != mView)
                        mView.loadNoMoreData();
                } else {
                    // Every other failure takes the base subscriber's handling.
                    super.onError(e);
                }
            }
        });
    }
}
