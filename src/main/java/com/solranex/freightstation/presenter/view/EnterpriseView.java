package com.solranex.freightstation.presenter.view;

import com.solranex.freightstation.entity.CollectionCompany;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

/**
 * What EnterprisePresenter answers: a page of the companies that collected one of my goods
 * ("Suppl") or lines ("Capacity"), or no more data. The follow callbacks are part of the screens'
 * contract; no presenter call answers them.
 */
public interface EnterpriseView extends BaseView {
    void GetFollowCapacitySuccess();

    void GetFollowCapacityError(String msg);

    void GetFollowSupplySuccess();

    void GetFollowSupplyError(String msg);

    void CollectionSupplCompanySuccess(List<CollectionCompany> collectionCompany);

    void CollectionSupplCompanyError(String msg);

    void loadNoMoreData();

    void CollectionCapacityCompanySuccess(List<CollectionCompany> dataList);

    void CollectionCapacityCompanyError(String msg);
}
