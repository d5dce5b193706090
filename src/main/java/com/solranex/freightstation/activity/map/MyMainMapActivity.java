/*
 * Loads city names and positions from region.json and centres the map on the last known position.
 * Single taps on the map become picks: each one moves the only marker and names the place after
 * the city whose stored position is nearest. The confirm button refuses until a point is picked,
 * then returns the point and both texts to the caller.
 */
package com.solranex.freightstation.activity.map;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks the company's place on the map: the user taps a point (the region-data city nearest to it
 * names the place), may type the detailed address, and confirms. Answers RESULT_OK with "add" (the
 * place), "add2" (the typed address), "my_lng" and "my_lat".
 */
public class MyMainMapActivity extends BaseActivity {
    private MapView mapView;
    private BaiduMap baiduMap;
    private TextView placeText;
    private EditText detailText;
    private LatLng picked;
    /**
     * The name shown for the last pick; empty when no city positions were loaded.
     */
    private String place;
    /** The real cities of the region data with their positions. */
    private final List<Place> cities = new ArrayList<>();

    /** A city's name (with its province's, unless the two are the same) and position. */
    private static class Place {
        final String name;
        final LatLng position;

        Place(String name, LatLng position) {
            this.name = name;
            this.position = position;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_main_map);
        initToolBarCenterTitleWithBack("选择位置");
        mapView = (MapView) findViewById(R.id.my_map_view);
        placeText = (TextView) findViewById(R.id.map_pick_place);
        detailText = (EditText) findViewById(R.id.map_pick_detail);
        loadCities();
        baiduMap = mapView.getMap();
        LatLng center = new LatLng(MyApplication.latitude, MyApplication.longitude);
        // Both coordinates being 0 means no fix has arrived yet, so the first loaded city becomes
        // the centre; with no cities loaded the map centres on 0,0.
        if (MyApplication.latitude == 0 && MyApplication.longitude == 0 && !cities.isEmpty()) {
            center = cities.get(0).position;
        }
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(center));
        // Two separate updates: the centre first, then zoom level 13.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(13));

        final GestureDetector detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the rest of the gesture reach the detector, which
                // needs it to recognise a single tap.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Converts the tap's screen pixels to map coordinates through the current
                // projection.
                pick(baiduMap.getProjection().fromScreenLocation(new Point((int) e.getX(), (int) e.getY())));
                return true;
            }
        });
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });
        findViewById(R.id.map_pick_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (picked == null) {
                    Toast.makeText(mContext, "请在地图上点选位置", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent data = new Intent();
                data.putExtra("add", place);
                // The typed address is trimmed and may be empty, while "add" holds the nearest
                // city's name.
                data.putExtra("add2", detailText.getText().toString().trim());
                data.putExtra("my_lng", picked.longitude);
                data.putExtra("my_lat", picked.latitude);
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /** Marks the point and names its place after the nearest city. */
    private void pick(LatLng point) {
        picked = point;
        // Clearing all overlays leaves a single marker, for the latest pick.
        baiduMap.clear();
        baiduMap.addOverlay(new MarkerOptions().position(point)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_positioning)));
        place = "";
        // Ranks cities by the squared difference of raw degrees, a flat measure; e.g. a tap at
        // (30.1, 120.2) scores 0.01 + 0.04 = 0.05 against a city at (30.0, 120.0). The strict
        // less-than keeps the earlier city on a tie.
        double best = Double.MAX_VALUE;
        for (Place city : cities) {
            double d = Math.pow(city.position.latitude - point.latitude, 2)
                    + Math.pow(city.position.longitude - point.longitude, 2);
            if (d < best) {
                best = d;
                place = city.name;
            }
        }
        placeText.setText(place);
    }

    private void loadCities() {
        try {
            Reader reader = new InputStreamReader(getAssets().open("region.json"), "UTF-8");
            try {
                for (JsonElement p : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("cityData")) {
                    JsonObject province = p.getAsJsonObject();
                    for (JsonElement c : province.getAsJsonArray("cities")) {
                        JsonObject city = c.getAsJsonObject();
                        // Cities without both lng and lat are skipped, so they can never be
                        // picked. Cities read before a parse failure stay in the list.
                        if (city.has("lng") && city.has("lat")) {
                            String provinceName = province.get("areaName").getAsString();
                            String cityName = city.get("areaName").getAsString();
                            // A city named like its province appears once; otherwise the names are
                            // joined, e.g. province "A" and city "B" give "AB".
                            cities.add(new Place(provinceName.equals(cityName) ? cityName : provinceName + cityName,
                                    new LatLng(city.get("lat").getAsDouble(), city.get("lng").getAsDouble())));
                        }
                    }
                }
            } finally {
                // Closed in finally, so a parse failure still releases the asset stream.
                reader.close();
            }
        } catch (Exception e) {
            // no place names: the point alone is answered
        }
    }

    @Override
    protected void onDestroy() {
        // The map view is torn down before the activity's own teardown.
        mapView.onDestroy();
        super.onDestroy();
    }
}
