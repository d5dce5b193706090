/*
 * Feeds a LinkagePicker from one list of cities: the first column is that list, and the second is
 * the counties of the city picked.
 */
package com.solranex.freightstation.view;

import android.app.Activity;

import cn.qqtheme.framework.picker.LinkagePicker;

import com.solranex.freightstation.entity.SixAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * Two linked columns for one province: its cities, then the counties of the city picked.
 */
public class ProvincePicker extends LinkagePicker<SixAddress.CityDataBean.CitiesBean, SixAddress.CityDataBean.CitiesBean.CountiesBean, Void> {

    public ProvincePicker(Activity activity, final ArrayList<SixAddress.CityDataBean.CitiesBean> cities) {
        super(activity, new Provider<SixAddress.CityDataBean.CitiesBean, SixAddress.CityDataBean.CitiesBean.CountiesBean, Void>() {
            @Override
            public boolean isOnlyTwo() {
                // Two columns only; the third-column provider below always answers an empty list.
                return true;
            }

            @Override
            public List<SixAddress.CityDataBean.CitiesBean> initFirstData() {
                // The list is handed over as it is, not copied.
                return cities;
            }

            @Override
            public List<SixAddress.CityDataBean.CitiesBean.CountiesBean> linkageSecondData(int firstIndex) {
                // An index at or past the end, such as 3 with three cities, gets an empty county
                // list rather than an exception.
                if (firstIndex < cities.size()) {
                    return cities.get(firstIndex).getCounties();
                }
                return new ArrayList<>();
            }

            @Override
            public List<Void> linkageThirdData(int firstIndex, int secondIndex) {
                return new ArrayList<>();
            }
        });
    }
}
