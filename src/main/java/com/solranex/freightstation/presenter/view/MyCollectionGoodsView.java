package com.solranex.freightstation.presenter.view;

import com.solranex.freightstation.entity.CollectionGoods;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

/**
 * What MyCollectionGoodsPresenter answers: a page of collected goods, no more data, and the
 * outcome of removing a collection.
 */
public interface MyCollectionGoodsView extends BaseView {
    void getMyCollectionGoodsSuccess(List<CollectionGoods> datas);

    void getMyCollectionGoodsError(String msg);

    void loadNoMoreData();

    void delMyCollectionGoodsSuccess();

    void delMyCollectionGoodsError(String msg);
}
