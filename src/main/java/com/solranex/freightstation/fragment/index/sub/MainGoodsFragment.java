/*
 * Shows the home "find goods" list as pages of goods queried through GetMyReleasePresenter.
 * onCreateView binds the views, hides both title bars and calls initData, which wires
 * pull-to-refresh and load-more to loadData. loadData sends the location scope (nodeType,
 * resourcePlatform, origin ids) and the filter fields to getSupplyTrade. The presenter answers
 * through the GetMyReleaseView callbacks, which fill or clear the adapter and stop the spinner.
 * changeCity, keySearch and the filter button set the scope or keyword and restart from page 1.
 * start counts pages and needClean marks a pending refresh, both shared between loadData and the
 * callbacks.
 */
package com.solranex.freightstation.fragment.index.sub;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.city.SelectCityActivity;
import com.solranex.freightstation.adapter.info.release.MyReleaseGoodsAdapter1;
import com.solranex.freightstation.adapter.search.LineFilterGridSelectAdapter;
import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.GoodsInfo;
import com.solranex.freightstation.entity.LineInfo;
import com.solranex.freightstation.presenter.GetMyReleasePresenter;
import com.solranex.freightstation.presenter.view.GetMyReleaseView;
import com.mylhyl.circledialog.CircleDialog;
import com.six.fastlibrary.base.BaseFragment;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页---找货
 */
public class MainGoodsFragment extends BaseFragment<GetMyReleasePresenter> implements GetMyReleaseView {

    /**
     * The bound fields are filled during ButterKnife.bind in onCreateView and are unusable before
     * that call.
     */
    @BindView(R.id.start_name)
    TextView startName;
    @BindView(R.id.end_name)
    TextView endName;
    @BindView(R.id.title_all)
    LinearLayout titleAll;
    @BindView(R.id.start_name1)
    TextView startName1;
    @BindView(R.id.line_start1)
    RelativeLayout lineStart1;
    @BindView(R.id.end_name1)
    TextView endName1;
    @BindView(R.id.line_destination1)
    RelativeLayout lineDestination1;
    @BindView(R.id.title_all1)
    LinearLayout titleAll1;
    @BindView(R.id.line_start)
    RelativeLayout lineStart;
    @BindView(R.id.line_destination)
    RelativeLayout lineDestination;
    @BindView(R.id.line_filter)
    RelativeLayout lineFilter;
    @BindView(R.id.sr_line_filter_type)
    GridView srLineFilterType;
    @BindView(R.id.sr_line_filter_btn)
    Button srLineFilterBtn;
    @BindView(R.id.sr_line_filter_layout)
    LinearLayout srLineFilterLayout;
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;

    /**
     * These are the argument keys that newInstance stores in the fragment's Bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    MyReleaseGoodsAdapter1 mAdapter;
    LineFilterGridSelectAdapter linSelAdapter;
    /**
     * Set by a refresh request and consumed by its answer: a page or getMyCapacityError.
     */
    boolean needClean = false;

    private String mParam1;
    private String mParam2;

    private String nodeType = "4";          // 1国3省4市
    private String resourcePlatform = "0315";  // 国为086
    /**
     * These remember the last destination picked so onAddressPicker can preselect it next time.
     */
    private String lastCity;
    private String lastProvince;


    // 搜索条件
    private String sendTimeBegin;
    private String sendTimeEnd;
    private String weightVolumeBegin;
    private String weightVolumeEnd;
    private String destinationCountyId, destinationProId, destinationCityId,                // 目的地（市，省）
            originCountyId, originProId, originCityId,
            goodsTypeValue, transportTypeValue, transportType, goodsType,
            startProvinceId, startCityId, startCountyId,
            endCityId, endProvinceId,endContyId,passCityId;
    private String keyWords;

    /**
     * start is the 1-based page number sent with each request and limit is the page size: after
     * two non-empty pages, start is 3.
     */
    private int start = 1;
    private int limit = 10;

    private AddressPicker addressPicker;
    /**
     * This is read from MyApplication.cityData when the fragment object is built and feeds each
     * AddressPicker.
     */
    ArrayList<Province> datas = MyApplication.cityData.getCityData();

    /**
     * This list is handed to the adapter in initData.
     */
    private List<GoodsInfo> mDatas = new ArrayList<>();



    public static MainGoodsFragment newInstance(String param1, String param2) {
        MainGoodsFragment fragment = new MainGoodsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public MainGoodsFragment() {
        // Required empty public constructor
    }

    @Override
    protected GetMyReleasePresenter createPresenter() {
        return new GetMyReleasePresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_line, container, false);
        // Binding must come before any field access, or the fields are still null.
        ButterKnife.bind(this, view);
        titleAll.setVisibility(View.GONE);
        titleAll1.setVisibility(View.GONE);
        // initData depends on refreshLayout being bound.
        initData();

        return view;
    }

    void initData() {
        mAdapter = new MyReleaseGoodsAdapter1();
        refreshLayout.setAdapter(mAdapter);
        mAdapter.setDatas(mDatas);
        refreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setFooterView(new DefaultFooterView(mContext));
        // Pull-to-refresh starts again at page 1, while load-more asks for the page in start with
        // the same filters.
        refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(false);
            }
        });
    }

    /**
     * 选择城市成功后刷新
     */
    public void changeCity(Address.CityBean cityBean) {
        // If the bean is null or has neither a city nor a province name, the app's current city is
        // used instead.
        if (cityBean == null || (cityBean.getNvc_city_name() == null && cityBean.getNvc_province() == null)) {
            cityBean = MyApplication.cityBean;
        }

        // The nationwide entry is matched by its exact display text, including the inner space. It
        // switches to node type 1 with platform "086" and drops any origin city or province filter.
        if (cityBean.getNvc_city_name() != null && "全 国".equals(cityBean.getNvc_city_name())) {
            nodeType = "1";
            resourcePlatform = "086";
            originCityId = null;
            originProId = null;
        } else if (cityBean.getNvc_city_name() != null && !"全 国".equals(cityBean.getNvc_city_name())) {
            nodeType = "4";
            resourcePlatform = cityBean.getNvc_areacode();
            originProId = null;
            originCityId = cityBean.getI_city_identifier() + "";
        } else {
            nodeType = "3";
            resourcePlatform = cityBean.getNvc_province_code();
            originProId = cityBean.getI_province_identifier() + "";
            originCityId = null;
        }
        loadData(true);
    }


    /**
     * A null key becomes "", and passing null to changeCity makes every keyword search rescope to
     * MyApplication.cityBean and reload page 1.
     */
    public void keySearch(String key) {
        keyWords = key == null ? "" : key;
        changeCity(null);
    }

    public void cleanKey() {
        // This does not reload, so the next request made for another reason simply omits the
        // keyword.
        keyWords = null;
    }

    /**
     * isClean = true means a fresh query: the page number resets to 1 and needClean is set.
     * isClean = false asks for the next page with the current filters.
     */
    void loadData(boolean isClean) {
        if (isClean) {
            refreshLayout.setRefreshing(true);
            start = 1;
            needClean = true;
        }
        // userId stays null when no user is set in MyApplication, and otherwise is the user id as
        // a string.
        String userId = null;
        if (MyApplication.user != null) {
            userId = MyApplication.user.getUserId() + "";
        }
        // The presenter receives the scope, paging values, origin and destination ids, the type,
        // time and weight filters, and keyWords, where null and "" are passed unchanged.
        mPresenter.getSupplyTrade(nodeType, resourcePlatform, "zph", null, userId, true, start, limit,
                originProId, originCityId, destinationProId, destinationCityId, destinationCountyId, null,
                goodsTypeValue, goodsType, sendTimeBegin, sendTimeEnd, weightVolumeBegin, weightVolumeEnd, keyWords, originCountyId);
    }

    @Override
    public void deleteGoodsSuccess() {

    }

    @Override
    public void deleteLineSuccess() {

    }

    @Override
    public void loadLinesSuccess(List<LineInfo> lineInfos) {

    }

    @Override
    public void loadGoodsSuccess(List<GoodsInfo> goodsInfos) {
        needClean = false;
        if (goodsInfos != null) {
            List<GoodsInfo> datas = goodsInfos;
            // start advances only on a non-empty page, so load-more asks for the next page, while
            // an empty page switches the footer to "no more".
            if (datas.size() > 0) {
                start++;
            } else {
                refreshLayout.onNoMore();
            }
            // Refresh and load-more are told apart by the spinner, which only loadData(true) turns
            // on: a refresh replaces the rows and scrolls to the top, and a load-more appends.
            if (refreshLayout.isRefreshing()) {
                mDatas.clear();
                mAdapter.setDatas(datas);
                refreshLayout.getRecyclerView().scrollToPosition(0);
            } else {
                if (datas.size() > 0) {
                    mAdapter.addDatas(datas);
                    if (datas.isEmpty()) {
                        refreshLayout.onNoMore();
                    }
                }
            }
        }
        // The spinner is stopped on every answer, including a null list.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadNoMoreData() {
        // An empty first page (start still 1) drops the rows of the previous query. The toast
        // appears only when nothing is listed at all. Otherwise the footer just switches to "no
        // more".
        if (start == 1) {
            mAdapter.clearDatasNotNULL();
        }
        if (mDatas.size() == 0) {
            Toast.makeText(mContext, "没有更多数据", Toast.LENGTH_SHORT).show();
        }
        refreshLayout.onNoMore();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void getMyCapacityError(String str) {
        // An error answering a refresh empties the list so rows from the previous query don't
        // remain, while an error during load-more keeps the rows already shown.
        if (needClean) {
            needClean = false;
            mAdapter.getDatas().clear();
            mAdapter.notifyDataSetChanged();
        }
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(String reason) {
        // A request that fails on the network stops the spinner too.
        super.onError(reason);
        refreshLayout.setRefreshing(false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @OnClick({R.id.line_start, R.id.line_destination, R.id.line_filter, R.id.sr_line_filter_btn, R.id.sr_line_filter_layout, R.id.line_start1})
    public void onViewClicked(View view) {
        // Every clickable view bound by the ViewBinder arrives here and is dispatched by id.
        switch (view.getId()) {
            case R.id.sr_line_filter_layout:
                // Tapping the overlay only hides the filter panel, while the button also reloads
                // from page 1 with the current filters.
                srLineFilterLayout.setVisibility(View.GONE);
                break;
            case R.id.sr_line_filter_btn:
                srLineFilterLayout.setVisibility(View.GONE);
                loadData(true);
                break;
            case R.id.line_start:
                // The origin can't be picked here: the non-cancelable dialog only offers to open
                // SelectCityActivity, whose choice reaches changeCity.
                new CircleDialog.Builder(mContext).setCanceledOnTouchOutside(false).setCancelable(false).setTitle("提示").setText("如需更换始发地,请切换城市.")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(mContext, SelectCityActivity.class));
                            }
                        }).show();
                break;
            case R.id.line_destination:
                onAddressPicker();
                // The listener is attached only when a picker was built.
                if (addressPicker == null) break;
                addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // Picking stores the destination names and ids and updates the label
                        // without reloading, and the county is ignored, so the new destination
                        // applies on the next refresh or filter search.
                        lastCity = city.getAreaName();
                        lastProvince = province.getAreaName();
                        endName.setText(city.getAreaName());
                        destinationProId = province.getAreaId();
                        destinationCityId = city.getAreaId();
                    }
                });
                break;
            case R.id.line_filter:
                // The filter button toggles the panel between visible and gone.
                if (srLineFilterLayout.getVisibility() == View.VISIBLE) {
                    srLineFilterLayout.setVisibility(View.GONE);
                } else {
                    srLineFilterLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    public void onAddressPicker() {
        // A new picker is built on every call, and any exception while building or showing it is
        // printed and swallowed.
        try {
            addressPicker = new AddressPicker(mContext, datas);
            addressPicker.setShadowVisible(true);
            addressPicker.setHideProvince(false);
            addressPicker.setTextSize(16);
            addressPicker.setSubmitTextSize(15);
            addressPicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
            addressPicker.setLineColor(getResources().getColor(R.color.grey_light4));
            addressPicker.setTopLineColor(getResources().getColor(R.color.gray));
            addressPicker.setTextColor(getResources().getColor(R.color.key_color));
            addressPicker.setCancelVisible(false);
            addressPicker.setSubmitText("完 成");
            if (lastProvince != null || lastCity != null) {
                // The previous province and city are preselected, and the county column gets the
                // placeholder text.
                addressPicker.setSelectedItem(lastProvince, lastCity, "请选择");
            }
            addressPicker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
