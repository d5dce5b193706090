package com.solranex.freightstation.presenter.view;

import com.solranex.freightstation.entity.Station;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

/**
 * What MainStationPresenter answers: a page of stations, a failure, or no (more) stations.
 */
public interface MainStationView extends BaseView {
    void getMyCapacitySuccess(List<Station> stations);

    void getMyCapacityError(String msg);

    void loadNoMoreData();
}
