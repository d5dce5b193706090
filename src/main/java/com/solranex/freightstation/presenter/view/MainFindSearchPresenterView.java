package com.solranex.freightstation.presenter.view;

import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.GoodsInfo;
import com.solranex.freightstation.entity.LineInfo;
import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.entity.ThingsStyle;
import com.solranex.freightstation.entity.TranSportType;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

/**
 * What MainFindSearchPresenter reports: capacity lines and goods as the whole Result, the end of
 * paging, the city list and the transport-type and goods-type options.
 */
public interface MainFindSearchPresenterView extends BaseView {
    void loadLinesSuccess(Result<List<LineInfo>> result);

    void loadGoodsSuccess(Result<List<GoodsInfo>> result);

    void loadNoMoreData();

    void getCitySuccess(List<Address> cities);

    void getCityError(String msg);

    void getTransportTypeSuccess(List<TranSportType> types);

    void getThingsStyleSuccess(List<ThingsStyle> styles);
}
