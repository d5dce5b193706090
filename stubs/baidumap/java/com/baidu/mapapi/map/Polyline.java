// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.Polyline (not available here): a line through points of the map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * Drawn as an Android view stacked over the map at z 1, unlike the SDK, which renders lines inside
 * its own map engine.
 */
public class Polyline extends Overlay {
    Polyline(BaiduMap map, List<LatLng> points, int color, int width) {
        view = new LineView(map.getView().getContext(), map, points, color, width);
        view.setContentDescription("路线");
        view.setZ(1);
    }

    private static class LineView extends View {
        private final BaiduMap mMap;
        private final List<LatLng> mPoints;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        LineView(Context context, BaiduMap map, List<LatLng> points, int color, int width) {
            super(context);
            mMap = map;
            mPoints = points;
            mPaint.setColor(color);
            mPaint.setStrokeWidth(width);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            for (int i = 0; i < mPoints.size(); i++) {
                Point point = mMap.toScreen(mPoints.get(i));
                if (i == 0) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
            }
            canvas.drawPath(path, mPaint);
        }
    }
}
