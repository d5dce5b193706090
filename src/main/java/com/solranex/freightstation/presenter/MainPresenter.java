/*
 * Loads the home screen content for a MainPresenterView: the rotating top images, count
 * information for a node type, and a list of hot searches. Each call builds an Api.ProjectService
 * via Retrofit, starts it with a MySubscriber, and reports success or the server message to the
 * view. Each also overrides onError, so a Gson parse failure gets its own view callback while
 * other errors take the default handling.
 */
package com.solranex.freightstation.presenter;

import com.solranex.freightstation.entity.HomeTopImages;
import com.solranex.freightstation.entity.HotData;
import com.solranex.freightstation.entity.NodeTypeInfo;
import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.http.Api;
import com.solranex.freightstation.presenter.view.MainPresenterView;
import com.google.gson.JsonSyntaxException;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class MainPresenter extends BasePresenter<MainPresenterView>{
    public void getTurnadvertisement(String resourcePlatform,String sourceNum) {
        Observable<Result<List<HomeTopImages>>> observable = mRetrofit.create(Api.ProjectService.class).getTurnadvertisement(resourcePlatform,sourceNum);
        start(observable, new MySubscriber<Result<List<HomeTopImages>>>() {
            @Override
            public void onNext(Result result) {
                // Banner success is judged by isState, and the view receives the whole Result
                // rather than only its data list.
                if (result.isState()){
                    mView.loadTopImageSuccess(result);
                }else {
                   mView.onError(result.getMessage());
                }
            }
            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonSyntaxException){
                    // An unparseable banner reply is reported through loadTopImageFail, which
                    // takes no message.
                    mView.loadTopImageFail();
                }else {
                    super.onError(e);
                }
            }
        });
    }

    public void getNumInfo(String nodeType, String keyWords) {
        Observable<Result<NodeTypeInfo>> observable = mRetrofit.create(Api.ProjectService.class).getNumInfo(nodeType,keyWords);
        start(observable, new MySubscriber<Result<NodeTypeInfo>>() {
            @Override
            public void onNext(Result<NodeTypeInfo> result) {
                // Unlike the other two calls here, this one checks isSuccess instead of isState.
                if (result.isSuccess()){
                    mView.loadNodeSuccess(result.getData());
                }else {
                    mView.onError(result.getMessage());
                }
            }
            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonSyntaxException){
                    // The Gson exception's own message goes to noData, so the view receives parser
                    // text rather than a server message.
                    mView.noData(e.getMessage());
                }else {
                    super.onError(e);
                }
            }
        });
    }

    public void getHotSearch( String resourcePlatform) {
        // Apart from the resource platform, every argument is fixed here: the string "zph", true,
        // 1 and 10.
        Observable<Result<List<HotData>>> observable = mRetrofit.create(Api.ProjectService.class).getHotSearch("zph",resourcePlatform,true,1,10);
        start(observable, new MySubscriber<Result<List<HotData>>>() {
            @Override
            public void onNext(Result<List<HotData>> result) {
                if (result.isState()){
                    mView.loadHotDataSuccess(result.getData());
                }else {
                    mView.onError(result.getMessage());
                }
            }
            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonSyntaxException){
                    // Parse failures from both getNumInfo and getHotSearch go to the same noData
                    // method.
                    mView.noData(e.getMessage());
                }else {
                    super.onError(e);
                }
            }
        });
    }
}
