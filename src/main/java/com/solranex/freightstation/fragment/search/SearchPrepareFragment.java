/*
 * Shows a paged, pull-to-refresh list of LineInfo entries filtered by an origin area, a
 * destination area and keywords, and lets the user narrow the origin through one of three pickers.
 * changeCity, which keySearch also reaches, fixes the origin level, platform code and origin ids
 * from a city bean, and that level decides which picker line_start1 opens. Picker callbacks update
 * the shared origin and destination fields and reload. loadData and loadData2 pass those fields
 * and the page counter start to the presenter, and the view callbacks loadLinesSuccess,
 * loadNoMoreData and getMyCapacityError handle the results. Views must be bound in onCreateView
 * before changeCity, keySearch or loadData run, since those touch refreshLayout and mAdapter.
 */
package com.solranex.freightstation.fragment.search;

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
import cn.qqtheme.framework.picker.LinkagePicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.adapter.info.release.MyReleaseLineAdapter1;
import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.GoodsInfo;
import com.solranex.freightstation.entity.LineInfo;
import com.solranex.freightstation.entity.SixAddress;
import com.solranex.freightstation.presenter.GetMyReleasePresenter;
import com.solranex.freightstation.presenter.view.GetMyReleaseView;
import com.solranex.freightstation.view.ProvincePicker;
import com.six.fastlibrary.base.BaseFragment;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面中点击搜索前
 */
public class SearchPrepareFragment extends BaseFragment<GetMyReleasePresenter> implements GetMyReleaseView {
    /**
     * Bundle keys under which newInstance stores its two arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set true by loadData(true) and false by a next-page load. loadNoMoreData and
     * getMyCapacityError read it to empty the list after a refresh but keep the rows after a
     * next-page request, and they reset it to false.
     */
    boolean needClean = false;
    /**
     * Created in initData; keySearch and the result callbacks use it, so they must not run before
     * onCreateView.
     */
    MyReleaseLineAdapter1 mAdapter;
    private String mParam1;
    private String mParam2;
    /**
     * Rebuilt on every onAddressPicker call and shared by the nationwide origin picker and the
     * destination picker; each click attaches a fresh listener to it.
     */
    private AddressPicker addressPicker;
    /**
     * City name stored by changeCity. countyPicker opens only while the current bean still carries
     * this name, and picking 全部 there restores it as the label.
     */
    private String cName;
    /**
     * Province name stored by changeCity. cityCountyPicker builds its list only while the current
     * bean's province equals it, and it is shown when both picked levels are 全部.
     */
    private String pName;
    private String Pcity;
    /**
     * County picker for the current city; it stays null until countyPicker first finds that city's
     * county list.
     */
    private SinglePicker<SixAddress.CityDataBean.CitiesBean.CountiesBean> singlePicker;
    private ProvincePicker provincePicker;
    private City city;
    /**
     * These view fields are assigned by the view binder during onCreateView; they are
     * package-private so the binder in the same package can write them.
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
     * changeCity sets "1" for the nationwide bean, "4" for a bean with a city name, and "3"
     * otherwise; the constructor starts it at "4".
     */
    private String nodeType;
    /**
     * originNodeType is the level after a start-picker choice and is sent with every request.
     * nodeType stays at the level changeCity set, and it decides which picker line_start1 opens.
     */
    private String originNodeType;
    /**
     * The origin ids hold only the levels the current origin mode sets. changeCity nulls the
     * others, and the pickers set or clear them individually.
     */
    private String originCityId;
    private String originProId;
    private String keyWords;
    /**
     * Sent with every request. changeCity takes it from the bean's area code, or from the province
     * code when the bean has no city name.
     */
    private String resourcePlatform;
    private String originCountyId;
    private String destinationCountyId;
    private Address.CityBean currentCityBean;
    /**
     * Names last chosen in the destination picker; onAddressPicker preselects them unless both are
     * null.
     */
    private String lastProvince;
    private String lastCity;
    private String destinationCityId;
    private String destinationProId;
    private String transportTypeValue;
    private String transportType;
    /**
     * start is the 1-based page number sent to the presenter. Each non-empty page moves it on by
     * one. A refresh resets it to 1.
     */
    private int start = 1;
    /**
     * Page size sent with every request.
     */
    private int limit = 10;
    /**
     * Rows received so far: a refresh clears it and every non-null page is appended in
     * loadLinesSuccess.
     */
    List<LineInfo> allProData = new ArrayList<>();
    /**
     * Province tree for AddressPicker; onCreateView replaces it with the application's city data.
     */
    ArrayList<Province> datas = new ArrayList<>();

    /**
     * Both node types start at city level ("4"), with a fixed platform code until changeCity
     * replaces it.
     */
    public SearchPrepareFragment() {
        nodeType = "4";
        originNodeType = "4";
        resourcePlatform = "0315";
    }

    /**
     * The strings go into the arguments Bundle so they survive the system recreating the fragment.
     */
    public static SearchPrepareFragment newInstance(String param1, String param2) {
        SearchPrepareFragment fragment = new SearchPrepareFragment();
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
    protected GetMyReleasePresenter createPresenter() {
        return new GetMyReleasePresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_main_line, container, false);
        // Binding must come before any view field is touched; the next line already uses titleAll.
        ButterKnife.bind(this, view);
        titleAll.setVisibility(View.GONE);
        // Loaded before initData so the pickers built later have the province tree.
        datas = MyApplication.cityData.getCityData();
        initData();
        return view;
    }

    /**
     * Wires the list so that pull-to-refresh reloads from page 1 and reaching the end loads the
     * next page. No request is sent here.
     */
    void initData() {
        mAdapter = new MyReleaseLineAdapter1();
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setFooterView(new DefaultFooterView(getActivity()));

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
        mAdapter.setDatas(allProData);
    }

    /**
     * Chooses the bean in this order: the argument, then the application's chosen city, then its
     * default city. From the bean's names it sets both node types, the platform code and the
     * origin ids, then refreshes. Example: a bean with a city name gives nodeType "4",
     * originCityId set to "" plus its city identifier, and null province and county ids.
     */
    public void changeCity(Address.CityBean cityBean) {
        if (cityBean != null) {
            currentCityBean = cityBean;
        } else {
            if (MyApplication.cityBean != null) {
                currentCityBean = MyApplication.cityBean;
            } else {
                currentCityBean = MyApplication.defaultLocalcity;
            }
        }

        // The nationwide bean clears all three origin ids and takes its platform code from the
        // bean's area code.
        if (currentCityBean.getNvc_city_name() != null && "全 国".equals(currentCityBean.getNvc_city_name())) {
            nodeType = "1";
            originNodeType = "1";
            resourcePlatform = currentCityBean.getNvc_areacode();
            startName1.setText("全 国");
            originProId = null;
            originCityId = null;
            originCountyId = null;
        } else if (currentCityBean.getNvc_city_name() != null && !"".equals(currentCityBean.getNvc_city_name())) {
            // A non-empty city name means a city-level origin, so of the three ids only
            // originCityId is set.
            nodeType = "4";
            originNodeType = "4";
            resourcePlatform = currentCityBean.getNvc_areacode();
            originProId = null;
            originCityId = "" + currentCityBean.getI_city_identifier();
            originCountyId = null;
            cName = currentCityBean.getNvc_city_name();//获取城市名字
            startName1.setText(cName);

        } else {
            // Without a city name the origin falls back to province level, using the province code
            // as the platform and the province identifier as originProId.
            nodeType = "3";
            originNodeType = "3";
            resourcePlatform = currentCityBean.getNvc_province_code();
            originProId = "" + currentCityBean.getI_province_identifier();
            originCityId = null;
            originCountyId = null;
            pName = currentCityBean.getNvc_province();
            startName1.setText(pName);
        }
        // A new origin always reloads from page 1.
        loadData(true);
    }

    /**
     * A null keyword becomes the empty string before it reaches the adapter and the request.
     * changeCity(null) then resets the origin to the application's city, dropping any narrower
     * origin picked earlier, and refreshes.
     */
    public void keySearch(String keyWords) {
        if (keyWords == null) {
            keyWords = "";
        }
        this.keyWords = keyWords;
        mAdapter.setKeyWords(keyWords);
        changeCity(null);
    }

    /**
     * Only the stored keyword is cleared; the adapter's keyword and the shown rows stay until the
     * next load.
     */
    public void cleanKey() {
        this.keyWords = "";
    }

    /**
     * Both branches send the same request and differ only in resetting start to 1, turning on the
     * spinner and setting needClean. Example: after two non-empty pages start is 3, so a refresh
     * asks for page 1 and a load-more for page 3.
     */
    void loadData(boolean isClean) {
        if (isClean) {
            // Turning refreshing on here is what makes loadLinesSuccess replace the list instead
            // of appending to it.
            refreshLayout.setRefreshing(true);
            start = 1;
            needClean = true;
            mPresenter.getCapacity(null, originNodeType, resourcePlatform, "zph", null, null, true, start, limit, originProId,
                    originCityId, destinationProId, destinationCityId, destinationCountyId, null, keyWords, originCountyId);
        } else {
            needClean = false;
            mPresenter.getCapacity(null, originNodeType, resourcePlatform, "zph", null, null, true, start, limit, originProId,
                    originCityId, destinationProId, destinationCityId, destinationCountyId, null, keyWords, originCountyId);
        }
    }

    /**
     * Same as loadData; a start-picker choice reloads through it, which narrows the search
     * without changing nodeType.
     */
    void loadData2(boolean isClean) {
        if (isClean) {
            refreshLayout.setRefreshing(true);
            start = 1;
            needClean = true;
            mPresenter.getCapacity(null, originNodeType, resourcePlatform, "zph", null, null, true, start, limit, originProId,
                    originCityId, destinationProId, destinationCityId, destinationCountyId, null, keyWords, originCountyId);
        } else {
            needClean = false;
            mPresenter.getCapacity(null, originNodeType, resourcePlatform, "zph", null, null, true, start, limit, originProId,
                    originCityId, destinationProId, destinationCityId, destinationCountyId, null, keyWords, originCountyId);
        }
    }

    /**
     * A null list leaves the data as it is but still stops the spinner. A non-empty page moves
     * start on by one (1 to 2). An empty page marks the list as having no more.
     */
    @Override
    public void loadLinesSuccess(List<LineInfo> lineInfos) {
        if (lineInfos != null) {
            List<LineInfo> datas = lineInfos;
            if (datas.size() > 0) {
                start++;
            } else {
                refreshLayout.onNoMore();
            }
            // The refreshing flag set by loadData(true) selects replace over append: old rows go
            // and the list scrolls back to the top.
            if (refreshLayout.isRefreshing()) {
                // Cleared before the append at the end, so after a refresh allProData holds just
                // this page.
                allProData.clear();
                mAdapter.setDatas(datas);
                refreshLayout.getRecyclerView().scrollToPosition(0);
            } else {
                // On a load-more, an empty page adds nothing; it was already marked as having no
                // more above.
                if (datas.size() > 0) {
                    mAdapter.addDatas(datas);
                    if (datas.isEmpty()) {
                        refreshLayout.onNoMore();
                    }
                }
            }
            // Each non-null page is appended here, on refresh as well as on load-more.
            allProData.addAll(datas);
        }
        // Reached for null lists too, so the spinner is switched off after any success callback.
        refreshLayout.setRefreshing(false);
    }

    /**
     * The goods and delete callbacks belong to the view interface and leave this list unchanged.
     */
    @Override
    public void loadGoodsSuccess(List<GoodsInfo> goodsInfos) {

    }

    @Override
    public void deleteGoodsSuccess() {

    }

    @Override
    public void deleteLineSuccess() {

    }

    //显示没有更多数据
    @Override
    public void loadNoMoreData() {
        // A refresh that finds nothing empties the list without a message; a load-more that finds
        // nothing keeps the rows and shows a toast. In both cases the list stops offering more and
        // the spinner stops.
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
        // A failed refresh empties the list so rows from the previous search are not left showing;
        // a failed next page keeps what was loaded. The message is shown in both cases.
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
        // A request that gets no answer fails as one the server refused.
        getMyCapacityError(reason);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reached through the view binder's debounced listeners on these five views; the view's id
     * picks the action.
     */
    @OnClick({R.id.sr_line_filter_layout, R.id.sr_line_filter_btn, R.id.line_filter, R.id.line_start1, R.id.line_destination1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sr_line_filter_layout:
                // Tapping the panel layout hides it without reloading.
                srLineFilterLayout.setVisibility(View.GONE);
                break;
            case R.id.sr_line_filter_btn:
                srLineFilterLayout.setVisibility(View.GONE);
                // The filter button hides the panel and refreshes from page 1 with the current
                // fields.
                loadData(true);
                break;
            case R.id.line_filter:
                // line_filter toggles the panel between shown and hidden.
                if (srLineFilterLayout.getVisibility() == View.VISIBLE) {
                    srLineFilterLayout.setVisibility(View.GONE);
                } else {
                    srLineFilterLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.line_start1:
                // Example: after changeCity with a city bean nodeType is "4", so this opens the
                // county list again even after a county was picked.
                if (nodeType.equals("1")) {//全国
                    onAddressPicker();
                    addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                        @Override
                        public void onAddressPicked(Province province, City city, County county) {
                            // Choosing "全国" sets originNodeType back to nationwide and drops originProId.
                            if (province.getAreaName().equals("全国")) {
                                startName1.setText("全国");
                                originNodeType = "1";
                                originProId = null;
                            } else {
                                // A province pick narrows the origin to province level by the
                                // province's area id; the city and county passed to the listener
                                // are not used here.
                                originNodeType = "3";
                                startName1.setText(province.getAreaName());//获取所点击的那一级的区域名字
                                originProId = province.getAreaId();//获取唯一标识
                            }
                            loadData2(true);//拿唯一标识符调接口刷新页面
                        }
                    });
                } else if (nodeType.equals("3")) {//显示省市
                    // Offers the cities of the current bean's province, each with its counties.
                    cityCountyPicker();
                    provincePicker.setOnPickListener(new LinkagePicker.OnPickListener<SixAddress.CityDataBean.CitiesBean, SixAddress.CityDataBean.CitiesBean.CountiesBean, Void>() {
                        @Override
                        public void onPicked(SixAddress.CityDataBean.CitiesBean first, SixAddress.CityDataBean.CitiesBean.CountiesBean second, Void third) {
                            // A 全部 city keeps the origin at province level using the entry's
                            // province id and clears the city id; only the label depends on the
                            // county chosen.
                            if (first.getAreaName().equals("全部")) {
                                originNodeType = "3";
                                originProId = first.getProvinceId();
                                originCityId = null;
                                if (second.getAreaName().equals("全部")) {
                                    startName1.setText(pName);
                                } else {
                                    startName1.setText(second.getAreaName());//获取区域名字
                                }
                            } else {
                                // A real city moves the origin to city level by its area id in
                                // every sub-case; a county chosen as second changes only the
                                // label, not the ids.
                                originNodeType = "4";
                                originCityId = first.getAreaId();
                                if (second.getAreaName().equals("全部")) {
                                    startName1.setText(first.getAreaName());
                                    originCityId = first.getAreaId();
                                } else {
                                    startName1.setText(second.getAreaName());
                                    originCityId = first.getAreaId();
                                }
                            }
                            loadData2(true);
                        }
                    });
                } else if (nodeType.equals("4")) {//市县
                    countyPicker();
                    // Null means no county list has been found yet, so there is nothing to attach
                    // a listener to.
                    if (singlePicker == null) {
                        break;
                    }
                    singlePicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SixAddress.CityDataBean.CitiesBean.CountiesBean>() {
                        @Override
                        public void onItemPicked(int index, SixAddress.CityDataBean.CitiesBean.CountiesBean item) {
                            //如果市县选全部就执行下面操作、nodeType还为4
                            if (item.getAreaName().equals("全部")) {
                                originNodeType = "4";
                                startName1.setText(cName);
                                originCountyId = null;
                            } else {
                                startName1.setText(item.getAreaName());//获取区域名字
                                // Only a specific county sets originCountyId. "全部" clears it.
                                originCountyId = item.getAreaId();
                            }
                            loadData2(true);
                        }
                    });

                }
                break;
            case R.id.line_destination1:
                // The destination uses the same AddressPicker as the nationwide origin,
                // preselected with the last destination names.
                onAddressPicker();
                addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // The chosen names are remembered so that onAddressPicker preselects them
                        // next time. Choosing "全国" clears both the names and the destination ids.
                        lastCity = city.getAreaName();
                        lastProvince = province.getAreaName();
                        endName.setText(city.getAreaName());
                        destinationProId = province.getAreaId();
                        destinationCityId = city.getAreaId();
                        endName1.setText(city.getAreaName());
                        // Checked after the ids are set, so the nationwide entry overwrites them
                        // with nulls and resets the label.
                        if ("全国".equals(province.getAreaName())) {
                            lastCity = null;
                            lastProvince = null;
                            endName1.setText("全国");
                            destinationProId = null;
                            destinationCityId = null;
                        }
                        // Refreshes from page 1 with the new destination ids.
                        loadData(true);
                    }
                });
                break;
        }
    }

    /**
     * Builds a new AddressPicker over datas on every call, styles it, preselects the last
     * destination if there is one and shows it. Any exception while building or showing is printed
     * and not rethrown.
     */
    public void onAddressPicker() {
        try {
            addressPicker = new AddressPicker(getActivity(), datas);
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
            // Preselection happens when either name is set; the third level always gets the fixed
            // placeholder text.
            if (!(lastProvince == null && lastCity == null))
                addressPicker.setSelectedItem(lastProvince, lastCity, "请选择");
            addressPicker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the counties of the current city only while the current bean's city name equals cName.
     * It finds them by searching the application's province list for the bean's province id and
     * then that province's cities for the bean's city id.
     */
    private void countyPicker() {
        //选择的市是当前市、显示选择区县的框框
        if (currentCityBean != null && currentCityBean.getNvc_city_name().equals(cName)) {
            List<SixAddress.CityDataBean.CitiesBean.CountiesBean> citiesBean = null;
            // The label lets a city match leave both loops at once.
            outer:
            for (SixAddress.CityDataBean p : MyApplication.sixAddress.getCityData()) {
                if (p.getAreaId().equals("" + currentCityBean.getI_province_identifier())) {
                    for (SixAddress.CityDataBean.CitiesBean c : p.getCities()) {
                        if (c.getAreaId().equals("" + currentCityBean.getI_city_identifier())) {
                            citiesBean = c.getCounties();
                            break outer;
                        }
                    }
                    // The province matched but none of its cities did, so the search stops with
                    // citiesBean still null.
                    break;
                }
            }
            // Without a county list no picker is built or shown.
            if (citiesBean != null) {
                singlePicker = new SinglePicker<>(getActivity(), citiesBean);
                singlePicker.setShadowVisible(true);
                singlePicker.setTextSize(16);
                singlePicker.setSubmitTextSize(15);
                singlePicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
                singlePicker.setLineColor(getResources().getColor(R.color.grey_light4));
                singlePicker.setTopLineColor(getResources().getColor(R.color.gray));
                singlePicker.setTextColor(getResources().getColor(R.color.key_color));
                singlePicker.setCancelVisible(false);
                singlePicker.setSubmitText("完 成");
                singlePicker.show();
            }
        }
    }

    /**
     * Builds the linkage picker from the current province's cities while the bean's province name
     * equals pName. If no province id matches, cities stays the empty list and the picker is shown
     * with no entries. Exceptions are printed, not rethrown.
     */
    private void cityCountyPicker() {
        try {
            List<SixAddress.CityDataBean.CitiesBean> cities = new ArrayList<>();
            if (currentCityBean.getNvc_province().equals(pName)) {
                for (SixAddress.CityDataBean p : MyApplication.sixAddress.getCityData()) {
                    if (p.getAreaId().equals("" + currentCityBean.getI_province_identifier())) {
                        cities = p.getCities();
                        break;
                    }
                }
                provincePicker = new ProvincePicker(getActivity(), (ArrayList) cities);
                provincePicker.setShadowVisible(true);
                provincePicker.setTextSize(16);
                provincePicker.setSubmitTextSize(15);
                provincePicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
                provincePicker.setLineColor(getResources().getColor(R.color.grey_light4));
                provincePicker.setTopLineColor(getResources().getColor(R.color.gray));
                provincePicker.setTextColor(getResources().getColor(R.color.key_color));
                provincePicker.setCancelVisible(false);
                provincePicker.setSubmitText("完 成");
                provincePicker.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
