/*
 * Shows a refreshable list of delivery points fetched for the caller's position, and plans a
 * driving route to a tapped point, opening MainMapActivity with the result. The refresh listener
 * asks the presenter for points, which answers through GetDistributionByMapSuccess or
 * GetDistributionData. The success callback installs the item click listener that feeds
 * RoutePlanSearch, whose answer lands in onGetDrivingRouteResult. Every ACTION_DOWN within 500 ms
 * of the last accepted one is swallowed, and item taps pass a separate static 500 ms filter.
 */
package com.solranex.freightstation.activity.map;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.solranex.freightstation.R;
import com.solranex.freightstation.adapter.map.MapAdapter;
import com.solranex.freightstation.entity.Prepare;
import com.solranex.freightstation.presenter.PrepareMapPresenter;
import com.solranex.freightstation.presenter.view.PrepareMapView;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图配送点列表，点击条目规划驾车路线
 */

public class MainMapRecyclerViewActivity extends BaseActivity<PrepareMapPresenter> implements PrepareMapView, OnGetRoutePlanResultListener {
    @BindView(R.id.id_recyclerView33)
    SixRefreshView idRecyclerView33;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;

    /**
     * Every point loaded so far: cleared on a refresh, appended to on each successful load, and
     * checked by GetDistributionData to tell whether anything was loaded.
     */
    private List<Prepare> mDatas = new ArrayList<>();
    private MapAdapter mAdapter;
    RoutePlanSearch mSearch = null;    // 路线规划搜索
    RouteLine route = null;
    private List<Prepare> prepares;

    double lat; //纬度
    double lng; //经度
    private double my_lat; //我的纬度
    private double my_lng; //我的经度
    String key; //搜索关键字
    private LatLng mCurrentLatLng;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map2);
        ButterKnife.bind(this);
        initDatas();
        initSearch();

    }

    @Override
    protected PrepareMapPresenter createPresenter() {
        return new PrepareMapPresenter();
    }


    private void initSearch() {
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(this);

    }


    /**
     * Runs after ButterKnife.bind, so idRecyclerView33 is already set. Missing extras default to
     * 0.0 and key to null, so the origin then falls back to LatLng(0, 0).
     */
    private void initDatas() {
        Intent intent = getIntent();
        lat=intent.getDoubleExtra("lat",0.0);
        lng=intent.getDoubleExtra("lng",0.0);
        my_lat=intent.getDoubleExtra("my_lat",0.0);
        my_lng=intent.getDoubleExtra("my_lng",0.0);
        key=intent.getStringExtra("key");
        mCurrentLatLng = new LatLng(my_lat, my_lng);
        mAdapter = new MapAdapter();
        idRecyclerView33.setAdapter(mAdapter);
        mAdapter.setDatas(mDatas);

        idRecyclerView33.setLayoutManager(new LinearLayoutManager(this));
        idRecyclerView33.setFooterView(new DefaultFooterView(this));

        idRecyclerView33.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                // Sends the stored origin as strings, longitude before latitude.
                mPresenter.GetDistributionByMap("4", "0315", "zph", my_lng + "", my_lat + "", key);
            }
        });

        idRecyclerView33.autoRefresh();
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    /**
     * A null or unsuccessful result shows the generic toast, and an ambiguous address adds a
     * second one. Only a successful result with at least one route opens MainMapActivity, passing
     * the first route as the "line" extra and keeping it in route.
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(mContext, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
        }
        if (result == null) {
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            Toast.makeText(mContext, " 起终点或途经点地址有岐义", Toast.LENGTH_SHORT).show();

        } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            if (result.getRouteLines().size() >= 1) {
                route = result.getRouteLines().get(0);
                startActivity(new Intent(MainMapRecyclerViewActivity.this, MainMapActivity.class).putExtra("line",
                        route = result.getRouteLines().get(0)));

            } else {
                Toast.makeText(mContext, "抱歉，未搜索到有效数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    /**
     * Gate for item taps; lastClickTime is static, so the 500 ms window is shared by all instances
     * in the process.
     */
    public static class ClickFilter {
        public static final long INTERVAL = 500; //两次点击间隔500ms
        private static long lastClickTime = 0;

        /**
         * Returns true and records the time only when more than INTERVAL ms have passed: with the
         * last accepted tap at 1000, a tap at 1500 is rejected and one at 1501 passes.
         */
        public static boolean filter() {
            long time = System.currentTimeMillis();
            if (time - lastClickTime <= INTERVAL) {
                return false;
            }
            lastClickTime = time;
            return true;
        }
    }


    long lastClickTime;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // && binds tighter than ?:, so isFastDoubleClick runs only for ACTION_DOWN; a fast press
        // is consumed without reaching any view, while other events dispatch normally.
        return ev.getAction() == MotionEvent.ACTION_DOWN
                && isFastDoubleClick() ? true : super.dispatchTouchEvent(ev);
    }

    public boolean isFastDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        // Rejected presses don't update lastClickTime: presses at 1000, 1300 and 1600 give gaps of
        // 300 (swallowed) and 600 (accepted). A gap of 0 or less is accepted.
        if (0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }


    @Override
    public void GetDistributionByMapSuccess(List<Prepare> prepares) {
        if (prepares != null) {
            List<Prepare> datas = prepares;
            // A pull or auto refresh replaces the adapter data and scrolls to the top; otherwise a
            // non-empty page is appended. Either way the page is then added to mDatas.
            if (idRecyclerView33.isRefreshing()) {
                mDatas.clear();
                mAdapter.setDatas(datas);
                idRecyclerView33.getRecyclerView().scrollToPosition(0);
            } else if (datas.size() > 0) {
                mAdapter.addDatas(datas);
                if (datas.isEmpty()) idRecyclerView33.onNoMore();
            }
            mDatas.addAll(datas);
        }
        // Reinstalled on every callback, even when prepares is null, so item taps plan routes only
        // once the first callback has arrived.
        mAdapter.setMyClickListener(new MapAdapter.MyClickListener() {
            @Override
            public void OntopicClickListener(View v, Prepare data, int position) {
                if (ClickFilter.filter()) {
                    // The coordinates are parsed from strings, so a non-numeric value throws
                    // NumberFormatException; Y becomes the destination's latitude and X its
                    // longitude.
                    double baiDuMapX = Double.parseDouble(data.getBaiDuMapX());
                    double baiDuMapY = Double.parseDouble(data.getBaiDuMapY());
                    DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption()
                            .from(PlanNode.withLocation(mCurrentLatLng))
                            .to(PlanNode.withLocation(new LatLng(baiDuMapY, baiDuMapX)));
                    mSearch.drivingSearch(drivingRoutePlanOption);
                }
            }
        });

    }

    @Override
    public void GetDistributionByMapError() {

    }

    @Override
    public void GetDistributionData() {
        // Stops the refresh indicator only when nothing was loaded, then marks the list as having
        // no more pages.
        if (mDatas.size() == 0) idRecyclerView33.setRefreshing(false);
        idRecyclerView33.onNoMore();
    }

    @OnClick(R.id.toolbar_return)
    public void onViewClicked() {
        onBackPressed();
    }
}
