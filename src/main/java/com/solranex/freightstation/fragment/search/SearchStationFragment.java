/*
 * Fragment that lists results of the presenter's GetDistribution query for a chosen region,
 * keyword and business area, in pages of limit rows inside a pull-to-refresh list. changeCity and
 * the three region pickers write the region fields (nodeType, resourcePlatform, ProId, CityId,
 * CountyId) and start a fresh load. The filter row opens an address search screen, and its result
 * runs the second query, loadData2. The presenter answers through the MainStationView callbacks,
 * which use start, needClean and the refresh state to decide whether a page replaces or extends
 * the list. byAddress records which of the two queries ran last, so pull-to-refresh and load-more
 * repeat it.
 */
package com.solranex.freightstation.fragment.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.solranex.freightstation.activity.index.SearchStationAddressActivity;
import com.solranex.freightstation.activity.search.SearchMainNewActivity;
import com.solranex.freightstation.adapter.index.FindGoodsAdapter;
import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.GoodsInfo;
import com.solranex.freightstation.entity.SearchCity;
import com.solranex.freightstation.entity.SixAddress;
import com.solranex.freightstation.entity.Station;
import com.solranex.freightstation.presenter.view.MainStationPresenter;
import com.solranex.freightstation.presenter.view.MainStationView;
import com.solranex.freightstation.view.ProvincePicker;
import com.six.fastlibrary.base.BaseFragment;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * mPresenter and mContext, used below, are not declared here and come from BaseFragment;
 * createPresenter supplies the presenter.
 */
public class SearchStationFragment extends BaseFragment<MainStationPresenter> implements MainStationView {

    /**
     * Argument keys written by newInstance.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Host activity, set in onAttach only when it is a SearchMainNewActivity and left null
     * otherwise.
     */
    SearchMainNewActivity activity;
    @BindView(R.id.search_region)
    TextView searchRegion;
    @BindView(R.id.line_startarea)
    RelativeLayout lineStartarea;
    @BindView(R.id.search_area)
    TextView searchArea;
    @BindView(R.id.line_mainfilter)
    RelativeLayout lineMainfilter;
    @BindView(R.id.station_activity)
    LinearLayout stationActivity;

    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;

    @BindView(R.id.sr_goods_start_date)
    TextView srGoodsStartDate;
    @BindView(R.id.sr_goods_start_date_layout)
    RelativeLayout srGoodsStartDateLayout;
    @BindView(R.id.sr_goods_end_date)
    TextView srGoodsEndDate;
    @BindView(R.id.sr_goods_end_date_layout)
    RelativeLayout srGoodsEndDateLayout;
    @BindView(R.id.sr_goods_min_weight)
    EditText srGoodsMinWeight;
    @BindView(R.id.sr_goods_max_weight)
    EditText srGoodsMaxWeight;
    @BindView(R.id.sr_goods_filter_type)
    GridView srGoodsFilterType;
    @BindView(R.id.sr_goods_filter_clean_btn)
    Button srGoodsFilterCleanBtn;
    @BindView(R.id.sr_goods_filter_btn)
    Button srGoodsFilterBtn;
    @BindView(R.id.sr_goods_filter_layout)
    LinearLayout srGoodsFilterLayout;
    /**
     * True after a page-1 request and false after a load-more request. The error and no-more
     * callbacks clear the list only when it is true, then reset it so the clearing happens once.
     */
    boolean needClean = false;
    /**
     * Number of the next page. It begins at 1 and grows by one after each non-empty page.
     */
    private int start = 1;
    /**
     * Page size sent with every GetDistribution call.
     */
    private int limit = 10;
    List<GoodsInfo> allProData = new ArrayList<>();
    private AddressPicker addressPicker;
    private ProvincePicker provincePicker;
    private String transportType, transportTypeValue, originCityId, destinationCityId, originProId, destinationProId, destinationCountyId, szImei, userId;
    /**
     * nodeType is the query level that changeCity sets: "1" for the "全 国" entry, "3" for a
     * province and "4" for a city, which is also its starting value. It also decides which picker
     * the region row opens. resourcePlatform goes with loadData, and resourcePlatform2 goes with
     * loadData2.
     */
    private String nodeType = "4", choseCityId, choseProId, resourcePlatform = "0315",resourcePlatform2 = "0315", lastProvince, lastCity, ProId;
    private String CityId;
    private String CountyId;
    private String keyWords;
    private SinglePicker<SixAddress.CityDataBean.CitiesBean.CountiesBean> singlePicker;
    private Address.CityBean currentCityBean;
    /**
     * Business-area filter sent by both queries. It holds one id or a comma-joined list from the
     * address search screen, and changeCity clears it.
     */
    private String Bussinessld;
    private String BussinessNodeType;
    /** True while the list shows loadData2's query, so refresh and load-more repeat it. */
    private boolean byAddress;
    private int witchShow;
    List<Station> mDatas = new ArrayList<>();
    /**
     * Province tree for the nationwide AddressPicker, replaced in onCreateView by
     * MyApplication.cityData.
     */
    ArrayList<Province> datas = new ArrayList<>();
    FindGoodsAdapter mAdapter;

    /**
     * Height of stationActivity, read once after the first layout pass.
     */
    private int height;
    /**
     * Names of the last city and province set by changeCity. The pickers are built only while the
     * current region still carries these names, and the names serve as the label when "全部" is
     * picked.
     */
    private String cName, pName;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SearchMainNewActivity) {
            activity = (SearchMainNewActivity) context;
        }
    }

    public static SearchStationFragment newInstance(String param1, String param2) {
        SearchStationFragment fragment = new SearchStationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public SearchStationFragment() {
        // Required empty public constructor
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_search_station, container, false);
        // Binding must come first, because initData and the post below use refreshLayout,
        // lineMainfilter and stationActivity, which are null until now.
        ButterKnife.bind(this, view);
        if (datas != null) {
            datas = MyApplication.cityData.getCityData();
        }
        // Posted so it runs after layout; getHeight called before layout would return 0.
        lineMainfilter.post(new Runnable() {
            @Override
            public void run() {
                height = stationActivity.getHeight();
            }
        });
        initData();
        // userId is taken once when the view is created and sent with every later query; without a
        // logged-in user it is null.
        if (MyApplication.user != null) {
            userId = MyApplication.user.getUserId() + "";
        } else {
            userId = null;
        }
        return view;
    }

    /**
     * Hooks the list up without making a request. Loads start from the listeners below, or from
     * changeCity, keySearch and onActivityResult.
     */
    void initData() {
        mAdapter = new FindGoodsAdapter();
        refreshLayout.setAdapter(mAdapter);
        mAdapter.setDatas(mDatas);
        refreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setFooterView(new DefaultFooterView(mContext));
        // Pull-to-refresh restarts from page 1 with whichever query byAddress names.
        refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                if (byAddress) {
                    loadData2(true);
                } else {
                    loadData(true);
                }
            }
        });
        // Load-more passes false, so start and the region fields are kept and the next page of the
        // same query is requested.
        refreshLayout.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (byAddress) {
                    loadData2(false);
                } else {
                    loadData(false);
                }
            }
        });
    }

    /**
     * A non-empty page advances start by one, and an empty page marks the footer as having no
     * more. A null result only stops the refresh indicator.
     */
    @Override
    public void getMyCapacitySuccess(List<Station> result) {
        if (result != null) {

            List<Station> datas = result;
            if (datas.size() > 0) {
                start++;
            } else {
                refreshLayout.onNoMore();
            }
            // The refresh state tells a page-1 answer from a load-more answer, since
            // loadData(true) and loadData2(true) switch refreshing on and load-more does not.
            // Example: a fresh query returns 10 rows, start goes from 1 to 2 and the rows replace
            // the list. The next load-more asks for page 2, its 10 rows are appended, and start
            // becomes 3.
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
        // Runs for every success call, a null result included, so the indicator always stops.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void getMyCapacityError(String msg) {
        // An error on a fresh query empties the rows of the earlier filter, so they are not shown
        // as if they matched the new one. An error on load-more keeps what is already listed.
        if (needClean) {
            needClean = false;
            mAdapter.getDatas().clear();
            mAdapter.notifyDataSetChanged();
        }
        refreshLayout.setRefreshing(false);
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String reason) {
        // A request that gets no answer fails as one the server refused.
        getMyCapacityError(reason);
    }

    @Override
    public void loadNoMoreData() {
        // On a fresh query the empty answer just clears the list; on load-more the user gets a
        // toast instead. Either way the footer is marked as having no more and the indicator
        // stops.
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
     * Null keywords become an empty string before they reach the adapter and the query.
     * changeCity(null) then rebuilds the region from the app-wide city and loads page 1, so a
     * keyword search also drops any business-area filter.
     */
    public void keySearch(String keyWords) {
        if (keyWords == null) keyWords = "";
        this.keyWords = keyWords;
        mAdapter.setKeyWords(keyWords);
        changeCity(null);
    }

    public void cleanKey() {
        // Only clears the field. Nothing reloads until the next query, which then sends an empty
        // keyword.
        keyWords = "";
    }

    /**
     * The region comes from the argument, else MyApplication.cityBean, else
     * MyApplication.defaultLocalcity. The choice becomes currentCityBean, which the county and
     * city pickers read later.
     */
    public void changeCity(Address.CityBean cityBean) {
        if (cityBean != null) {
            currentCityBean = cityBean;
        } else {
            if(MyApplication.cityBean != null){
                currentCityBean = MyApplication.cityBean;
            }else {
                currentCityBean = MyApplication.defaultLocalcity;
            }
        }
        // A new region drops the business area chosen on the address search screen.
        Bussinessld = null;
        // Three cases by city name. "全 国" gives nodeType "1" with the area code. Any other
        // non-empty name gives "4" with CityId from the city identifier. A null or empty name is
        // taken as a province and gives "3" with ProId and the province code.
        if (currentCityBean.getNvc_city_name() != null && "全 国".equals(currentCityBean.getNvc_city_name())) {
            nodeType = "1";
            resourcePlatform = currentCityBean.getNvc_areacode();
            // Nationwide: no province, city or county of an earlier region stays in the request.
            ProId = null;
            CityId = null;
            CountyId = null;
            searchRegion.setText("全 国");
        } else {
            if (currentCityBean.getNvc_city_name() != null && !"".equals(currentCityBean.getNvc_city_name())) {
                nodeType = "4";
                resourcePlatform = currentCityBean.getNvc_areacode();
                ProId = null;
                CityId = currentCityBean.getI_city_identifier() + "";
                CountyId = null;
                cName = currentCityBean.getNvc_city_name();
                searchRegion.setText(cName);
            } else {
                nodeType = "3";
                resourcePlatform = currentCityBean.getNvc_province_code();
                ProId = currentCityBean.getI_province_identifier() + "";
                CityId = null;
                CountyId = null;
                pName = currentCityBean.getNvc_province();
                // Only this branch sets resourcePlatform2, so after a city or "全 国" region
                // loadData2 still sends its earlier value.
                resourcePlatform2 = "4";
                searchRegion.setText(pName);
            }
        }

        // Goes through loadData, so the address-search query is left and byAddress becomes false.
        loadData(true);
    }

    /**
     * isClean true starts a new query: the indicator goes on, the page resets to 1, and needClean
     * and byAddress are set for the callbacks. isClean false asks for page start of the same
     * query. Both send the current region, keyword and business-area fields, so these must be set
     * before the call.
     */
    void loadData(boolean isClean) {
        if (isClean) {
            refreshLayout.setRefreshing(true);
            start = 1;
            needClean = true;
            byAddress = false;
            mPresenter.GetDistribution(nodeType, resourcePlatform, "zph", null, userId, true, start, limit, keyWords, null,Bussinessld, ProId, CityId, CountyId);
        } else {
            needClean = false;
            mPresenter.GetDistribution(nodeType, resourcePlatform, "zph", null, userId, true, start, limit, keyWords, null,Bussinessld, ProId, CityId, CountyId);
        }
    }
    /**
     * Same as loadData, except that it sends resourcePlatform2 and "4" in place of null. A fresh
     * load sets byAddress, so later refreshes repeat this call.
     */
    void loadData2(boolean isClean) {
        if (isClean) {
            refreshLayout.setRefreshing(true);
            start = 1;
            needClean = true;
            byAddress = true;
            mPresenter.GetDistribution(nodeType, resourcePlatform2, "zph", null, userId, true, start, limit, keyWords, "4",Bussinessld, ProId, CityId, CountyId);
        } else {
            needClean = false;
            mPresenter.GetDistribution(nodeType, resourcePlatform2, "zph", null, userId, true, start, limit, keyWords, "4",Bussinessld, ProId, CityId, CountyId);
        }
    }
    /**
     * The region row opens the picker that matches nodeType, and each picker's listener writes the
     * region fields and calls loadData(true). The filter row opens the address search screen with
     * request code 1, which onActivityResult reads back.
     */
    @OnClick({R.id.line_startarea, R.id.line_mainfilter, R.id.station_activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_startarea:
                // Nationwide level: the province picker is rebuilt and shown, and then the pick
                // listener is attached to it.
                if (nodeType.equals("1")) {//选择省
                    onAddressPicker();
                    addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                        @Override
                        public void onAddressPicked(Province province, City city, County county) {

                            // Choosing "全国" sets resourcePlatform to "1" and drops ProId. Any other
                            // province only sets ProId, and nodeType stays "1".
                            if (province.getAreaName().equals("全国")) {
                                searchRegion.setText("全国");
                                resourcePlatform = "1";
                                nodeType = "1";
                                ProId = null;
                            } else {
                                searchRegion.setText(province.getAreaName());
                                ProId = province.getAreaId();
                            }
                           loadData(true);
                        }
                    });
                } else if (nodeType.equals("3")) {//选择城市及区县
                    // Province level: the city-and-county picker covers the cities of the current
                    // province.
                    cityCountyPicker();

                    provincePicker.setOnPickListener(new LinkagePicker.OnPickListener<SixAddress.CityDataBean.CitiesBean, SixAddress.CityDataBean.CitiesBean.CountiesBean, Void>() {
                        @Override
                        public void onPicked(SixAddress.CityDataBean.CitiesBean first, SixAddress.CityDataBean.CitiesBean.CountiesBean second, Void third) {
                            if (first.getAreaName().equals("全部")) {
                                // 全部: the whole province of ProId, no city or county.
                                CityId = null;
                                CountyId = null;
                                if (second.getAreaName().equals("全部")) {
                                    searchRegion.setText(pName);
                                } else {
                                    searchRegion.setText(second.getAreaName());
                                    CountyId = second.getAreaId();
                                }
                            } else {
                                // A real city: "全部" as the second item keeps the whole city, and
                                // any other item narrows the search to that county inside it.
                                if (second.getAreaName().equals("全部")) {
                                    searchRegion.setText(first.getAreaName());
                                    CityId = first.getAreaId();
                                    CountyId = null;
                                } else {
                                    searchRegion.setText(second.getAreaName());
                                    CityId = first.getAreaId();
                                    CountyId = second.getAreaId();
                                }
                            }
                          loadData(true);
                        }
                    });
                } else if (nodeType.equals("4")) {
                    // City level: a single list of the current city's counties.
                    countyPicker();
                    // countyPicker has never built a picker, so there is nothing to listen to and
                    // no load happens.
                    if (singlePicker == null) {
                        break;
                    }
                    singlePicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SixAddress.CityDataBean.CitiesBean.CountiesBean>() {
                        @Override
                        public void onItemPicked(int index, SixAddress.CityDataBean.CitiesBean.CountiesBean item) {
                            // A null pick is ignored and starts no load.
                            if (item != null) {
                                // "全部" goes back to the whole city, with its name as the label and
                                // no county or business-area filter.
                                if (item.getAreaName().equals("全部")) {
                                    searchRegion.setText(cName);
                                    CountyId = null;
                                    Bussinessld = null;
                                } else {
                                    searchRegion.setText(item.getAreaName());
                                    CountyId = item.getAreaId();
                                }
                                loadData(true);
                            }
                        }
                    });
                }
                break;
            case R.id.line_mainfilter:
                Intent intent = new Intent(mContext, SearchStationAddressActivity.class);
                startActivityForResult(intent, 1);
                break;
        }
    }


    /**
     * Builds the county list only while currentCityBean is still the city that changeCity named,
     * that is, while its name equals cName. Ids are compared as strings, so province identifier 13
     * matches areaId "13". If the province or city is not found, the list stays empty and an empty
     * picker is shown; a null county list shows no picker.
     */
    private void countyPicker() {
        if (currentCityBean != null && currentCityBean.getNvc_city_name().equals(cName)) {
            List<SixAddress.CityDataBean.CitiesBean.CountiesBean> citiesBean = new ArrayList<>();
            for (SixAddress.CityDataBean p : MyApplication.sixAddress.getCityData()) {
                if (p.getAreaId().equals("" + currentCityBean.getI_province_identifier())) {
                    for (SixAddress.CityDataBean.CitiesBean c : p.getCities()) {
                        if (c.getAreaId().equals("" + currentCityBean.getI_city_identifier())) {
                            citiesBean = c.getCounties();
                            break;
                        }
                    }
                    // Stops at the first matching province, whether or not the city was found in
                    // it.
                    break;
                }
            }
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
     * Builds the city-and-county picker only while currentCityBean's province name equals pName.
     * It uses the cities of the province whose areaId equals the province identifier, or none if
     * no province matches. Any exception is printed and swallowed, and then no picker is shown.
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


    /**
     * Builds a new nationwide picker from datas on each call, preselecting lastProvince and
     * lastCity when either is set. Any exception is printed and the picker is not shown.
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
            if (lastProvince != null || lastCity != null) {
                addressPicker.setSelectedItem(lastProvince, lastCity, "请选择");
            }
            addressPicker.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Business areas last returned by the address search screen.
     */
    List<Address.CityBean> passList;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 1 is handled; anything else changes nothing.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 1:
                        // Later extras win. "allcoutry" sets keyWords and, when present, drops the
                        // business area. A "data" list then sets the business area to the joined
                        // city ids. Last, a "searchCity" of type 3 or 4 sets both keyWords and the
                        // business area to its own name and id.
                        if (data != null) {
                            passList = (List<Address.CityBean>) data.getSerializableExtra("data");
                            SearchCity city = data.getParcelableExtra("searchCity");
                            keyWords = data.getStringExtra("allcoutry");
                            if (keyWords != null) {
                                // 全国: no business-area filter any more.
                                Bussinessld = null;
                            }
                            if (passList != null) {
                                // Ids are joined with a trailing comma, so cities 101 and 205 give
                                // "101,205,".
                                StringBuilder sb = new StringBuilder();
                                for (int i = 0; i < passList.size(); i++) {
                                    sb.append(passList.get(i).getI_city_identifier() + ",");
                                }
                                Bussinessld = sb.toString();
                            }
                            if(city != null) {
                                // Type 3 is read as a province and type 4 as a city. The bean only
                                // carries the id here; the region fields and currentCityBean are
                                // not changed.
                                Address.CityBean cityBean = new Address.CityBean();
                                if (city.getI_type() == 3) {
                                    cityBean.setI_province_identifier(city.getI_identifier());
                                    cityBean.setNvc_province(city.getNvc_name());
                                    cityBean.setNvc_areacode(city.getNvc_city_code());
                                    keyWords= city.getNvc_name();
                                    Bussinessld ="" + cityBean.getI_province_identifier();
                                } else if (city.getI_type() == 4) {
                                    cityBean.setI_city_identifier(city.getI_identifier());
                                    cityBean.setNvc_city_name(city.getNvc_name());
                                    cityBean.setNvc_areacode(city.getNvc_city_code());
                                    cityBean.setI_province_identifier(city.getI_province_identifier());
                                    cityBean.setNvc_province(city.getNvc_name());
                                    keyWords =city.getNvc_name();
                                    Bussinessld ="" + cityBean.getI_city_identifier();
                                }
                            }
                            // Starts the second query at page 1 and sets byAddress, so refresh and
                            // load-more repeat it.
                            loadData2(true);
                        } else {
                            // An OK result with no extras refreshes the list as it is.
                            refreshLayout.autoRefresh();
                        }
                        break;
                }
                break;
        }
    }
}
