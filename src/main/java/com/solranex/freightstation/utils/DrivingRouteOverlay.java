package com.solranex.freightstation.utils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a driving route as a line from its starting node to its terminal node. With no route
 * (setData(null)) it draws nothing.
 */
public class DrivingRouteOverlay extends OverlayManager {
    private DrivingRouteLine mRouteLine;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(DrivingRouteLine routeLine) {
        mRouteLine = routeLine;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<>();
        if (mRouteLine != null) {
            options.add(new PolylineOptions().points(getPoints()).width(10).color(0xFF1E88E5));
        }
        return options;
    }

    @Override
    protected List<LatLng> getPoints() {
        List<LatLng> points = new ArrayList<>();
        if (mRouteLine != null) {
            points.add(mRouteLine.getStarting().getLocation());
            points.add(mRouteLine.getTerminal().getLocation());
        }
        return points;
    }

    /** The route has no markers of its own, so a marker tap is left to the map. */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
