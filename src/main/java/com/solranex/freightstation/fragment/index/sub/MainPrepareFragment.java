/*
 * Shows a paged, pull-to-refresh list of lines filtered by node type, origin, destination and
 * keywords, loaded through GetMyReleasePresenter. The query lives in fields that changeCity,
 * keySearch, the destination picker and the filter button update before calling loadData(true);
 * pulling up calls loadData(false) to fetch the current page. Results come back through the
 * GetMyReleaseView callbacks, which replace or append adapter rows, advance the page counter,
 * switch between the list and the empty view and stop the spinner. needClean records whether the
 * pending request began at page 1, so the empty, goods and error callbacks know whether to clear
 * the list.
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
import android.widget.ImageView;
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
import com.solranex.freightstation.adapter.info.release.MyReleaseLineAdapter1;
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
 * A simple {@link android.support.v4.app.Fragment} subclass.
 * Use the {@link MainPrepareFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MainPrepareFragment extends BaseFragment<GetMyReleasePresenter> implements GetMyReleaseView {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Keys under which newInstance stores its two strings in the argument Bundle.
     */
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set true by loadData(true) and false by loadData(false). Callbacks that see it true clear
     * the list and reset it.
     */
    boolean needClean = false;

    private String mParam1;
    private String mParam2;

    /**
     * changeCity sets at most one of originProId and originCityId: the province branch sets the
     * province id, the city branch sets the city id, and the nationwide branch clears both.
     */
    private String originProId;
    private String originCityId;
    private String originCountyId;

    /**
     * destinationProId and destinationCityId are set from the address picker.
     */
    private String destinationProId;
    private String destinationCityId;
    private String destinationCountyId;

    /**
     * keySearch sets keyWords and cleanKey clears it; cleanKey does not reload, so the change only
     * applies to the next loadData.
     */
    private String keyWords;
    private String transportType;
    private String transportTypeValue;


    /**
     * The two strings go into the fragment's argument Bundle, which the framework keeps when it
     * recreates the fragment.
     */
    public static MainPrepareFragment newInstance(String param1, String param2) {
        MainPrepareFragment fragment = new MainPrepareFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through this no-argument constructor.
     */
    public MainPrepareFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected GetMyReleasePresenter createPresenter() {
        return new GetMyReleasePresenter();
    }

    MyReleaseLineAdapter1 mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_main_line, container, false);
        // Binding has to come first, because the visibility calls and initData below use the bound
        // fields.
        ButterKnife.bind(this, view);
        titleAll.setVisibility(View.GONE);
        titleAll1.setVisibility(View.GONE);
        initData();
        return view;
    }


    /**
     * start is a 1-based page number and limit is the page size. loadData(true) resets start to 1,
     * and each non-empty page adds one.
     */
    private int start = 1;
    private int limit = 10;

    void initData() {
        mAdapter = new MyReleaseLineAdapter1();
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setFooterView(new DefaultFooterView(mContext));
        refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down reloads from page 1.
                loadData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Pulling up requests page start, which the last non-empty page already advanced.
                loadData(false);
            }
        });
        // The adapter starts with allProData, an empty list.
        mAdapter.setDatas(allProData);
    }

    /**
     * Picks one of three query scopes from the bean. A null bean, or one with no city name and no
     * province name, falls back to MyApplication.cityBean. "全 国" gives node level 1. Any other
     * city name gives node level 4 with the area code and city id. No city name gives node level 3
     * with the province code and id; for example, province identifier 12 becomes originProId "12".
     */
    public void changeCity(Address.CityBean cityBean) {
        if (cityBean == null || (cityBean.getNvc_city_name() == null && cityBean.getNvc_province() == null)) {
            cityBean = MyApplication.cityBean;
        }

        // The nationwide entry queries at node level 1 with no origin city or province.
        if (cityBean.getNvc_city_name() != null && "全 国".equals(cityBean.getNvc_city_name())) {
            nodeType = "1";
            resourcePlatform = "086";
            originCityId = null;
            originProId = null;
        } else if (cityBean.getNvc_city_name() != null && !"全 国".equals(cityBean.getNvc_city_name())) {
            nodeType = "4";
            resourcePlatform = cityBean.getNvc_areacode();
            originProId = null;
            // Appending "" turns the identifier into a string, and clearing originProId leaves
            // only the city filter in the request.
            originCityId = cityBean.getI_city_identifier() + "";
        } else { //加载全省
            nodeType = "3";
            resourcePlatform = cityBean.getNvc_province_code();
            originProId = cityBean.getI_province_identifier() + "";
            startName.setText(cityBean.getNvc_province());
            originCityId = null;
        }
        // Every scope change reloads from page 1.
        loadData(true);
    }

    public void keySearch(String keyWords) {
        this.keyWords = keyWords;
        // changeCity(null) applies the application's current city, not the bean last passed to
        // changeCity, so a keyword search can also change the origin scope.
        changeCity(null);
    }

    public void cleanKey() {
        keyWords = null;
    }

    List<LineInfo> allProData = new ArrayList<>();

    @BindView(R.id.start_name)
    TextView startName;
    @BindView(R.id.end_name)
    TextView endName;
    @BindView(R.id.title_all)
    LinearLayout titleAll;
    /**
     * Until changeCity runs, requests use node level 4, the same level the city branch sets.
     */
    private String nodeType = "4";
    private String resourcePlatform = "0315";


    /**
     * 加载线路数据
     *
     * @param isClean 是否从第一页重新加载
     */
    void loadData(boolean isClean) {
        if (isClean) {
            // refreshLayout is null until onCreateView binds it. Turning the spinner on also tells
            // loadLinesSuccess to replace the rows instead of appending.
            if (refreshLayout != null) refreshLayout.setRefreshing(true);
            start = 1;
            needClean = true;
            // Both branches send the same arguments; they differ only in the page reset and
            // needClean.
            mPresenter.getCapacity(null, nodeType, resourcePlatform, "zph", null, null, true, start, limit,
                    originProId, originCityId, destinationProId, destinationCityId, destinationCountyId, null, keyWords, originCountyId);

        } else {
            needClean = false;
            mPresenter.getCapacity(null, nodeType, resourcePlatform, "zph", null, null, true, start, limit,
                    originProId, originCityId, destinationProId, destinationCityId, destinationCountyId, null, keyWords, originCountyId);
        }
    }

    /**
     * One handler serves all five clickable views and branches on the clicked view's id.
     */
    @OnClick({R.id.line_start, R.id.line_destination1, R.id.line_filter, R.id.sr_line_filter_btn, R.id.sr_line_filter_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the filter overlay itself hides it without reloading.
            case R.id.sr_line_filter_layout:
                srLineFilterLayout.setVisibility(View.GONE);
                break;
            case R.id.sr_line_filter_btn:
                // The button hides the panel and reloads page 1 with the current query fields.
                srLineFilterLayout.setVisibility(View.GONE);
                loadData(true);
                break;

            // The origin cannot be changed here; the dialog can only be closed with its buttons,
            // and the positive one opens SelectCityActivity.
            case R.id.line_start: //变更发始地
                new CircleDialog.Builder(mContext)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setTitle("提示")
                        .setText("如需更换始发地,请切换城市.")
                        .setNegative("取消", null)

                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(mContext, SelectCityActivity.class));
                            }
                        })
                        .show();
                break;

            case R.id.line_filter: //筛选
                // Each tap shows or hides the filter panel in turn.
                if (srLineFilterLayout.getVisibility() == View.VISIBLE) {
                    srLineFilterLayout.setVisibility(View.GONE);
                } else {
                    srLineFilterLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.line_destination1: //变更目的地
                Toast.makeText(mContext, "sdad", Toast.LENGTH_SHORT).show();
                // onAddressPicker builds and shows a new picker on every tap. addressPicker is
                // null here only if no build has ever succeeded.
                onAddressPicker();
                if (addressPicker == null) break;
                addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        lastCity = city.getAreaName();
                        lastProvince = province.getAreaName();
                        endName.setText(city.getAreaName());
                        destinationProId = province.getAreaId();
                        destinationCityId = city.getAreaId();
                        loadData(true);
                    }
                });
                break;
            default:
                break;
        }
    }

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
    @BindView(R.id.image_sad_face)
    ImageView imageSadFace;
    @BindView(R.id.nothing_layout)
    RelativeLayout nothingLayout;
    @BindView(R.id.sr_line_filter_type)
    GridView srLineFilterType;


    @BindView(R.id.sr_line_filter_btn)
    Button srLineFilterBtn;
    @BindView(R.id.sr_line_filter_layout)
    LinearLayout srLineFilterLayout;
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;

    private AddressPicker addressPicker;

    private String lastCity;
    private String lastProvince;

    /**
     * The province tree is read from MyApplication.cityData when the fragment object is created.
     */
    ArrayList<Province> datas = MyApplication.cityData.getCityData();

    /**
     * 地址
     */
    public void onAddressPicker() {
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
            // The last pick is preselected only when one exists, and "请选择" is passed as the
            // county.
            if (lastProvince != null || lastCity != null)
                addressPicker.setSelectedItem(lastProvince, lastCity, "请选择");
            addressPicker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadLinesSuccess(List<LineInfo> lineInfos) {
        if (lineInfos != null) {
            List<LineInfo> datas = lineInfos;
            if (datas.size() > 0) {
                start++;
            } else {
                refreshLayout.onNoMore();
            }

            // loadData(true) turned the spinner on, so this chooses between replacing the rows and
            // appending them.
            if (refreshLayout.isRefreshing()) {
                allProData.clear();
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
            // A list left without rows shows the no-data picture; an empty next page keeps the rows.
            if (mAdapter.getDatas().isEmpty()) {
                nothingLayout.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);
            } else {
                nothingLayout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }

        }
        // The spinner stops even when lineInfos is null.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void deleteLineSuccess() {

    }

    @Override
    public void deleteGoodsSuccess() {

    }

    @Override
    public void loadGoodsSuccess(List<GoodsInfo> goodsInfos) {
        // When this is the reply to a page-1 request, the list is emptied; no goods rows are
        // added.
        if (needClean) {
            mAdapter.clearDatasNotNULL();
            needClean = false;
        }
    }

    @Override
    public void loadNoMoreData() {
        // An empty first page clears the list; an empty later page keeps the rows and only shows a
        // toast.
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

    @Override
    public void getMyCapacityError(String message) {
        // A failed page-1 request leaves an empty list, while a failed later page keeps the rows
        // already shown.
        if (needClean) {
            needClean = false;
            mAdapter.getDatas().clear();
            mAdapter.notifyDataSetChanged();
        }
        refreshLayout.setRefreshing(false);
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String reason) {
        // A request that fails (network or server) stops the spinner too.
        super.onError(reason);
        refreshLayout.setRefreshing(false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
