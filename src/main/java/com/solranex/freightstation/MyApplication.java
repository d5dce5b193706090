/*
 * Loads app-wide state once at process start into static fields that screens read directly.
 * onCreate works in a fixed order: the server address, the stored login and recent lists,
 * region.json parsed into two typed models, and then the nationwide default city, which needs
 * sixAddress. It then subscribes itself on the default EventBus and starts a location client. Each
 * fix updates the position and the located city and posts LocationSuccessEvent, and a
 * LocationEvent asks the client for another fix.
 */
package com.solranex.freightstation;

import android.app.Application;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.six.fastlibrary.base.BasePresenter;
import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.CityData;
import com.solranex.freightstation.entity.RecentCity;
import com.solranex.freightstation.entity.RecentKeyWord;
import com.solranex.freightstation.entity.SixAddress;
import com.solranex.freightstation.entity.Users;
import com.solranex.freightstation.utils.LocationEvent;
import com.solranex.freightstation.utils.LocationSuccessEvent;
import com.solranex.freightstation.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Holds the app-wide state: the logged-in user, the current and the located city, the recent
 * cities and keywords, the region data and the position. It locates at start (the located city
 * becomes the current one) and again on each LocationEvent, then posts LocationSuccessEvent.
 */
public class MyApplication extends Application {
    /**
     * Read from the "five" preferences at start; other screens read null as no one logged in.
     */
    public static Users user;
    /**
     * Starts as the nationwide bean and is replaced by the first located city, unless another bean
     * was assigned first.
     */
    public static Address.CityBean cityBean;
    /**
     * The city of the latest fix, or null when its name is not found in region.json.
     */
    public static Address.CityBean defaultLocalcity;
    public static RecentCity recentCity;
    public static RecentKeyWord recentKeyWord;
    public static CityData cityData;
    public static SixAddress sixAddress;
    /**
     * Overwritten on each fix; both stay 0 until the first one, which the map picker reads as no
     * position yet.
     */
    public static double latitude;
    public static double longitude;
    /** The application that answers LocationEvent: this process's (under tests, the latest). */
    private static MyApplication locator;
    private LocationClient locationClient;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so that later readers of BasePresenter.baseUrl, such as the
        // company web page, get the server address.
        BasePresenter.baseUrl = getString(R.string.server_url);
        user = new SharedPreferencesUtils(this, "five").getObject("user");
        recentCity = new SharedPreferencesUtils(this, "city").getObject("recent_visit");
        // Falls back to an empty object, so this static is not null after start.
        if (recentCity == null) {
            recentCity = new RecentCity();
        }
        recentKeyWord = new SharedPreferencesUtils(this, "search").getObject("recent_search");
        if (recentKeyWord == null) {
            recentKeyWord = new RecentKeyWord();
        }
        // Both parse region.json, and this must come before nationwide(), which reads the first
        // entry of sixAddress.
        cityData = readRegion(CityData.class);
        sixAddress = readRegion(SixAddress.class);
        // startCity keeps this bean's identity, and the listener compares by reference, so any
        // other bean put in cityBean since counts as a pick, even a fresh nationwide() result.
        final Address.CityBean startCity = cityBean = nationwide();
        // Only one instance stays subscribed, so a LocationEvent leads to one request.
        if (locator != null) {
            EventBus.getDefault().unregister(locator);
        }
        locator = this;
        EventBus.getDefault().register(this);
        // The listener is attached before start() so that the first fix reaches it.
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                // A fix with no city name, or with a name missing from region.json, leaves null
                // here and does not replace the current city.
                defaultLocalcity = regionCity(location.getCity());
                // The first fix makes the located city the current one, unless one was picked since.
                if (cityBean == startCity && defaultLocalcity != null) {
                    cityBean = defaultLocalcity;
                }
                // Posted on every fix, whether or not a city was found.
                EventBus.getDefault().post(new LocationSuccessEvent());
            }
        });
        locationClient.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent event) {
        // Runs on the main thread, and the answer comes later through the listener set in
        // onCreate.
        locationClient.requestLocation();
    }

    /** The region data's city of that name, or null when there is none. */
    private Address.CityBean regionCity(String name) {
        // Reparses region.json as a raw tree on every call and takes the first city whose areaName
        // matches exactly. The bean gets that city's areaId and code plus its province's areaId,
        // areaName and code.
        for (JsonElement p : readRegion(JsonObject.class).getAsJsonArray("cityData")) {
            JsonObject province = p.getAsJsonObject();
            for (JsonElement c : province.getAsJsonArray("cities")) {
                JsonObject city = c.getAsJsonObject();
                if (city.get("areaName").getAsString().equals(name)) {
                    Address.CityBean bean = new Address.CityBean();
                    bean.setI_city_identifier(city.get("areaId").getAsInt());
                    bean.setI_province_identifier(province.get("areaId").getAsInt());
                    bean.setNvc_city_name(name);
                    bean.setNvc_province(province.get("areaName").getAsString());
                    bean.setNvc_areacode(city.get("code").getAsString());
                    bean.setNvc_province_code(province.get("code").getAsString());
                    return bean;
                }
            }
        }
        return null;
    }

    private <T> T readRegion(Class<T> type) {
        // A missing asset or malformed JSON becomes an IllegalStateException, which in onCreate
        // stops the app from starting; the reader is closed either way.
        try (Reader reader = new InputStreamReader(getAssets().open("region.json"), "UTF-8")) {
            return new Gson().fromJson(reader, type);
        } catch (Exception e) {
            throw new IllegalStateException("region data", e);
        }
    }

    /** The "全 国" city that the lists read as the whole country. */
    public static Address.CityBean nationwide() {
        // Takes the first cityData entry as the whole country. Its code fills both code fields,
        // and no identifiers are set.
        SixAddress.CityDataBean country = sixAddress.getCityData().get(0);
        Address.CityBean bean = new Address.CityBean();
        bean.setNvc_city_name("全 国");
        bean.setNvc_province(country.getAreaName());
        bean.setNvc_areacode(country.getCode());
        bean.setNvc_province_code(country.getCode());
        return bean;
    }
}
