// Stand-in for Baidu's location SDK (com.baidu.location, not available here): locates the device.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no positioning here: the position is the app's location setting, the string resources
 * location_latitude, location_longitude and location_city (res/values). start() and
 * requestLocation() report it at once to every registered listener.
 */
public class LocationClient {
    private final Context mContext;
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();

    public LocationClient(Context context) {
        mContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListeners.add(listener);
    }

    public void start() {
        requestLocation();
    }

    /** Reports the position of the location setting to the listeners. */
    public int requestLocation() {
        BDLocation location = new BDLocation(Double.parseDouble(setting("location_latitude")),
                Double.parseDouble(setting("location_longitude")), setting("location_city"));
        for (BDLocationListener listener : new ArrayList<>(mListeners)) {
            listener.onReceiveLocation(location);
        }
        return 0;
    }

    private String setting(String name) {
        return mContext.getString(mContext.getResources().getIdentifier(name, "string", mContext.getPackageName()));
    }
}
