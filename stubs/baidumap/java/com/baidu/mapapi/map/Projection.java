// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.Projection (not available here): turns a point of the MapView into a position on the map.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final BaiduMap mMap;

    Projection(BaiduMap map) {
        mMap = map;
    }

    public LatLng fromScreenLocation(Point point) {
        return mMap.fromScreen(point);
    }
}
