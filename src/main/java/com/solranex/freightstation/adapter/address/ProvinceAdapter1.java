package com.solranex.freightstation.adapter.address;

import com.solranex.freightstation.entity.Address;

import java.util.ArrayList;
import java.util.List;

/**
 * The provinces, each with its cities to tick, for the station search's business-area filter.
 * Only real cities can be ticked (the filter sends city ids), so whole-province entries (city id
 * 0) are not shown, nor a province without cities.
 */
public class ProvinceAdapter1 extends ProvinceAdapter {
    @Override
    public void setDatas(List<Address> datas) {
        List<Address> shown = new ArrayList<>();
        if (datas != null) {
            for (Address address : datas) {
                if (!chips(address).isEmpty()) {
                    shown.add(address);
                }
            }
        }
        super.setDatas(shown);
    }

    @Override
    List<Address.CityBean> chips(Address address) {
        List<Address.CityBean> cities = new ArrayList<>();
        for (Address.CityBean bean : super.chips(address)) {
            if (bean.getI_city_identifier() != 0) {
                cities.add(bean);
            }
        }
        return cities;
    }
}
