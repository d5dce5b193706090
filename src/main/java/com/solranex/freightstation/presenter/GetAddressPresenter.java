/*
 * Issues four independent requests: the province and city tree, the hot cities, a keyword search,
 * and saving a business area. Each one builds a ProjectService from the inherited mRetrofit,
 * subscribes through the inherited start, and routes the reply by its success flag to a
 * GetAddressView callback. Gson parse failures are caught per request and turned into the view's
 * empty-state callbacks, and any other error goes to MySubscriber's default handling. No state is
 * shared, so the requests may be issued together.
 */
package com.solranex.freightstation.presenter;

import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.HotCity;
import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.entity.SearchCity;
import com.solranex.freightstation.http.Api;
import com.solranex.freightstation.presenter.view.GetAddressView;
import com.google.gson.JsonSyntaxException;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

/**
 * Loads the provinces with their cities, the hot cities and the areas matching a keyword for a
 * GetAddressView.
 */
public class GetAddressPresenter extends BasePresenter<GetAddressView> {

    /**
     * Takes no paging arguments and asks for the whole tree at once, so loadNoMoreData on a parse
     * failure marks an empty or unreadable result rather than the end of paging.
     */
    public void getAreaInfoList() {
        Observable<Result<List<Address>>> data = mRetrofit.create(Api.ProjectService.class).GetAreaInfoList();
        start(data, new MySubscriber<Result<List<Address>>>() {
            @Override
            public void onNext(Result<List<Address>> listResult) {
                if (listResult.isSuccess()) {
                    mView.getAddressSuccess(listResult.getData());
                } else {
                    mView.getAddressError(listResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonSyntaxException) {
                    mView.loadNoMoreData();
                } else {
                    super.onError(e);
                }
            }
        });
    }

    public void getHotCity() {
        Observable<Result<List<HotCity>>> data = mRetrofit.create(Api.ProjectService.class).GetHotCity();
        start(data, new MySubscriber<Result<List<HotCity>>>() {
            @Override
            public void onNext(Result<List<HotCity>> listResult) {
                if (listResult.isSuccess()) {
                    mView.getHotCitySuccess(listResult.getData());
                } else {
                    // A refused reply reuses getAddressError, the same callback as
                    // getAreaInfoList, so the view cannot tell from the callback which of the two
                    // lists failed.
                    mView.getAddressError(listResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonSyntaxException) {
                    mView.loadNoMoreData();
                } else {
                    super.onError(e);
                }
            }
        });
    }

    /** Provinces and cities whose name or pinyin holds the keyword; none found ends in noData. */
    public void getSearchAreaInfoList(String keys) {
        Observable<Result<List<SearchCity>>> data = mRetrofit.create(Api.ProjectService.class).GetSearchAreaInfoList(keys);
        start(data, new MySubscriber<Result<List<SearchCity>>>() {
            @Override
            public void onNext(Result<List<SearchCity>> listResult) {
                // Success alone is not enough: a null or empty list also goes to noData, so
                // loadCitySuccess only receives at least one match. For example, a successful
                // reply with an empty list for a keyword with no hits lands in noData with the
                // server's message.
                if (listResult.isSuccess() && listResult.getData() != null && !listResult.getData().isEmpty()) {
                    mView.loadCitySuccess(listResult.getData());
                } else {
                    mView.noData(listResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonSyntaxException) {
                    mView.noData(e.getMessage());
                } else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * Stores the user's business area: ProId the whole provinces, CityId the cities (comma-joined ids).
     */
    public void AddBusinessArea(String ResourcePlatform, String UserId, String ProId, String CityId) {
        Observable<Result> data = mRetrofit.create(Api.ProjectService.class).AddBusinessArea(ResourcePlatform, UserId, ProId, CityId);
        start(data, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.AddBusinessAreaSuccess();
                } else {
                    // A refusal goes to the view's generic onError with the server message,
                    // because there is no dedicated AddBusinessArea error callback; transport
                    // failures take MySubscriber's default handling.
                    mView.onError(result.getMessage());
                }
            }
        });
    }
}
