package com.solranex.freightstation.presenter.view;

import com.solranex.freightstation.entity.MyFans;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

/**
 * What MyFansPresenter answers: a page of the companies that follow the user, or no more data.
 */
public interface MyFansView extends BaseView {
    void GetMyFansSuccess(List<MyFans> fanses);

    void GetMyFansError(String content);

    void loadNoMoreData();
}
