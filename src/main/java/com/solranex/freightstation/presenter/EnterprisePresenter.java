/*
 * Runs two paged lookups of the same shape. Each builds a ProjectService from the inherited
 * mRetrofit, sends the same nine arguments to a supplier-side or capacity-side endpoint, and maps
 * the Result onto its own EnterpriseView success or error callback. Both methods treat a Gson
 * parse failure as the end of the list and pass other errors to MySubscriber's default handling.
 * The class holds no fields, so the calls are independent.
 */
package com.solranex.freightstation.presenter;

import com.solranex.freightstation.entity.CollectionCompany;
import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.http.Api;
import com.solranex.freightstation.presenter.view.EnterpriseView;
import com.google.gson.JsonSyntaxException;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

/**
 * Pages through the companies that collected one of the user's goods or lines (Id is the goods or
 * line id; CurrentPage is a row offset). A reply with no rows ends in loadNoMoreData.
 */
public class EnterprisePresenter extends BasePresenter<EnterpriseView> {

    /**
     * Covers the supplier side. The arguments go to the endpoint in the order received, so
     * swapping two String parameters at the call site still compiles but sends the wrong values.
     */
    public void CollectionSupplCompany(String NodeType, String ResourcePlatform, String SourceNum, String SerialNumber,
                                       String LoginUserId, boolean IsPage, int CurrentPage, int PageSize, String Id) {
        Observable<Result<List<CollectionCompany>>> data = mRetrofit.create(Api.ProjectService.class).CollectionSupplCompany(
                NodeType, ResourcePlatform, SourceNum, SerialNumber, LoginUserId, IsPage, CurrentPage, PageSize, Id);
        start(data, new MySubscriber<Result<List<CollectionCompany>>>() {
            @Override
            public void onNext(Result<List<CollectionCompany>> listResult) {
                if (listResult.isSuccess()) {
                    mView.CollectionSupplCompanySuccess(listResult.getData());
                } else {
                    mView.CollectionSupplCompanyError(listResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A JsonSyntaxException, which Gson throws when the reply's data cannot be read as
                // a list, becomes loadNoMoreData, so the view stops paging rather than showing an
                // error.
                if (e instanceof JsonSyntaxException) {
                    mView.loadNoMoreData();
                } else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * Covers the capacity side and matches CollectionSupplCompany except for the endpoint and the
     * view callbacks; keep the reply handling of both in step when changing either.
     */
    public void CollectionCapacityCompany(String NodeType, String ResourcePlatform, String SourceNum, String SerialNumber,
                                          String LoginUserId, boolean IsPage, int CurrentPage, int PageSize, String Id) {
        Observable<Result<List<CollectionCompany>>> data = mRetrofit.create(Api.ProjectService.class).CollectionCapacityCompany(
                NodeType, ResourcePlatform, SourceNum, SerialNumber, LoginUserId, IsPage, CurrentPage, PageSize, Id);
        start(data, new MySubscriber<Result<List<CollectionCompany>>>() {
            @Override
            public void onNext(Result<List<CollectionCompany>> listResult) {
                if (listResult.isSuccess()) {
                    mView.CollectionCapacityCompanySuccess(listResult.getData());
                } else {
                    mView.CollectionCapacityCompanyError(listResult.getMessage());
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
}
