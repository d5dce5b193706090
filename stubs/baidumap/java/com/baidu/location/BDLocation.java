// Stand-in for Baidu's location SDK (com.baidu.location, not available here): a located position and its city.
package com.baidu.location;

public class BDLocation {
    private final double mLatitude;
    private final double mLongitude;
    private final String mCity;

    public BDLocation(double latitude, double longitude, String city) {
        mLatitude = latitude;
        mLongitude = longitude;
        mCity = city;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    /** The name of the city the position lies in, e.g. "石家庄市". */
    public String getCity() {
        return mCity;
    }
}
