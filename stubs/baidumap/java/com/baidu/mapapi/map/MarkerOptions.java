// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MarkerOptions (not available here): a marker
// is shown as an ImageView standing on its point; a tap calls the map's marker listener.
package com.baidu.mapapi.map;

import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    public enum MarkerAnimateType {
        grow
    }

    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private int mZIndex;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        mZIndex = zIndex;
        return this;
    }

    /** The stand-in shows markers without animation. */
    public MarkerOptions animateType(MarkerAnimateType type) {
        return this;
    }

    @Override
    Overlay createOverlay(final BaiduMap map) {
        final Marker marker = new Marker(mPosition);
        ImageView image = new ImageView(map.getView().getContext());
        if (mIcon != null) {
            image.setImageResource(mIcon.resourceId);
        }
        image.setContentDescription("标注");
        image.setZ(mZIndex);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.onMarkerTapped(marker);
            }
        });
        marker.view = image;
        map.getView().addAt(image, mPosition, 0, false);
        return marker;
    }
}
