/*
 * Loads lookup lists (transport types, areas, provinces, cities, districts, vehicle types and
 * lengths, load weights, goods categories and types, freight units, contacts) and submits or
 * deletes line and goods records, reporting each outcome to the attached GetDataView. Every method
 * builds a Retrofit call on Api.ProjectService from the inherited mRetrofit and hands the
 * resulting Observable to the inherited start() with a MySubscriber. In onNext the Result flag
 * decides between a success callback carrying getData() and an error callback carrying
 * getMessage(). Some methods also override onError so that a Gson JsonSyntaxException goes to an
 * empty-data callback, while any other failure falls through to the base handler.
 */
package com.solranex.freightstation.presenter;

import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.AdrAreas;
import com.solranex.freightstation.entity.AdrCity;
import com.solranex.freightstation.entity.AdrProvince;
import com.solranex.freightstation.entity.CarLong;
import com.solranex.freightstation.entity.CarType;
import com.solranex.freightstation.entity.Contact;
import com.solranex.freightstation.entity.FreightUnit;
import com.solranex.freightstation.entity.LoadWeight;
import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.entity.ThingsStyle;
import com.solranex.freightstation.entity.ThingsType;
import com.solranex.freightstation.entity.TranSportType;
import com.solranex.freightstation.http.Api;
import com.solranex.freightstation.presenter.view.GetDataView;
import com.google.gson.JsonSyntaxException;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class GetDataPresenter extends BasePresenter<GetDataView> {


    /**
     * Requests the transport-type list; when the Result reports success, its data list goes to
     * getTransportTypeSuccess, otherwise the server message goes to getTransportTypeError.
     */
    public void getTransportType() {
        Observable<Result<List<TranSportType>>> data = mRetrofit.create(Api.ProjectService.class).GetTransportType();
        start(data, new MySubscriber<Result<List<TranSportType>>>() {
            @Override
            public void onNext(Result<List<TranSportType>> listResult) {
                if (listResult.isSuccess()) {
                    mView.getTransportTypeSuccess(listResult.getData());
                } else {
                    mView.getTransportTypeError(listResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Gson throws JsonSyntaxException when the body does not match
                // Result<List<TranSportType>>. That case is reported as having no transport types
                // through getTransportTypeNone instead of as a failure, and all other errors use
                // the base MySubscriber handling.
                if (e instanceof JsonSyntaxException) {
                    mView.getTransportTypeNone();
                } else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * Loads the area list, but its results arrive through the city callbacks getCitySuccess and
     * getCityError, so a view that starts this call must implement those.
     */
    public void getAreaInfoList() {
        Observable<Result<List<Address>>> data = mRetrofit.create(Api.ProjectService.class).GetAreaInfoList();
        start(data, new MySubscriber<Result<List<Address>>>() {
            @Override
            public void onNext(Result<List<Address>> listResult) {
                if (listResult.isSuccess()) {
                    mView.getCitySuccess(listResult.getData());
                } else {
                    mView.getCityError(listResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A body that cannot be parsed is reported through loadNoMoreData rather than
                // through getCityError.
                if (e instanceof JsonSyntaxException) {
                    mView.loadNoMoreData();
                } else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * Loads provinces; only onNext is overridden, so parse failures and transport errors both
     * reach MySubscriber's own onError.
     */
    public void getAdrProvince() {
        Observable<Result<List<AdrProvince>>> data = mRetrofit.create(Api.ProjectService.class).GetProvinces();
        start(data, new MySubscriber<Result<List<AdrProvince>>>() {
            @Override
            public void onNext(Result<List<AdrProvince>> listResult) {
                if (listResult.isSuccess()) {
                    mView.getAdrProvinceSuccess(listResult.getData());
                } else {
                    mView.getAdrProvinceError(listResult.getMessage());
                }
            }
        });
    }

    /**
     * Forwards Code unchanged to GetCitys; the city list or the server message comes back through
     * getAdrCitySuccess or getAdrCityError.
     */
    public void getAdrCity(int Code) {
        Observable<Result<List<AdrCity>>> data = mRetrofit.create(Api.ProjectService.class).GetCitys(Code);
        start(data, new MySubscriber<Result<List<AdrCity>>>() {
            @Override
            public void onNext(Result<List<AdrCity>> listResult) {
                if (listResult.isSuccess()) {
                    mView.getAdrCitySuccess(listResult.getData());
                } else {
                    mView.getAdrCityError(listResult.getMessage());
                }
            }
        });
    }

    /**
     * Sends Code and ParentCode to GetAreas in that order.
     */
    public void getAdrAreas(int Code, int ParentCode) {
        Observable<Result<List<AdrAreas>>> data = mRetrofit.create(Api.ProjectService.class).GetAreas(Code, ParentCode);
        start(data, new MySubscriber<Result<List<AdrAreas>>>() {
            @Override
            public void onNext(Result<List<AdrAreas>> listResult) {
                if (listResult.isSuccess()) {
                    mView.getAdrAreasSuccess(listResult.getData());
                } else {
                    mView.getAdrAreasError(listResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonSyntaxException) {
                    // Parse failures here call loadNone, a different callback from the
                    // loadNoMoreData used by the area-list and contact requests.
                    mView.loadNone();
                } else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * Requests GetCarModel and delivers CarType entries through getCarTypeSuccess; because onError
     * is not overridden, every error follows the base path.
     */
    public void getCarType() {
        Observable<Result<List<CarType>>> data = mRetrofit.create(Api.ProjectService.class).GetCarModel();
        start(data, new MySubscriber<Result<List<CarType>>>() {
            @Override
            public void onNext(Result<List<CarType>> listResult) {
                if (listResult.isSuccess()) {
                    mView.getCarTypeSuccess(listResult.getData());
                } else {
                    mView.getCarTypeError(listResult.getMessage());
                }
            }
        });
    }

    /**
     * Requests GetCarLong; success passes the CarLong list to getCarLongSuccess and failure passes
     * the message to getCarLongError, with base error handling.
     */
    public void getCarLong() {
        Observable<Result<List<CarLong>>> data = mRetrofit.create(Api.ProjectService.class).GetCarLong();
        start(data, new MySubscriber<Result<List<CarLong>>>() {
            @Override
            public void onNext(Result<List<CarLong>> listResult) {
                if (listResult.isSuccess()) {
                    mView.getCarLongSuccess(listResult.getData());
                } else {
                    mView.getCarLongError(listResult.getMessage());
                }
            }
        });
    }

    /**
     * Requests GetLoad and reports the LoadWeight list or the message through the getLoadWeight
     * callbacks.
     */
    public void getloadWeight() {
        Observable<Result<List<LoadWeight>>> data = mRetrofit.create(Api.ProjectService.class).GetLoad();
        start(data, new MySubscriber<Result<List<LoadWeight>>>() {
            @Override
            public void onNext(Result<List<LoadWeight>> listResult) {
                if (listResult.isSuccess()) {
                    mView.getLoadWeightSuccess(listResult.getData());
                } else {
                    mView.getLoadWeightError(listResult.getMessage());
                }
            }
        });
    }

    /**
     * Maps to the GetGoodsCategory endpoint even though the method and entity are named
     * ThingsType; results go to the getThingsType callbacks.
     */
    public void getThingsType() {
        Observable<Result<List<ThingsType>>> data = mRetrofit.create(Api.ProjectService.class).GetGoodsCategory();
        start(data, new MySubscriber<Result<List<ThingsType>>>() {
            @Override
            public void onNext(Result<List<ThingsType>> listResult) {
                if (listResult.isSuccess()) {
                    mView.getThingsTypeSuccess(listResult.getData());
                } else {
                    mView.getThingsTypeError(listResult.getMessage());
                }
            }
        });
    }

    /**
     * Maps to GetGoodsType and delivers ThingsStyle entries. Keep this pairing in mind, because
     * the category and type endpoints are easy to confuse with getThingsType.
     */
    public void getThingsStyle() {
        Observable<Result<List<ThingsStyle>>> data = mRetrofit.create(Api.ProjectService.class).GetGoodsType();
        start(data, new MySubscriber<Result<List<ThingsStyle>>>() {
            @Override
            public void onNext(Result<List<ThingsStyle>> listResult) {
                if (listResult.isSuccess()) {
                    mView.getThingsStyleSuccess(listResult.getData());
                } else {
                    mView.getThingsStyleError(listResult.getMessage());
                }
            }
        });
    }

    /**
     * Requests GetFreightUnit and reports the FreightUnit list or the message; only onNext is
     * overridden.
     */
    public void getFreightUnit() {
        Observable<Result<List<FreightUnit>>> data = mRetrofit.create(Api.ProjectService.class).GetFreightUnit();
        start(data, new MySubscriber<Result<List<FreightUnit>>>() {
            @Override
            public void onNext(Result<List<FreightUnit>> listResult) {
                if (listResult.isSuccess()) {
                    mView.getFreightUnitSuccess(listResult.getData());
                } else {
                    mView.getFreightUnitError(listResult.getMessage());
                }
            }
        });
    }

    /**
     * Forwards UserId and SourceNum to GetContact in that order; both are plain Strings, so
     * swapping them still compiles.
     */
    public void getContact(String UserId, String SourceNum) {
        Observable<Result<List<Contact>>> data = mRetrofit.create(Api.ProjectService.class).GetContact(UserId, SourceNum);
        start(data, new MySubscriber<Result<List<Contact>>>() {
            @Override
            public void onNext(Result<List<Contact>> listResult) {
                if (listResult.isSuccess()) {
                    mView.getContactSuccess(listResult.getData());
                } else {
                    mView.getContactError(listResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonSyntaxException) {
                    // An unparseable contact response is reported as loadNoMoreData, the same
                    // signal the area-list request uses.
                    mView.loadNoMoreData();
                } else {
                    super.onError(e);
                }
            }
        });
    }

    public void saveLine(String NodeType, String ResourcePlatform, String Id,
                         String UserId, String ReleaseSource, String OriginProId, String OriginCityId, String OriginCountyId,
                         String DestinationProId, String DestinationCityId, String DestinationCountyId, String TransportType,
                         String CarModel, String CarLong, String DestinationDetailAddress,
                         String OriginDetailAddress, String ContactPerson,
                         String ContactPhone, String CapacityDetail, String dt_publish_time,
                         String DepartTime) {
        // Passes all 21 String parameters to SaveCapacityTrade in the order they are declared.
        // Because every parameter has the same type, an argument out of place at a call site
        // compiles silently and sends the wrong field.
        Observable<Result> data = mRetrofit.create(Api.ProjectService.class).SaveCapacityTrade(NodeType, ResourcePlatform, Id, UserId, ReleaseSource, OriginProId, OriginCityId,
                OriginCountyId, DestinationProId, DestinationCityId, DestinationCountyId, TransportType, CarModel, CarLong,
                DestinationDetailAddress, OriginDetailAddress, ContactPerson, ContactPhone, CapacityDetail,
                dt_publish_time, DepartTime);
        // The response is a bare Result with no data payload, so success only triggers the
        // argument-free SaveLineSuccess.
        start(data, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.SaveLineSuccess();
                } else {
                    mView.SaveLineError(result.getMessage());
                }
            }
        });
    }

    public void saveGoods(String Id, String NodeType, String ResourcePlatform, String SourceNum, String UserId,
                          String OriginProId, String OriginCityId, String OriginCountyId, String DestinationProId,
                          String DestinationCityId, String DestinationCountyId, String WeightVolume, String ContactPerson,
                          String ContactPhone, String CommodityName, String GoodsCategory, String GoodsType, String WeightVolumeUnitId,
                          String ExceptAccount, String TransportType, String CarLong, String SendTime, String EndTime,
                          String GoodsDetail, String OriginDetailAddress, String DestinationDetailAddress, String TransportUnitId,
                          String CarModel, String ReleaseSource) {
        // Forwards the 29 String parameters to SaveGoodsTransaction in declaration order. Here Id
        // comes first, whereas saveLine takes NodeType and ResourcePlatform before Id, so callers
        // of the two methods must not reuse argument order.
        Observable<Result> data = mRetrofit.create(Api.ProjectService.class).SaveGoodsTransaction(Id, NodeType, ResourcePlatform, SourceNum,
                UserId, OriginProId, OriginCityId, OriginCountyId, DestinationProId, DestinationCityId, DestinationCountyId,
                WeightVolume, ContactPerson, ContactPhone, CommodityName, GoodsCategory, GoodsType, WeightVolumeUnitId, ExceptAccount,
                TransportType, CarLong, SendTime, EndTime, GoodsDetail, OriginDetailAddress, DestinationDetailAddress, TransportUnitId, CarModel, ReleaseSource);
        // As in saveLine, only the success flag and message are read from the Result.
        start(data, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.SaveGoodsSuccess();
                } else {
                    mView.SaveGoodsError(result.getMessage());
                }
            }
        });
    }

    //删除专线
    public void deleteLine(String NodeType, String ResourcePlatform, int Ids) {
        // Deletes by the int Ids; unlike the lookups above, this branches on isState() rather than
        // isSuccess(), and a failure message goes to the generic mView.onError.
        Observable<Result> data = mRetrofit.create(Api.ProjectService.class).DeleteDedicatedResource(NodeType, ResourcePlatform, Ids);
        start(data, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isState()) {
                    mView.deleteLineSuccess();
                } else {
                    mView.onError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A response that Gson cannot parse is reported through loadNoMoreData instead of
                // onError.
                if (e instanceof JsonSyntaxException) {
                    mView.loadNoMoreData();
                } else {
                    super.onError(e);
                }
            }
        });


    }

}
