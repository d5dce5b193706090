package com.solranex.freightstation.presenter.view;

import com.solranex.freightstation.entity.CollectionLine;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

/**
 * What MyCollectionLinePresenter answers: a page of collected lines, no more data, and the
 * outcome of removing a collection.
 */
public interface MyCollectionLineView extends BaseView {
    void getMyCollectionLineSuccess(List<CollectionLine> datas);

    void getMyCollectionLineError(String msg);

    void loadNoMoreData();

    void delMyCollectionLineSuccess();

    void delMyCollectionLineError(String msg);
}
