package com.solranex.freightstation.presenter.view;

import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.HotCity;
import com.solranex.freightstation.entity.NodeTypeInfo;
import com.solranex.freightstation.entity.SearchCity;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

/**
 * What GetAddressPresenter answers: the provinces with their cities, the hot cities, the areas
 * found by a keyword, a business area saved, a failure, or no data.
 */
public interface GetAddressView extends BaseView {
    void getAddressSuccess(List<Address> address);

    void getAddressError(String msg);

    void loadNoMoreData();

    void loadNodeSuccess(NodeTypeInfo nodeTypeInfo);

    void noData(String msg);

    void loadCitySuccess(List<SearchCity> citys);

    void getHotCitySuccess(List<HotCity> hotCities);

    void AddBusinessAreaSuccess();
}
