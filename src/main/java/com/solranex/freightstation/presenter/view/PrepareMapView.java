/*
 * Map callbacks: a list of Prepare on success, plus GetDistributionByMapError and
 * GetDistributionData, both without arguments.
 */
package com.solranex.freightstation.presenter.view;

import com.solranex.freightstation.entity.Prepare;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

public interface PrepareMapView extends BaseView {
    void GetDistributionByMapSuccess(List<Prepare> prepares);

    void GetDistributionByMapError();

    void GetDistributionData();
}
