/*
 * Loads a page of Photo records for a user through CompanyAlbum and reports to GetPhotoView the
 * list, the server's error message, or an unparseable response. IsPage, CurrentPage and PageSize
 * are forwarded unchanged along with UserId.
 */
package com.solranex.freightstation.presenter;

import com.solranex.freightstation.entity.Photo;
import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.http.Api;
import com.solranex.freightstation.presenter.view.GetPhotoView;
import com.google.gson.JsonSyntaxException;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class GetPhotoPresenter extends BasePresenter<GetPhotoView> {


    public void getPhoto(boolean IsPage, int CurrentPage, int PageSize, String UserId) {
        Observable<Result<List<Photo>>> data = mRetrofit.create(Api.ProjectService.class).CompanyAlbum(IsPage, CurrentPage, PageSize, UserId);
        start(data, new MySubscriber<Result<List<Photo>>>() {
            @Override
            public void onNext(Result<List<Photo>> listResult) {
                if (listResult.isSuccess()) {
                    mView.getPhotoSuccess(listResult.getData());
                } else {
                    mView.getPhotoError(listResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A body that Gson cannot parse as a Photo list is reported through loadNoMoreData
                // rather than getPhotoError, so the view must handle both callbacks; any other
                // error uses the base MySubscriber handling.
                if (e instanceof JsonSyntaxException) {
                    mView.loadNoMoreData();
                } else {
                    super.onError(e);
                }
            }
        });
    }

}
