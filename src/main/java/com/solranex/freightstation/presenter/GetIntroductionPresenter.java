/*
 * Fetches one Introduce record for CompanyId through GetCompanyabstract and reports it, or the
 * server message, to GetIntroductionView, following the same Retrofit, start and MySubscriber
 * pattern as the other presenters.
 */
package com.solranex.freightstation.presenter;

import com.solranex.freightstation.entity.Introduce;
import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.http.Api;
import com.solranex.freightstation.presenter.view.GetIntroductionView;
import com.six.fastlibrary.base.BasePresenter;

import rx.Observable;

public class GetIntroductionPresenter extends BasePresenter<GetIntroductionView> {

    public void getIntroduction(String CompanyId) {
        Observable<Result<Introduce>> data = mRetrofit.create(Api.ProjectService.class).GetCompanyabstract(CompanyId);
        start(data, new MySubscriber<Result<Introduce>>() {
            // Only onNext is overridden, so parse and transport failures are left to the base
            // MySubscriber.
            @Override
            public void onNext(Result<Introduce> listResult) {
                if (listResult.isSuccess()) {
                    mView.getIntroductionSuccess(listResult.getData());
                } else {
                    mView.getIntroductionError(listResult.getMessage());
                }
            }
        });
    }

}
