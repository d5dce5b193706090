/*
 * Wraps a list of Address.CityBean that starts empty; setCityBeens replaces it by reference, so
 * the getter returns null only after null was set.
 */
package com.solranex.freightstation.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecentCity implements Serializable {

    List<Address.CityBean> cityBeens=new ArrayList<>();

    public List<Address.CityBean> getCityBeens() {
        return cityBeens;
    }

    public void setCityBeens(List<Address.CityBean> cityBeens) {
        this.cityBeens = cityBeens;
    }
}
