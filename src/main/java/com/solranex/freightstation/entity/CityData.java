package com.solranex.freightstation.entity;

import java.util.ArrayList;

import cn.qqtheme.framework.entity.Province;

/**
 * The region data file read for the address pickers: provinces with their cities and counties.
 */
public class CityData {
    private ArrayList<Province> cityData = new ArrayList<>();

    public ArrayList<Province> getCityData() {
        return cityData;
    }
}
