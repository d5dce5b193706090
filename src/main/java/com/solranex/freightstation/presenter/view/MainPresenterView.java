package com.solranex.freightstation.presenter.view;

import com.solranex.freightstation.entity.HomeTopImages;
import com.solranex.freightstation.entity.HotData;
import com.solranex.freightstation.entity.NodeTypeInfo;
import com.solranex.freightstation.entity.Result;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

/**
 * What MainPresenter answers: the banners, the node counts, the hot searches, or no data.
 */
public interface MainPresenterView extends BaseView {
    void loadTopImageSuccess(Result<List<HomeTopImages>> result);

    void loadTopImageFail();

    void loadNodeSuccess(NodeTypeInfo info);

    void loadHotDataSuccess(List<HotData> datas);

    void noData(String msg);
}
