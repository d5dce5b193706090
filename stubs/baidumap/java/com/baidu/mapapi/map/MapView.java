// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapView (not available here): a plain view
// with no map tiles; it places the map's overlays (markers, lines, the my-location dot, the info
// window) as child views at their points.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap mMap;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE9EFE0);
        mMap = new BaiduMap(this);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    public void onDestroy() {
        mMap.clear();
        removeAllViews();
    }

    /** Adds a view standing at a point of the map: centred on it, or above it (lifted by yOffset, negative is up). */
    void addAt(View view, LatLng position, int yOffset, boolean centred) {
        PointParams params = new PointParams(position, yOffset, centred);
        addView(view, params);
    }

    void moveTo(View view, LatLng position) {
        ((PointParams) view.getLayoutParams()).position = position;
        requestLayout();
    }

    /** Redraws after the map's status or overlays changed. */
    void refresh() {
        requestLayout();
        invalidate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mMap.fitPendingBounds(getWidth(), getHeight());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof PointParams) {
                PointParams params = (PointParams) child.getLayoutParams();
                Point point = mMap.toScreen(params.position);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                int x = point.x - w / 2;
                int y = params.centred ? point.y - h / 2 : point.y + params.yOffset - h;
                child.layout(x, y, x + w, y + h);
            }
        }
    }

    static class PointParams extends FrameLayout.LayoutParams {
        LatLng position;
        final int yOffset;
        final boolean centred;

        PointParams(LatLng position, int yOffset, boolean centred) {
            super(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            this.position = position;
            this.yOffset = yOffset;
            this.centred = centred;
        }
    }
}
