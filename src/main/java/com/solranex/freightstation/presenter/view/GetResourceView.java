/*
 * Delivers a page of GoodsInfo resources, an error message, or loadNoMoreData once no further rows
 * come.
 */
package com.solranex.freightstation.presenter.view;

import com.solranex.freightstation.entity.GoodsInfo;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

public interface GetResourceView extends BaseView {
    void getResourceSuccess(List<GoodsInfo> resources);

    void getResourceError(String msg);

    void loadNoMoreData();
}
