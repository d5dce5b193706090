/*
 * Backs an InformationView with three independent server calls: the area list, saving a user's
 * extended transport profile, and loading user info. Each builds an Api.ProjectService through
 * Retrofit and starts the Observable with a MySubscriber. In onNext each checks isSuccess and
 * calls either the matching success method of the view, passing the data where there is any, or
 * the matching error method with the server message. None overrides onError, so transport and
 * parsing failures all take MySubscriber's default path.
 */
package com.solranex.freightstation.presenter;

import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.entity.Users;
import com.solranex.freightstation.http.Api;
import com.solranex.freightstation.presenter.view.InformationView;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class InformationPresenter extends BasePresenter<InformationView>{

    /**
     * 获取城市列表
     */
    public void getAreaInfoList()
    {
        // The data list goes to the view as received; an empty or null list is not filtered here.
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
     * 保存运输资料
     */
    public void SaveExtendedUser(int UserId, String NodeType, String resourcePlatform, String SourceNum, String BusinessAreapId,
                                 String BusinessAreacId, String CompanyName, String BusinessLogo, String btflIdentifier,
                                 String proId, String cityId, String countyId, String Address, String mapx, String mapy)
    {
        // All fifteen values go in one call in the declared order; ids and the mapx and mapy
        // coordinates travel as strings, and only UserId is an int.
        Observable<Result> observable = mRetrofit.create(Api.ProjectService.class).
                SaveExtendedUser(UserId, NodeType, resourcePlatform, SourceNum, BusinessAreapId, BusinessAreacId,
                        CompanyName, BusinessLogo, btflIdentifier, proId, cityId, countyId, Address, mapx, mapy);
        start(observable, new MySubscriber<Result>(){
            @Override
            public void onNext(Result result) {
                if (result.isSuccess())
                {
                    // Saving returns no data, so the success callback carries no argument.
                    mView.SaveExtendedUserSuccess();
                }else
                    {
                        mView.SaveExtendedUserError(result.getMessage());
                    }
            }
        });
    }

    public void GetUserInfo(String UserId, String UserName, String SourceNum)
    {
        // Unlike the LoginPresenter version of this call, the fetched user list is passed on to
        // the view.
        Observable<Result<List<Users>>> observable = mRetrofit.create(Api.ProjectService.class).GetUserInfo(UserId, UserName, SourceNum);
        start(observable, new MySubscriber<Result<List<Users>>>(){
            @Override
            public void onNext(Result<List<Users>> result) {
                if (result.isSuccess())
                {
                    mView.getUserInfoSuccess(result.getData());
                }else {
                    mView.getUserInfoError(result.getMessage());
                }
            }
        });
    }
}
