// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BaiduMap (not available here): keeps the
// map's status (centre and zoom), its overlays, the my-location dot and the info window, shows them
// in the MapView and calls the marker listener when a marker is tapped.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private static final float MAX_ZOOM = 19;
    private final MapView mView;
    private final List<Overlay> mOverlays = new ArrayList<>();
    private OnMarkerClickListener mMarkerClickListener;
    private View mInfoWindowView;
    private View mLocationDot;
    private boolean mMyLocationEnabled;
    private MyLocationData mLocationData;

    LatLng target = new LatLng(0, 0);
    float zoom = 12;
    /** Bounds to show once the view knows its size. */
    LatLngBounds pendingBounds;

    BaiduMap(MapView view) {
        mView = view;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        showLocation();
    }

    public void setMyLocationData(MyLocationData data) {
        mLocationData = data;
        showLocation();
    }

    private void showLocation() {
        if (!mMyLocationEnabled || mLocationData == null) {
            if (mLocationDot != null) {
                mView.removeView(mLocationDot);
                mLocationDot = null;
            }
            return;
        }
        LatLng position = new LatLng(mLocationData.latitude, mLocationData.longitude);
        if (mLocationDot == null) {
            ShapeDrawable dot = new ShapeDrawable(new OvalShape());
            dot.getPaint().setColor(0xFF1E88E5);
            dot.setIntrinsicWidth(28);
            dot.setIntrinsicHeight(28);
            ImageView image = new ImageView(mView.getContext());
            image.setImageDrawable(dot);
            mLocationDot = image;
            mLocationDot.setContentDescription("我的位置");
            mLocationDot.setZ(3);
            mView.addAt(mLocationDot, position, 0, true);
        } else {
            mView.moveTo(mLocationDot, position);
        }
    }

    public void setMapStatus(MapStatusUpdate update) {
        update.applyTo(this);
        fitPendingBounds(mView.getWidth(), mView.getHeight());
        mView.refresh();
    }

    /** No animation here: the status changes at once. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        for (Overlay overlay : mOverlays) {
            mView.removeView(overlay.view);
        }
        mOverlays.clear();
        hideInfoWindow();
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay(this);
        mOverlays.add(overlay);
        mView.refresh();
        return overlay;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        hideInfoWindow();
        mInfoWindowView = infoWindow.view;
        mInfoWindowView.setZ(100);
        mView.addAt(mInfoWindowView, infoWindow.position, infoWindow.yOffset, false);
    }

    public void hideInfoWindow() {
        if (mInfoWindowView != null) {
            mView.removeView(mInfoWindowView);
            mInfoWindowView = null;
        }
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    MapView getView() {
        return mView;
    }

    void onMarkerTapped(Marker marker) {
        if (mMarkerClickListener != null) {
            mMarkerClickListener.onMarkerClick(marker);
        }
    }

    /** Where a point is drawn in the view: the centre is the status target, 256 px span 360 degrees at zoom 0. */
    Point toScreen(LatLng point) {
        double scale = scale();
        return new Point((int) Math.round(mView.getWidth() / 2.0 + (point.longitude - target.longitude) * scale),
                (int) Math.round(mView.getHeight() / 2.0 - (point.latitude - target.latitude) * scale));
    }

    /** The position drawn at a point of the view (the reverse of toScreen). */
    LatLng fromScreen(Point point) {
        double scale = scale();
        return new LatLng(target.latitude - (point.y - mView.getHeight() / 2.0) / scale,
                target.longitude + (point.x - mView.getWidth() / 2.0) / scale);
    }

    private double scale() {
        return 256 * Math.pow(2, zoom) / 360;
    }

    /** Centres on the pending bounds and zooms so that they fill most of a view of this size. */
    void fitPendingBounds(int width, int height) {
        if (pendingBounds == null || width == 0 || height == 0) {
            return;
        }
        target = pendingBounds.getCenter();
        double degreesPerPixel = Math.max(
                (pendingBounds.northeast.longitude - pendingBounds.southwest.longitude) / width,
                (pendingBounds.northeast.latitude - pendingBounds.southwest.latitude) / height);
        if (degreesPerPixel > 0) {
            zoom = (float) Math.min(MAX_ZOOM, Math.log(0.8 * 360 / (256 * degreesPerPixel)) / Math.log(2));
        }
        pendingBounds = null;
    }
}
