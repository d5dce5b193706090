// Stand-in for Baidu's location SDK (com.baidu.location, not available here): the options of a location request.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy
    }

    private LocationMode mLocationMode = LocationMode.Hight_Accuracy;

    public void setLocationMode(LocationMode locationMode) {
        mLocationMode = locationMode;
    }
}
