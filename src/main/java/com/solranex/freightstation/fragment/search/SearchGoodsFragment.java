/*
 * Shows a paged list of freight listings filtered by origin, destination and keyword, fetching
 * pages through GetMyReleasePresenter and receiving results through the GetMyReleaseView
 * callbacks. onCreateView binds the views, loads the province tree used by the address picker and
 * wires pull-to-refresh and load-more to loadData. changeCity sets the origin level and ids from a
 * chosen, located or default city. keySearch and the origin and destination pickers change the
 * filter fields. Each of these then reloads from page one. Both load methods read the same shared
 * fields, so a field changed before a call takes effect in that call, and needClean tells the
 * result callbacks whether the pending load was a refresh.
 */
package com.solranex.freightstation.fragment.search;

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
import cn.qqtheme.framework.picker.LinkagePicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.city.SelectCityActivity;
import com.solranex.freightstation.adapter.info.release.MyReleaseGoodsAdapter1;
import com.solranex.freightstation.adapter.search.LineFilterGridSelectAdapter;
import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.GoodsInfo;
import com.solranex.freightstation.entity.LineInfo;
import com.solranex.freightstation.entity.SixAddress;
import com.solranex.freightstation.presenter.GetMyReleasePresenter;
import com.solranex.freightstation.presenter.view.GetMyReleaseView;
import com.solranex.freightstation.view.ProvincePicker;
import com.mylhyl.circledialog.CircleDialog;
import com.six.fastlibrary.base.BaseFragment;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 货源搜索
 */
public class SearchGoodsFragment extends BaseFragment<GetMyReleasePresenter> implements GetMyReleaseView {
    @BindView(R.id.start_name)
    TextView startName;
    @BindView(R.id.end_name)
    TextView endName;
    @BindView(R.id.title_all)
    LinearLayout titleAll;
    @BindView(R.id.line_start1)
    RelativeLayout lineStart1;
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
    @BindView(R.id.start_name1)
    TextView startName1;
    @BindView(R.id.end_name1)
    TextView endName1;
    @BindView(R.id.sr_line_filter_type)
    GridView srLineFilterType;
    @BindView(R.id.sr_line_filter_btn)
    Button srLineFilterBtn;
    @BindView(R.id.sr_line_filter_layout)
    LinearLayout srLineFilterLayout;
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;

    /**
     * Keys under which newInstance stores its two arguments in the fragment's Bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * start is the 1-based page number. Each non-empty page adds one. A refresh resets it to 1.
     */
    private int start = 1;
    /**
     * Page size passed with start on every request.
     */
    private int limit = 10;

    /**
     * The origin ids are set by changeCity and by the origin pickers and go into every request
     * unchanged. changeCity keeps just one of province or city non-null, matching the level it
     * sets.
     */
    private String originProId;                // 出发省
    private String originCityId;                // 出发城市
    private String originCountyId;    //  出发县
    private String destinationProId;                // 到达省
    private String destinationCityId;               // 到达城市
    private String destinationCountyId;             // 到达县
    private String goodsTypeValue;               // 货源类型
    private String weightVolumeBegin;
    private String weightVolumeEnd;
    private String sendTimeBegin;
    private String sendTimeEnd;

    private String transportType;                   // 运输类型
    private String transportTypeValue;
    private String goodsType;
    /**
     * Level codes set in changeCity are "1" nationwide, "3" province and "4" city. nodeType
     * decides which origin picker line_start1 opens. originNodeType, the level of the origin ids
     * held, is sent with every request, and the pickers narrow it without touching nodeType.
     */
    private String nodeType = "4";
    private String originNodeType = "4";
    /**
     * Initial platform value, used only until changeCity replaces it with the city's area code, or
     * with the province code at province level. The nationwide choice in the origin picker sets it
     * to "1".
     */
    private String resourcePlatform ="0315";
    private String keyWords;                        //关键字

    /**
     * pName and cName hold the province or city name that changeCity shows as the origin. The
     * pickers compare them with the current city before opening, and restore them to startName1
     * when "全部" is picked.
     */
    private String pName;
    private String lastCity;
    private String proName;
    private String lastProvince;

    private Address.CityBean currentCityBean;

    /**
     * Province tree fed to the AddressPicker, replaced in onCreateView with the application's city
     * data.
     */
    ArrayList<Province> datas = new ArrayList<>();
    LineFilterGridSelectAdapter linSelAdapter;
    MyReleaseGoodsAdapter1 mAdapter;
    /**
     * Backing list handed to the adapter in initData; a refresh clears it before the new page is
     * set.
     */
    private List<GoodsInfo> mDatas = new ArrayList<>();
    private AddressPicker addressPicker;
    private String cName;
    /**
     * Set true by a refresh request and false by a load-more. loadNoMoreData and
     * getMyCapacityError read it to decide whether to empty the list, then reset it.
     */
    boolean needClean = false;

    public SearchGoodsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SearchGoodsFragment.
     */
    public static SearchGoodsFragment newInstance(String param1, String param2) {
        // The two strings are stored in the arguments Bundle, which the framework keeps when it
        // recreates the fragment.
        SearchGoodsFragment fragment = new SearchGoodsFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_main_line, container, false);
        // Binding must come first, because the lines below and initData use the bound fields.
        // titleAll is hidden here, and startName1 in the other header shows the origin.
        ButterKnife.bind(this, view);
        titleAll.setVisibility(View.GONE);
        // Loaded before any picker can be opened, since onAddressPicker builds from this list.
        datas = MyApplication.cityData.getCityData();
        initData();
        return view;
    }

    /**
     * The adapter is given mDatas as its list. Pulling down calls loadData(true); reaching the end
     * calls loadData(false), which requests the current start page. Nothing is fetched here: the
     * list stays empty until changeCity, keySearch or a pull-to-refresh.
     */
    void initData() {

        //加载更多
        mAdapter = new MyReleaseGoodsAdapter1();
        refreshLayout.setAdapter(mAdapter);
        mAdapter.setDatas(mDatas);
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
    }

    /*货源*/


    public void changeCity(Address.CityBean citybean) {
        // The origin city is taken, in order of priority, from the argument, then the city chosen
        // on the location screen, then the application default. The branches below need the chosen
        // source to be non-null.
        if (citybean != null) {
            currentCityBean = citybean;
        } else if (MyApplication.cityBean != null) {  //在定位界面选择城市
            currentCityBean = MyApplication.cityBean;
        } else {//默认
            currentCityBean = MyApplication.defaultLocalcity;
        }
        // Nationwide is matched only by the spaced label "全 国". It clears the origin ids, so the
        // request carries no origin province, city or county.
        if (currentCityBean.getNvc_city_name() != null && "全 国".equals(currentCityBean.getNvc_city_name())){
            // nodeType must be written along with originNodeType, because nodeType decides which
            // picker line_start1 opens.
            nodeType = "1";
            originNodeType = "1";
            resourcePlatform =currentCityBean.getNvc_areacode();
            startName1.setText("全 国");
            originProId = null;
            originCityId = null;
            originCountyId = null;
        }else if (currentCityBean.getNvc_city_name() != null && !"".equals(currentCityBean.getNvc_city_name())) {
            // City level. For example, a bean named "A" with city identifier 101 gives nodeType
            // "4", originCityId "101", no province or county id, and the label "A".
            nodeType = "4";
            originNodeType = "4";
            resourcePlatform =currentCityBean.getNvc_areacode();
            originProId = null;
            originCityId = currentCityBean.getI_city_identifier() + "";
            originCountyId = null;
            cName = currentCityBean.getNvc_city_name();
            startName1.setText(cName);
        } else {
            // An empty city name means a province was chosen. The origin is the province id, and
            // resourcePlatform takes the province code rather than an area code.
            nodeType = "3";
            originNodeType = "3";
            resourcePlatform =currentCityBean.getNvc_province_code();
            originProId = currentCityBean.getI_province_identifier() + "";
            originCityId = null;
            originCountyId = null;
            pName = currentCityBean.getNvc_province();
            startName1.setText(pName);
        }
        // Reloads from page one with the new origin; the keyword and destination already set stay
        // in the request.
        loadData(true);
    }


    public void keySearch(String keyWords) {
        // Null becomes "", so the adapter and later requests receive an empty keyword rather than
        // null.
        if (keyWords == null) {
            keyWords = "";
        }
        this.keyWords = keyWords;
        mAdapter.setKeyWords(keyWords);
        // Re-resolving the city with no argument also resets originNodeType to nodeType. It then
        // reloads from the first page with the new keyword.
        changeCity(null);
    }

    public void cleanKey() {
        // Clears only the field. The adapter keeps its keyword, and the list is unchanged until
        // the next load.
        keyWords = "";
    }

    /**
     * 获取货源
     */
    void loadData(boolean isClean) {
        // The refresh branch turns the spinner on, resets to page 1 and sets needClean before
        // sending, so the callbacks treat the answer as a refresh. Both branches send identical
        // arguments, and only start, the spinner and needClean differ.
        if (isClean) {
            refreshLayout.setRefreshing(true);
            start = 1;
            needClean = true;
            // The arguments follow getSupplyTrade's parameter order: originCountyId comes last
            // although the other origin ids are near the front. The fixed literals and nulls are
            // sent unchanged on every call.
            mPresenter.getSupplyTrade(originNodeType, resourcePlatform, "zph",
                    null, null, true, start, limit, originProId, originCityId, destinationProId,
                    destinationCityId, destinationCountyId, null, goodsTypeValue, goodsType, sendTimeBegin, sendTimeEnd
                    , weightVolumeBegin, weightVolumeEnd, keyWords, originCountyId);
        } else {
            // Load-more sends start as loadGoodsSuccess last advanced it. After a refresh and one
            // more non-empty page, start is 3, so this requests page 3.
            needClean = false;
            mPresenter.getSupplyTrade(originNodeType, resourcePlatform, "zph",
                    null, null, true, start, limit, originProId, originCityId, destinationProId,
                    destinationCityId, destinationCountyId, null, goodsTypeValue, goodsType, sendTimeBegin, sendTimeEnd
                    , weightVolumeBegin, weightVolumeEnd, keyWords, originCountyId);
        }

    }

    /**
     * Same as loadData; the origin pickers reload through it.
     */
    void loadData2(boolean isClean) {
        if (isClean) {
            refreshLayout.setRefreshing(true);
            start = 1;
            needClean = true;
            mPresenter.getSupplyTrade(originNodeType, resourcePlatform, "zph",
                    null, null, true, start, limit, originProId, originCityId, destinationProId,
                    destinationCityId, destinationCountyId, null, goodsTypeValue, goodsType, sendTimeBegin, sendTimeEnd
                    , weightVolumeBegin, weightVolumeEnd, keyWords, originCountyId);
        } else {
            needClean = false;
            mPresenter.getSupplyTrade(originNodeType, resourcePlatform, "zph",
                    null, null, true, start, limit, originProId, originCityId, destinationProId,
                    destinationCityId, destinationCountyId, null, goodsTypeValue, goodsType, sendTimeBegin, sendTimeEnd
                    , weightVolumeBegin, weightVolumeEnd, keyWords, originCountyId);
        }
    }

    /**
     * Required by GetMyReleaseView; these do nothing on this screen.
     */
    @Override
    public void deleteGoodsSuccess() {

    }

    @Override
    public void deleteLineSuccess() {

    }

    @Override
    public void loadGoodsSuccess(List<GoodsInfo> datas) {

        // A null list is ignored entirely: the page does not advance and the spinner is not
        // stopped here.
        if (datas != null) {
            if (datas.size() > 0) {//大于0 允许加载
                // Advance only past a page that returned rows: after page 1 the next load-more
                // asks for page 2. An empty page stops load-more instead.
                start++;
            } else {
                refreshLayout.onNoMore();
            }

            // The refresh state is read from the spinner that loadData(true) turned on, not from
            // needClean. A refresh replaces the shown rows with this page and scrolls to the top,
            // so ten returned rows show exactly those ten and start becomes 2.
            if (refreshLayout.isRefreshing()) {
                mDatas.clear();
                mAdapter.setDatas(datas);
                refreshLayout.getRecyclerView().scrollToPosition(0);
            } else {
                // Load-more appends only a non-empty page; an empty one has already triggered
                // onNoMore above.
                if (datas.size() > 0) {
                    mAdapter.addDatas(datas);
                    if (datas.isEmpty()) {//上拉刷新
                        refreshLayout.onNoMore();
                    }
                }
            }
            // The spinner is stopped after both a refresh and a load-more.
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void loadNoMoreData() {

        // An empty refresh removes the previous rows, so results from an earlier filter do not
        // stay on screen. An empty load-more leaves the rows and shows a "no more data" toast.
        // needClean is reset so a later callback is not mistaken for a refresh.
        if (needClean) {
            needClean = false;
            mAdapter.getDatas().clear();
            mAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(mContext,"没有更多数据",Toast.LENGTH_SHORT).show();
        }
        // Load-more is disabled and the spinner stopped in both cases.
        refreshLayout.onNoMore();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void getMyCapacityError(String msg) {
        // On error, only a refresh empties the list; a failed load-more keeps the rows already
        // shown. Either way the spinner stops and the user sees why.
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
/*货源结束*/

    @Override
    public void loadLinesSuccess(List<LineInfo> lineInfos) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * One handler serves all seven bound click views and switches on the view id.
     */
    @OnClick({R.id.line_start, R.id.line_destination, R.id.line_filter, R.id.sr_line_filter_btn, R.id.sr_line_filter_layout,
            R.id.line_start1, R.id.line_destination1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the overlay layout hides the panel without reloading, so filter changes are
            // not applied until confirm is pressed.
            case R.id.sr_line_filter_layout://过滤布局
                srLineFilterLayout.setVisibility(View.GONE);
                break;
            // Confirm hides the filter panel and reloads from the first page.
            case R.id.sr_line_filter_btn://确定按钮
                srLineFilterLayout.setVisibility(View.GONE);
                loadData(true);
                break;
            case R.id.line_start:
                // This origin row does not pick a place itself. It opens a dialog that cannot be
                // dismissed by the back key or an outside tap, and its confirm button starts
                // SelectCityActivity.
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

            case R.id.line_filter:
                // Each tap toggles the filter panel's visibility.
                if (srLineFilterLayout.getVisibility() == View.VISIBLE) {
                    srLineFilterLayout.setVisibility(View.GONE);
                } else {
                    srLineFilterLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.line_start1:
                // The picker depends on the level changeCity set: "1" opens the full address
                // picker, "3" a city and county picker for the current province, and "4" a county
                // list for the current city. Each listener is attached just after the picker is
                // shown, and it fires when the user confirms.
                if (nodeType.equals("1")){
                    onAddressPicker();
                    addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                        @Override
                        public void onAddressPicked(Province province, City city, County county) {
                            // The nationwide entry here is matched as "全国" without the space used
                            // in changeCity. It restores nationwide level and drops the province
                            // id.
                            if (province.getAreaName().equals("全国")){
                                startName1.setText("全国");
                                resourcePlatform = "1";
                                originNodeType = "1";
                                originProId = null;
                            }else {

                                // Choosing a province narrows only originNodeType. nodeType stays
                                // "1", so the next tap opens the same full picker.
                                originNodeType = "3";
                                startName1.setText(province.getAreaName());
                                originProId = province.getAreaId();
                            }
                            // loadData2 with true reloads from page one using the narrowed origin.
                            loadData2(true);
                        }
                    });
                }else  if (nodeType.equals("3")) {  //始发地
                    cityCountyPicker();
                    provincePicker.setOnPickListener(new LinkagePicker.OnPickListener<SixAddress.CityDataBean.CitiesBean, SixAddress.CityDataBean.CitiesBean.CountiesBean, Void>() {
                        @Override
                        public void onPicked(SixAddress.CityDataBean.CitiesBean options1, SixAddress.CityDataBean.CitiesBean.CountiesBean options2, Void options3) {
                            // "全部" in the first column keeps province level, using the province id
                            // carried by the option, and clears the city id. The label is pName,
                            // or the second column's name if that column holds a specific entry.
                            if (options1.getAreaName().equals("全部")) { //点击全部
                                originNodeType = "3";
                                originProId = options1.getProvinceId();
                                originCityId = null;
                                if (options2.getAreaName().equals("全部")) {//点数下面全部
                                    startName1.setText(pName);
                                } else {  //点数下面具体城市
                                    startName1.setText(options2.getAreaName());
                                }
                            } else {  //点击具体市
                                // A specific city sets city level and its id. A specific county
                                // changes only the label, and the request still carries the city
                                // id, because both inner branches set originCityId the same way.
                                originNodeType = "4";
                                originCityId = options1.getAreaId();
                                if (options2.getAreaName().equals("全部")) {//点数下面全部
                                    startName1.setText(options1.getAreaName());
                                    originCityId = options1.getAreaId();
                                } else {//点数下面具体县
                                    startName1.setText(options2.getAreaName());
                                    originCityId = options1.getAreaId();
                                }
                            }
                            loadData2(true);
                        }
                    });
                } else if (nodeType.equals("4")) {
                    // A null singlePicker means no county list was built, so the click ends here
                    // without a listener.
                    countyPicker();
                    if (singlePicker == null) {
                        break;
                    }
                    singlePicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SixAddress.CityDataBean.CitiesBean.CountiesBean>() {
                        @Override
                        public void onItemPicked(int index, SixAddress.CityDataBean.CitiesBean.CountiesBean item) {
                            // "全部" keeps the whole city and drops originCountyId; a specific county
                            // adds originCountyId to the request.
                            if (item.getAreaName().equals("全部")) {  //全部
                                // "全部" returns the label to the city name stored by changeCity.
                                originNodeType = "4";
                                startName1.setText(cName);
                                originCountyId = null;
                            } else {  //具体县
                                originCountyId = item.getAreaId();
                                startName1.setText(item.getAreaName());
                            }
                            loadData2(true);
                        }
                    });
                }
                break;
            // The destination is written to both header variants. "全国" clears the destination ids,
            // so no destination filter is sent.
            case R.id.line_destination1:  //目的地
                onAddressPicker();
                addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // The chosen names and ids are written first and cleared if the province
                        // is the nationwide entry. The names go to both endName in the hidden
                        // header and endName1.
                        lastCity = city.getAreaName();
                        lastProvince = province.getAreaName();
                        endName.setText(city.getAreaName());
                        destinationProId = province.getAreaId();
                        destinationCityId = city.getAreaId();
                        endName1.setText(city.getAreaName());
                        if ("全国".equals(province.getAreaName())) {
                            lastCity = null;
                            lastProvince = null;
                            endName1.setText("全国");
                            destinationProId = null;
                            destinationCityId = null;
                        }

                        loadData(true);
                    }
                });
        }
    }

    /**
     * Builds a new picker over datas on every call and shows it, so each tap's listener is
     * attached to a fresh picker. An exception is printed and swallowed, so a failed build shows
     * nothing. The province column is kept visible, and the callers test the picked province's
     * name.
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
            addressPicker.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The pickers are kept in fields because onViewClicked attaches their listeners after the
     * helpers have built and shown them.
     */
    private SinglePicker<SixAddress.CityDataBean.CitiesBean.CountiesBean> singlePicker; //县级
    private ProvincePicker provincePicker;   //省市级

    //  县级控件初始化
    private void countyPicker() {
        // Shows counties only when the current city is the one changeCity named in cName. The
        // province is found by comparing areaId strings with the province identifier, then the
        // city within it by the city identifier. For example, identifiers 12 and 1203 select the
        // province with areaId "12" and its city with areaId "1203".
        List<SixAddress.CityDataBean.CitiesBean.CountiesBean> citiesBean = null;
        if (currentCityBean == null || !currentCityBean.getNvc_city_name().equals(cName)) {
            return; // 当不是点的当前市则不查看县级
        }
        for (SixAddress.CityDataBean p : MyApplication.sixAddress.getCityData()) {
            if (p.getAreaId().equals("" + currentCityBean.getI_province_identifier())) {
                for (SixAddress.CityDataBean.CitiesBean c : p.getCities()) {
                    if (c.getAreaId().equals("" + currentCityBean.getI_city_identifier())) {
                        citiesBean = c.getCounties();
                        // This break leaves only the city loop; the outer break after it stops the
                        // search once the matching province has been examined, whether or not a
                        // city matched.
                        break;
                    }
                }
                break;
            }
        }
        // With no matching province or city the list stays null, and no picker is built or shown.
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

    // 加载省市县级选择器
    private void cityCountyPicker() {
        // Runs only when the current province name equals pName, which changeCity set at province
        // level. If no province matches, the empty list built here is passed to the picker. Any
        // exception is printed and swallowed, so no picker appears.
        try {
            List<SixAddress.CityDataBean.CitiesBean> cities = new ArrayList<>();
            if (!currentCityBean.getNvc_province().equals(pName)) {
                return;
            } else {
                for (SixAddress.CityDataBean p : MyApplication.sixAddress.getCityData()) {
                    if (p.getAreaId().equals("" + currentCityBean.getI_province_identifier())) {
                        cities = p.getCities();
                        break;
                    }
                }
                provincePicker = new ProvincePicker(getActivity(), (ArrayList<SixAddress.CityDataBean.CitiesBean>) cities);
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
