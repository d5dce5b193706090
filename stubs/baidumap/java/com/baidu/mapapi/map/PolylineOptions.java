// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.PolylineOptions (not available here): a line
// through points, drawn by a view that covers the MapView.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions extends OverlayOptions {
    private List<LatLng> mPoints = new ArrayList<>();
    private int mColor = 0xFF1E88E5;
    private int mWidth = 8;

    public PolylineOptions points(List<LatLng> points) {
        mPoints = points;
        return this;
    }

    public PolylineOptions color(int color) {
        mColor = color;
        return this;
    }

    public PolylineOptions width(int width) {
        mWidth = width;
        return this;
    }

    @Override
    Overlay createOverlay(BaiduMap map) {
        Polyline polyline = new Polyline(map, mPoints, mColor, mWidth);
        map.getView().addView(polyline.view);
        return polyline;
    }
}
