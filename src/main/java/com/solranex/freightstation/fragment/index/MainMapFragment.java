/*
 * Shows a Baidu map centred on the location stored in MyApplication, asks the presenter for nearby
 * distribution entries, and draws one marker per returned Prepare. The keyboard search action
 * repeats the query with the search box text. queryMode records which kind of query ran and
 * decides, when results arrive, whether the result panel is shown and which caption it gets.
 * initDatas resets the map and reissues the nearby query; it runs from onCreateView, onStart,
 * onResume and the stop button, so each of these also wipes search results. Tapping a marker
 * toggles an info window whose button opens that entry's station page.
 */
package com.solranex.freightstation.fragment.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.map.MainMapRecyclerViewActivity;
import com.solranex.freightstation.activity.web.StationShowActivity;
import com.solranex.freightstation.entity.Prepare;
import com.solranex.freightstation.presenter.PrepareMapPresenter;
import com.solranex.freightstation.presenter.view.PrepareMapView;
import com.solranex.freightstation.utils.DrivingRouteOverlay;
import com.solranex.freightstation.utils.OverlayManager;
import com.six.fastlibrary.base.BaseFragment;

import java.util.List;

public class MainMapFragment extends BaseFragment<PrepareMapPresenter> implements PrepareMapView, TextView.OnEditorActionListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final boolean TODO = true;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.id_page)
    TextView idPage;
    @BindView(R.id.id_mapView)
    MapView idMapView;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.sousuo)
    EditText sousuo;
    @BindView(R.id.id_name)
    TextView idName;
    @BindView(R.id.id_name1)
    TextView idName1;
    @BindView(R.id.id_relativelayout)
    RelativeLayout idRelativelayout;
    @BindView(R.id.id_view)
    View idView;
    @BindView(R.id.relative)
    RelativeLayout relative;
    @BindView(R.id.relative1)
    RelativeLayout relative1;
    @BindView(R.id.id_name2)
    TextView idName2;
    @BindView(R.id.stop)
    ImageView stop;
    /**
     * Longitude and latitude of the entry most recently read in GetDistributionByMapSuccess. After
     * the loop they hold the last entry's coordinates, which the result panel's click passes on.
     */
    private Double x;
    private Double y;
    //    定位地图
    private LocationClient locationClient;

    /**
     * Holds 1 for the nearby load started by initDatas and 2 after a keyboard search. It is read
     * when results arrive to choose the panel visibility and caption.
     */
    private int queryMode;
    private LatLng point;
    private BaiduMap mBaiduMap;
    Unbinder unbinder;
    DrivingRouteLine mRouteLine;
    OverlayManager routeOverlay = null;
    /**
     * Decides whether the next marker tap shows or hides the info window. It is set true in
     * onCreateView, so the first tap shows it.
     */
    private boolean isOpen = false;
    public static MainMapFragment newInstance(String param1, String param2) {
        MainMapFragment fragment = new MainMapFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.activity_ditu,container,false);
        // Binding has to come before initDatas and initListener, because both read bound fields
        // such as relative, idMapView and sousuo.
        unbinder = ButterKnife.bind(this, view);
        queryMode = 1;
        isOpen = true;
        initDatas();
        initListener();
        return view;
    }
    private void initListener() {
        sousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action starts a search. queryMode is set first so the
                // result handler treats the reply as a search. The map is then cleared to drop old
                // markers, the soft keyboard is hidden, and the presenter is queried around the
                // stored location with the box's text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    queryMode = 2;
                    mBaiduMap.clear();
                    InputMethodManager imm =(InputMethodManager)sousuo.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    mPresenter.GetDistributionByMap("4", "0315", "zph", MyApplication.longitude+"",MyApplication.latitude+"",sousuo.getText().toString());
                }
                // This check runs for every editor action, not only the search one, and shows a
                // toast when the box is empty or holds only whitespace. Returning false lets the
                // editor apply its default handling as well.
                String s=sousuo.getEditableText().toString();
                if (s == null || s.trim().equals("")) {
                    Toast.makeText(mContext, "请输入搜索信息", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });

    }
    private void initDatas() {
        // All three result widgets start hidden; GetDistributionByMapSuccess shows relative again
        // only after a search.
        relative.setVisibility(View.GONE);
        relative1.setVisibility(View.GONE);
        Image.setVisibility(View.GONE);
        mBaiduMap = idMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        // Zoom 15 is set first. The later animateMapStatus only moves the centre, so this zoom
        // level is kept.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(15);
        mBaiduMap.setMapStatus(mapStatusUpdate);

        //定位初始化
        locationClient = new LocationClient(mContext);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationClient.setLocOption(option);

        //设置定位数据
        MyLocationData locData = new MyLocationData.Builder().latitude(MyApplication.latitude).longitude(MyApplication.longitude).build();
        mBaiduMap.setMyLocationData(locData);
        LatLng ll = new LatLng(MyApplication.latitude,MyApplication.longitude);
        MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(ll);
        mBaiduMap.animateMapStatus(status);
        // Clearing here removes markers and any route overlay from earlier calls, since initDatas
        // runs again on start, resume and the stop button. The presenter takes longitude before
        // latitude, and the null keyword makes this a plain nearby query in mode 1.
        mBaiduMap.clear();
        queryMode = 1;
        mPresenter.GetDistributionByMap("4", "0315", "zph", MyApplication.longitude+"",MyApplication.latitude+"",null);

  // The route comes from the hosting activity's intent extra "line". The overlay draws it and
  // zooms to fit it. The overlay also serves as the marker click listener until
  // GetDistributionByMapSuccess replaces that listener.
  Intent intent = getActivity().getIntent();
        mRouteLine = intent.getParcelableExtra("line");
       DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaiduMap);
       routeOverlay = overlay;
       mBaiduMap.setOnMarkerClickListener(overlay);
       overlay.setData(mRouteLine);
       overlay.addToMap();
       overlay.zoomToSpan();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The MapView is destroyed so the map releases its resources, and the field is then
        // nulled.
        idMapView.onDestroy();
        idMapView = null;
    }
    @Override
    public void onStop() {
        // Turns off the location layer while the fragment is stopped; initDatas, run from onStart,
        // turns it back on.
        mBaiduMap.setMyLocationEnabled(false);
        super.onStop();
    }
    @OnClick({R.id.sousuo, R.id.right_image, R.id.Image, R.id.stop})
    public void onClick(View view) {
        // right_image empties the search box and hides the result panel, and stop reruns initDatas
        // to restore the nearby view. Clicks on sousuo and Image match no case and do nothing
        // here.
        switch (view.getId()) {
            case R.id.right_image:
                sousuo.setText("");
                relative.setVisibility(View.GONE);
                break;
            case R.id.stop:
                initDatas();
                break;
        }
    }

    @Override
    public void GetDistributionByMapSuccess(List<Prepare> distributionInfo) {
        // Each entry's Baidu X and Y strings are parsed as longitude and latitude, and a
        // non-numeric string throws NumberFormatException. LatLng takes latitude first, hence (y,
        // x). The entry is stored in the marker's extra bundle under "info" so the click handler
        // can read it back.
        for (int i = 0; i < distributionInfo.size(); i++) {
            Prepare prepare = distributionInfo.get(i);
            x = Double.valueOf(prepare.getBaiDuMapX());
            y = Double.valueOf(prepare.getBaiDuMapY());
            point = new LatLng(y, x);
            //构建Marker图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.mipmap.icon_map_positioning);

            //构建MarkerOption，用于在地图上添加Marker
            OverlayOptions overlayOptions = new MarkerOptions()
                    .position(point)
                    .icon(bitmap)
                    .zIndex(5)
                    .animateType(MarkerOptions.MarkerAnimateType.grow);

            //在地图上添加Marker，并显示
            Marker marker = (Marker) mBaiduMap.addOverlay(overlayOptions);
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", prepare);
            marker.setExtraInfo(bundle);
        }
        // One listener serves every marker, and it replaces the route overlay's listener set in
        // initDatas.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                Bundle extraInfo = marker.getExtraInfo();
                final Prepare p = (Prepare) extraInfo.get("info");
                Button button = new Button(getContext());
                button.setText(p.getCompanyName());
                Log.e("ding", p.getCompanyName());
                button.setTextSize(14);
                button.setBackgroundResource(R.mipmap.popup);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, StationShowActivity.class);
                        intent.putExtra("userId", p.getUserId());
                        intent.putExtra("name", p.getCompanyName());
                        mContext.startActivity(intent);
                    }
                });
                InfoWindow mInfoWindow = new InfoWindow(button, marker.getPosition(), -70);
                // isOpen flips on every tap, whichever marker is tapped. With it true, a tap on
                // marker A shows A's window and sets it false, so a following tap on marker B
                // hides the window instead of showing B's, and a third tap shows one again.
                if (isOpen) {
                    mBaiduMap.showInfoWindow(mInfoWindow);
                    isOpen = !isOpen;
                } else {
                    mBaiduMap.hideInfoWindow();
                    isOpen = !isOpen;
                }
                return true;
            }
        });
        // The panel click passes x and y, which are the last entry's coordinates, together with
        // the user's stored location and the current search text.
        relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MainMapRecyclerViewActivity.class);
                intent.putExtra("lat", y);
                intent.putExtra("lng", x);
                intent.putExtra("my_lat",MyApplication.latitude);
                intent.putExtra("my_lng",MyApplication.longitude);
                intent.putExtra("key", sousuo.getEditableText().toString());
                startActivity(intent);
            }
        });
        // Example: a search returning 3 entries leaves queryMode at 2, so the panel is shown, the
        // caption quotes the search text and idPage reads "3". A nearby load returning 3 hides the
        // panel and uses the generic caption, and idPage still reads "3". In mode 2 with an empty
        // box, the generic caption is used too.
        if (queryMode == 2) {
            relative.setVisibility(View.VISIBLE);
        }else {
            relative.setVisibility(View.GONE);
        }
        if (queryMode != 2 || TextUtils.isEmpty(sousuo.getText())) {
            idName.setText("附近共有");
        } else {
            idName.setText("共搜索到与    “" + sousuo.getEditableText() + "”    相关");
        }
        idPage.setText(distributionInfo.size() + "");
    }

    @Override
    public void GetDistributionByMapError() {

    }

    @Override
    public void GetDistributionData() {
        // Acts only when the search box has non-blank text: it shows a toast quoting the text and
        // hides both result panels. With a blank box nothing changes.
        String s = sousuo.getEditableText().toString();
        if (s != null && !s.trim().equals("")) {
            Toast.makeText(mContext, "没有找到与“" + sousuo.getEditableText() + "”相关的数据", Toast.LENGTH_SHORT).show();
            relative.setVisibility(View.GONE);
            relative1.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

    @Override
    public void onResume() {
        // initDatas runs before super.onResume, so each resume clears the map, recentres it and
        // reissues the nearby query. onStart does the same, so a start followed by a resume issues
        // the query twice.
        initDatas();
        super.onResume();
    }

    @Override
    public void onStart() {
        initDatas();
        super.onStart();

    }

    @Override
    protected PrepareMapPresenter createPresenter() {
        return new PrepareMapPresenter();
    }
}
