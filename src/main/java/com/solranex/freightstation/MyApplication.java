package com.solranex.freightstation;

import android.app.Application;

import com.google.gson.Gson;
import com.six.fastlibrary.base.BasePresenter;
import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.CityData;
import com.solranex.freightstation.entity.RecentCity;
import com.solranex.freightstation.entity.RecentKeyWord;
import com.solranex.freightstation.entity.SixAddress;
import com.solranex.freightstation.entity.Users;
import com.solranex.freightstation.utils.SharedPreferencesUtils;

import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Holds the app-wide state: the logged-in user, the current and the located city, the recent
 * cities and keywords, the region data and the position.
 */
public class MyApplication extends Application {
    public static Users user;
    public static Address.CityBean cityBean;
    public static Address.CityBean defaultLocalcity;
    public static RecentCity recentCity;
    public static RecentKeyWord recentKeyWord;
    public static CityData cityData;
    public static SixAddress sixAddress;
    public static double latitude;
    public static double longitude;

    @Override
    public void onCreate() {
        super.onCreate();
        BasePresenter.baseUrl = getString(R.string.server_url);
        user = new SharedPreferencesUtils(this, "five").getObject("user");
        recentCity = new SharedPreferencesUtils(this, "city").getObject("recent_visit");
        if (recentCity == null) {
            recentCity = new RecentCity();
        }
        recentKeyWord = new SharedPreferencesUtils(this, "search").getObject("recent_search");
        if (recentKeyWord == null) {
            recentKeyWord = new RecentKeyWord();
        }
        cityData = readRegion(CityData.class);
        sixAddress = readRegion(SixAddress.class);
        cityBean = nationwide();
    }

    private <T> T readRegion(Class<T> type) {
        try (Reader reader = new InputStreamReader(getAssets().open("region.json"), "UTF-8")) {
            return new Gson().fromJson(reader, type);
        } catch (Exception e) {
            throw new IllegalStateException("region data", e);
        }
    }

    /** The "全 国" city that the lists read as the whole country. */
    private Address.CityBean nationwide() {
        SixAddress.CityDataBean country = sixAddress.getCityData().get(0);
        Address.CityBean bean = new Address.CityBean();
        bean.setNvc_city_name("全 国");
        bean.setNvc_province(country.getAreaName());
        bean.setNvc_areacode(country.getCode());
        bean.setNvc_province_code(country.getCode());
        return bean;
    }
}
