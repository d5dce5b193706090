/*
 * Deletes line and goods records and loads paged lists of lines (LineInfo) and goods (GoodsInfo),
 * either filtered or for one user, reporting to GetMyReleaseView. Each request is built on
 * Api.ProjectService and run through start() with a MySubscriber whose onNext branches on
 * isState(). Every method overrides onError: a Gson JsonSyntaxException becomes loadNoMoreData,
 * skipped when mView is null, and other errors go to the base handler. Filtered and per-user
 * queries share loadLinesSuccess or loadGoodsSuccess, so the callback alone does not tell the view
 * which query produced a list.
 */
package com.solranex.freightstation.presenter;

import com.solranex.freightstation.entity.GoodsInfo;
import com.solranex.freightstation.entity.LineInfo;
import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.http.Api;
import com.solranex.freightstation.presenter.view.GetMyReleaseView;
import com.google.gson.JsonSyntaxException;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

public class GetMyReleasePresenter extends BasePresenter<GetMyReleaseView> {

    //删除专线
    public void deleteLine(String NodeType, String ResourcePlatform, int Ids) {
        // Uses the same request and the same isState() branching as line deletion in
        // GetDataPresenter; the difference is the null check on mView before loadNoMoreData.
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
                if (e instanceof JsonSyntaxException) {
                    if (null != mView)
                        mView.loadNoMoreData();
                } else {
                    super.onError(e);
                }
            }
        });
    }

    //删除物资
    public void deleteGoods(String NodeType, String ResourcePlatform, int Ids) {
        // Sends goods deletions to DeleteSupplyTrade with the same NodeType, ResourcePlatform and
        // int Ids shape as line deletion; success calls deleteGoodsSuccess.
        Observable<Result> data = mRetrofit.create(Api.ProjectService.class).DeleteSupplyTrade(NodeType, ResourcePlatform, Ids);
        start(data, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isState()) {
                    mView.deleteGoodsSuccess();
                } else {
                    mView.onError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonSyntaxException) {
                    if (null != mView)
                        mView.loadNoMoreData();
                } else {
                    super.onError(e);
                }
            }
        });
    }

    //加载专线信息
    public void getCapacity(String Id, String NodeType, String ResourcePlatform, String SourceNum,
                                     String SerialNumber, String LoginUserId, boolean IsPage, int CurrentPage, int PageSize,
                                     String OriginProId, String OriginCityId,
                                     String DestinationProId, String DestinationCityId, String DestinationCountyId,
                                     String UserId, String KeyWords, String originCountyId) {
        // Forwards the 17 parameters to GetCapacity, but inserts two literal nulls between UserId
        // and KeyWords, so those two service arguments are always null from this method. IsPage,
        // CurrentPage and PageSize pass through unchanged.
        Observable<Result<List<LineInfo>>> data = mRetrofit.create(Api.ProjectService.class).GetCapacity(Id, NodeType, ResourcePlatform, SourceNum, SerialNumber,
                LoginUserId, IsPage, CurrentPage, PageSize, OriginProId, OriginCityId, DestinationProId,
                DestinationCityId, DestinationCountyId, UserId, null, null, KeyWords, originCountyId);
        start(data, new MySubscriber<Result<List<LineInfo>>>() {
            @Override
            public void onNext(Result<List<LineInfo>> listResult) {
                if (listResult.isState()) {
                    mView.loadLinesSuccess(listResult.getData());
                } else {
                    // Failures here go to the generic onError, whereas the other three list loads
                    // report through getMyCapacityError.
                    mView.onError(listResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonSyntaxException) {
                    if (null != mView)
                        mView.loadNoMoreData();
                } else {
                    super.onError(e);
                }
            }
        });
    }

    //加载我的专线信息
    public void getMyCapacity(String SourceNum, boolean IsPage, int CurrentPage, int PageSize,
                                      String UserId) {
        // Loads lines for a single user. Only SourceNum, the three paging values and UserId are
        // sent, and results share loadLinesSuccess with getCapacity.
        Observable<Result<List<LineInfo>>> data = mRetrofit.create(Api.ProjectService.class).GetMyCapacity(
                SourceNum, IsPage, CurrentPage, PageSize, UserId);
        start(data, new MySubscriber<Result<List<LineInfo>>>() {
            @Override
            public void onNext(Result<List<LineInfo>> listResult) {
                if (listResult.isState()) {
                    mView.loadLinesSuccess(listResult.getData());
                } else {
                    // A false state is reported through getMyCapacityError with the server
                    // message.
                    mView.getMyCapacityError(listResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonSyntaxException) {

                    if (null != mView)
                        mView.loadNoMoreData();
                } else {
                    super.onError(e);
                }
            }
        });
    }

    //加载供应信息
    public void getSupplyTrade(String NodeType, String ResourcePlatform, String SourceNum,
                               String SerialNumber, String LoginUserId, boolean IsPage, int CurrentPage,
                               int PageSize, String OriginProId, String OriginCityId, String DestinationProId,
                               String DestinationCityId, String DestinationCountyId, String UserId,
                               String GoodsTypeValue, String GoodsType, String SendTimeBegin, String SendTimeEnd,
                               String WeightVolumeBegin, String WeightVolumeEnd, String KeyWords, String originCountyId) {
        // Forwards all 22 goods filters to getSupplyTrade in declaration order, including the
        // send-time and weight-volume begin/end pairs. Unlike getCapacity, no Id is sent and no
        // nulls are added.
        Observable<Result<List<GoodsInfo>>> data = mRetrofit.create(Api.ProjectService.class).getSupplyTrade(NodeType, ResourcePlatform, SourceNum,
                SerialNumber, LoginUserId, IsPage, CurrentPage, PageSize, OriginProId, OriginCityId, DestinationProId,
                DestinationCityId, DestinationCountyId, UserId, GoodsTypeValue, GoodsType, SendTimeBegin, SendTimeEnd,
                WeightVolumeBegin, WeightVolumeEnd, KeyWords, originCountyId);
        start(data, new MySubscriber<Result<List<GoodsInfo>>>() {
            @Override
            public void onNext(Result<List<GoodsInfo>> listResult) {
                if (listResult.isState()) {
                    mView.loadGoodsSuccess(listResult.getData());
                } else {
                    // Goods failures are also reported through getMyCapacityError, so that
                    // callback serves both line and goods lists.
                    mView.getMyCapacityError(listResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonSyntaxException) {
                    if (null != mView)
                        mView.loadNoMoreData();
                } else {
                    super.onError(e);
                }
            }
        });
    }

    //我的供应信息
    public void getMySupplyTrade(String UserId, String SourceNum, boolean IsPage, int CurrentPage, int PageSize) {
        // Argument order here is UserId then SourceNum, the reverse of getMyCapacity.
        Observable<Result<List<GoodsInfo>>> data = mRetrofit.create(Api.ProjectService.class).getMySupplyTrade(UserId, SourceNum, IsPage, CurrentPage, PageSize);
        // Per-user goods results arrive through loadGoodsSuccess, the same callback the filtered
        // getSupplyTrade uses.
        start(data, new MySubscriber<Result<List<GoodsInfo>>>() {
            @Override
            public void onNext(Result<List<GoodsInfo>> listResult) {
                if (listResult.isState()) {
                    mView.loadGoodsSuccess(listResult.getData());
                } else {
                    mView.getMyCapacityError(listResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonSyntaxException) {
                    // The null check on mView applies only to this parse-failure path, just as in
                    // the other methods of this class.
                    if (null != mView)
                        mView.loadNoMoreData();
                } else {
                    super.onError(e);
                }
            }
        });
    }
}
