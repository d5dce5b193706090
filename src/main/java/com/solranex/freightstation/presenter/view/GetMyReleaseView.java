package com.solranex.freightstation.presenter.view;

import com.solranex.freightstation.entity.GoodsInfo;
import com.solranex.freightstation.entity.LineInfo;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

/**
 * What GetMyReleasePresenter answers: pages of lines or goods, a deletion done, a failure, or no
 * (more) rows.
 */
public interface GetMyReleaseView extends BaseView {
    void deleteGoodsSuccess();

    void deleteLineSuccess();

    void loadLinesSuccess(List<LineInfo> lineInfos);

    void loadGoodsSuccess(List<GoodsInfo> goodsInfos);

    void loadNoMoreData();

    void getMyCapacityError(String msg);
}
