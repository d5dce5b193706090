/*
 * Shows a paged, pull-to-refresh list of goods for a chosen city, province or the whole country,
 * optionally narrowed by a keyword, with requests made through MainStationPresenter. changeCity
 * and keySearch set the query state (nodeType, resourcePlatform, origin ids, keyWords) and call
 * loadData(true), which restarts at page 1. Load-more calls loadData(false) for the page held in
 * start. Results come back through the MainStationView callbacks: getMyCapacitySuccess advances
 * the page, replaces or appends rows and swaps in the empty view, while the other callbacks stop
 * the spinner. needClean, set by loadData, tells loadNoMoreData whether to wipe the rows already
 * shown.
 */
package com.solranex.freightstation.fragment.index.sub;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.adapter.index.FindGoodsAdapter;
import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.GoodsInfo;
import com.solranex.freightstation.entity.Station;
import com.solranex.freightstation.presenter.view.MainStationPresenter;
import com.solranex.freightstation.presenter.view.MainStationView;
import com.six.fastlibrary.base.BaseFragment;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

public class MainStationFragment extends BaseFragment<MainStationPresenter> implements MainStationView {
    /**
     * Bundle keys under which newInstance stores its two strings.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set true when a fresh load starts and false when a page load starts. Only loadNoMoreData
     * reads it, and it resets it.
     */
    boolean needClean = false;
    @BindView(R.id.start_name)
    TextView startName;
    @BindView(R.id.end_name)
    TextView endName;
    @BindView(R.id.line_start)
    RelativeLayout lineStart;
    @BindView(R.id.line_destination)
    RelativeLayout lineDestination;
    @BindView(R.id.line_filter)
    RelativeLayout lineFilter;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.sr_goods_start_date_layout)
    RelativeLayout srGoodsStartDateLayout;
    @BindView(R.id.sr_goods_end_date_layout)
    RelativeLayout srGoodsEndDateLayout;
    @BindView(R.id.sr_goods_filter_clean_btn)
    Button srGoodsFilterCleanBtn;
    @BindView(R.id.image_sad_face)
    ImageView imageSadFace;
    @BindView(R.id.nothing_layout)
    RelativeLayout nothingLayout;
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    @BindView(R.id.sr_goods_start_date)
    TextView srGoodsStartDate;
    @BindView(R.id.sr_goods_end_date)
    TextView srGoodsEndDate;
    @BindView(R.id.sr_goods_min_weight)
    EditText srGoodsMinWeight;
    @BindView(R.id.sr_goods_max_weight)
    EditText srGoodsMaxWeight;
    @BindView(R.id.sr_goods_filter_type)
    GridView srGoodsFilterType;
    @BindView(R.id.sr_goods_filter_btn)
    Button srGoodsFilterBtn;
    @BindView(R.id.sr_goods_filter_layout)
    LinearLayout srGoodsFilterLayout;
    FindGoodsAdapter mAdapter;
    /**
     * One-based page number. Each fresh load resets it to 1, and each non-empty page raises it by
     * one. So after page 1 returns 10 rows, the next loadData(false) asks for page 2. limit is the
     * number of rows requested per page.
     */
    private int start = 1;
    private int limit = 10;
    private String userId;//用户Id
    private String destinationCountyId;//目的地区县Id
    private String destinationCityId;//目的地城市Id
    private String destinationProId;//目的地省份Id
    private String originProId;//出发地省份Id
    private String originCityId;//出发地城市Id
    private String transportType;//运输类型
    private String transportTypeValue;//运输类型值
    private String keyWords;//关键字搜索

    List<GoodsInfo> allProData = new ArrayList<>();

    /**
     * Defaults used until the first changeCity. That method sets nodeType to "1", "4" or "3",
     * depending on which branch the city falls into.
     */
    private String nodeType="4";
    private String resourcePlatform="0315";//推送编码 城市代码

    /**
     * Handed to the adapter in initData and cleared by getMyCapacitySuccess when a refresh result
     * arrives.
     */
    List<Station> mDatas = new ArrayList<>();

    /**
     * The strings go into the arguments bundle, which Android keeps when the fragment is
     * recreated.
     */
    public static MainStationFragment newInstance(String param1, String param2) {
        MainStationFragment fragment = new MainStationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected MainStationPresenter createPresenter() {
        return new MainStationPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_main_goods, container, false);
        // This must run before top or refreshLayout is used, since those fields are null until
        // bound.
        ButterKnife.bind(this, view);
        top.setVisibility(View.GONE);
        // Runs after binding because initData configures refreshLayout.
        initData();
        return view;
    }

    void initData() {
        mAdapter = new FindGoodsAdapter();
        refreshLayout.setAdapter(mAdapter);
        mAdapter.setDatas(mDatas);
        refreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setFooterView(new DefaultFooterView(mContext));
        // Pull-to-refresh restarts from page 1, while load-more fetches the next page using the
        // current start.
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


    @Override
    public void getMyCapacitySuccess(List<Station> result) {
        // A null result skips all row handling; only the spinner is stopped at the end.
        if (result != null) {
            List<Station> datas = result;

            // A non-empty page moves start forward. An empty page leaves start unchanged and tells
            // the view nothing more will come.
            if (datas.size() > 0) {
                start++;
            } else {
                refreshLayout.onNoMore();
            }

            // Refreshing is true only after loadData(true), so this separates a fresh load, which
            // replaces the rows and scrolls to the top, from a page load, which appends. For
            // example, a fresh load of 10 rows moves start from 1 to 2 and replaces the rows. A
            // following load-more that returns 0 rows calls onNoMore and keeps those 10 rows.
            if (refreshLayout.isRefreshing()) {
                mDatas.clear();
                mAdapter.setDatas(datas);
                refreshLayout.getRecyclerView().scrollToPosition(0);
            } else {
                if (datas.size() > 0) {
                    mAdapter.addDatas(datas);
                    if (datas.isEmpty()) {
                        Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                        refreshLayout.onNoMore();
                    }
                }
            }

            // A list left without rows is hidden and nothingLayout shown instead; an empty next page
            // keeps the rows.
            if (mAdapter.getDatas().isEmpty()) {
                nothingLayout.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);
            } else {
                nothingLayout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
        }
        // Runs for a null result as well, so the spinner always stops.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void getMyCapacityError(String msg) {
        // Only the spinner and a toast change; the rows already shown stay as they were.
        refreshLayout.setRefreshing(false);
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String reason) {
        // A request that fails on the network stops the spinner too.
        super.onError(reason);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadNoMoreData() {
        // After a fresh load, the rows still shown belong to the previous query, so they are
        // removed and the list is redrawn. After a page load, only a toast is shown. In both cases
        // further loading is turned off and the spinner stops.
        if (needClean) {
            needClean = false;
            mAdapter.getDatas().clear();
            mAdapter.notifyDataSetChanged();

        } else {
            Toast.makeText(mContext, "没有更多数据", Toast.LENGTH_SHORT).show();
        }
        refreshLayout.onNoMore();
        refreshLayout.setRefreshing(false);
    }


    /**
     * 关键字搜索
     *
     * @param keyWords
     */
    public void keySearch(String keyWords) {
        // The keyword is stored first. changeCity(null) then falls back to MyApplication.cityBean,
        // so the search runs for the app-wide city rather than one passed to an earlier
        // changeCity.
        this.keyWords = keyWords;
        changeCity(null);
    }

    public void cleanKey() {
        // Only clears the keyword. Nothing reloads until the next loadData.
        this.keyWords = null;
    }


    /**
     * 城市信息搜索
     *
     * @param cityBean
     */
    public void changeCity(Address.CityBean cityBean) {
        if
                (
                cityBean == null ||
                        (cityBean.getNvc_city_name() == null && cityBean.getNvc_province() == null)) {
            // A missing bean, or one with neither a city nor a province name, is replaced by the
            // app-wide city.
            cityBean = MyApplication.cityBean;
        }

        // There are three cases. The all-country name sets nodeType "1" and sends no ids. Any
        // other non-empty city name sets "4" and sends the city id. A null or empty city name sets
        // "3" and sends the province code and id. For example, an empty city name with province id
        // 12 gives nodeType "3", originProId "12" and originCityId null.
        if (cityBean.getNvc_city_name() != null && "全 国".equals(cityBean.getNvc_city_name())) {
            nodeType = "1";
            resourcePlatform = cityBean.getNvc_areacode();
            // The city and province ids are cleared so a place picked earlier is not sent with
            // this query.
            originCityId = null;
            originProId = null;
        } else if (cityBean.getNvc_city_name() != null && !"".equals(cityBean.getNvc_city_name())) {
            nodeType = "4";
            resourcePlatform = cityBean.getNvc_areacode();
            // Only one of the two origin ids is ever non-null after this method, so the query is
            // filtered by city or by province, never both.
            originProId = null;
            // Appending an empty string turns the numeric id into the string form the request
            // takes.
            originCityId = cityBean.getI_city_identifier() + "";
        } else {
            nodeType = "3";
            resourcePlatform = cityBean.getNvc_province_code();
            originCityId = null;
            originProId = cityBean.getI_province_identifier() + "";

        }
        // Every change of place starts again from the first page.
        loadData(true);
    }


    /**
     * A fresh load turns the spinner on, resets to page 1, sets needClean and reads the user id
     * again. A page load reuses the userId and start left by earlier calls. Apart from that, both
     * branches send identical arguments.
     */
    void loadData(boolean isClean) {
        if (isClean) {
            // Setting refreshing here is what later makes getMyCapacitySuccess replace the rows
            // instead of appending them.
            refreshLayout.setRefreshing(true);
            start = 1;
            needClean = true;
            if (MyApplication.user == null) {
                // With no signed-in user, the request is sent with a null user id.
                userId = null;
            } else {
                userId = MyApplication.user.getUserId() + "";
            }
            mPresenter.GetDistribution(
                    nodeType,//推送类型
                    resourcePlatform,//省五段码
                    "zph",
                    null,
                    userId,//获取主页列表时 需要的 参数
                    true,//获取主页列表时 需要的 参数
                    start,//第几页
                    limit,//每页条目
                    keyWords,//关键字搜索
                    null,//车型
                    null,//车长
                    originProId,//出发地省
                    originCityId,//出发地市
                    null
            );
        } else {
            // userId is not read again here, so it keeps the value from the last fresh load.
            needClean = false;
            mPresenter.GetDistribution(
                    nodeType,//推送类型
                    resourcePlatform,//省五段码
                    "zph",
                    null,
                    userId,//获取主页列表时 需要的 参数
                    true,//获取主页列表时 需要的 参数
                    start,//第几页
                    limit,//每页条目
                    keyWords,//关键字搜索
                    null,//车型
                    null,//车长
                    originProId,//出发地省
                    originCityId,//出发地市
                    null
            );
        }
    }
}
