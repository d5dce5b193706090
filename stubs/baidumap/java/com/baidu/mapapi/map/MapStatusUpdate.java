// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapStatusUpdate (not available here): a change of the map's centre, zoom or shown bounds.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {
    private final LatLng mTarget;
    private final Float mZoom;
    private final LatLngBounds mBounds;

    MapStatusUpdate(LatLng target, Float zoom, LatLngBounds bounds) {
        mTarget = target;
        mZoom = zoom;
        mBounds = bounds;
    }

    void applyTo(BaiduMap map) {
        if (mTarget != null) {
            map.target = mTarget;
            map.pendingBounds = null;
        }
        if (mZoom != null) {
            map.zoom = mZoom;
            map.pendingBounds = null;
        }
        if (mBounds != null) {
            map.pendingBounds = mBounds;
        }
    }
}
