/*
 * Lets the user pick regions, either by browsing a province list and a hot city grid or by
 * searching with a keyword, and then saves the choice or hands back a single search result.
 * onCreate asks GetAddressPresenter for the area list and the hot cities, and the GetAddressView
 * callbacks fill ProvinceAdapter and HotCityAdapter. A keyboard search sends the keyword to the
 * presenter; loadCitySuccess fills the result grid, and tapping a result returns it to the caller
 * through setResult. The sure button joins both adapters' selections into id strings for
 * AddBusinessArea, and AddBusinessAreaSuccess posts a MessageEvent and closes the screen.
 */
package com.solranex.freightstation.activity.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.city.MutilGridCityAdapter;
import com.solranex.freightstation.adapter.address.HotCityAdapter;
import com.solranex.freightstation.adapter.address.ProvinceAdapter;
import com.solranex.freightstation.adapter.city.MarketingAdapter;
import com.solranex.freightstation.adapter.city.SearchCityResultAdapter;
import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.HotCity;
import com.solranex.freightstation.entity.NodeTypeInfo;
import com.solranex.freightstation.entity.SearchCity;
import com.solranex.freightstation.presenter.GetAddressPresenter;
import com.solranex.freightstation.presenter.view.GetAddressView;
import com.solranex.freightstation.utils.MessageEvent;
import com.solranex.freightstation.view.InnerGridView;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressActivity extends BaseActivity<GetAddressPresenter> implements GetAddressView {
    MutilGridCityAdapter adapter;
    @BindView(R.id.keyWord)
    EditText keyWord;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.search_city_grid)
    InnerGridView searchCityGrid;
    @BindView(R.id.search_city_layout)
    RelativeLayout searchCityLayout;
    @BindView(R.id.address_recycle)
    RecyclerView addressRecycle;
    @BindView(R.id.btn_update)
    TextView btnUpdate;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    @BindView(R.id.sure_btt)
    LinearLayout sureBtt;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.all_coutry)
    TextView allCoutry;
    @BindView(R.id.hot_city_recycleView)
    RecyclerView hotCityRecycle;
    /**
     * Chooses the pressed or normal styling when the all-country button is clicked in
     * onViewClicked.
     */
    boolean isChech = true;
    private ProvinceAdapter mAdapter;
    /**
     * Selected entries read from mAdapter each time the sure button is pressed; an entry with city
     * id 0 counts as a whole province.
     */
    private List<Address.CityBean> cityBeans;
    /**
     * Flags reset by cleanSelect; while this is null or empty, cleanSelect returns without
     * touching the adapter.
     */
    boolean[] boo;
    MarketingAdapter marketingAdapter;
    //热门城市查询
    private HotCityAdapter hAdapter;
    private List<HotCity> hotList;
    /**
     * Starts empty and is replaced by the hot city adapter's current selection on each sure click,
     * so the getter returns the last selection read.
     */
    List<HotCity> cityHotList = new ArrayList<>();

    public List<HotCity> getCityHotList() {
        return cityHotList;
    }

    public void setCityHotList(List<HotCity> cityHotList) {
        this.cityHotList = cityHotList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        // Must follow setContentView, because binding looks each view up in the layout just
        // installed, and every later step here uses the bound fields.
        ButterKnife.bind(this);
        // mPresenter has to be set by this point; its answer goes to getAddressSuccess, which
        // hands the list to mAdapter.
        mPresenter.getAreaInfoList();
        mAdapter = new ProvinceAdapter();
        addressRecycle.setAdapter(mAdapter);
        addressRecycle.setLayoutManager(new LinearLayoutManager(this));
        //热门
        mPresenter.getHotCity();
        // initData creates hAdapter, the adapter that getHotCitySuccess fills.
        initData();
        initListener();
    }

    private void initListener() {
        // Returning false leaves the search action unconsumed, so the system's default handling of
        // it still runs after the request is sent.
        keyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPresenter.getSearchAreaInfoList("" + keyWord.getText().toString());
                    // Shows the result overlay at once; its grid is filled later by
                    // loadCitySuccess.
                    searchCityLayout.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
    }

    /**
     * Handles the same search action but first hides the soft keyboard, and returns true when it
     * acted; any other action does nothing and returns false.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean hasAction = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) keyWord.getContext().getSystemService(mContext.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            hasAction = true;
            mPresenter.getSearchAreaInfoList("" + keyWord.getText().toString());
            searchCityLayout.setVisibility(View.VISIBLE);
        }
        return hasAction;
    }

    public void initData() {
        hAdapter = new HotCityAdapter();
        // Hot cities are laid out four per row.
        hotCityRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        hotCityRecycle.setAdapter(hAdapter);
        marketingAdapter = new MarketingAdapter();
        marketingAdapter.setOnItemClickListener(new MarketingAdapter.OnItemClickListener() {
            @Override
            public void onDeleteClick(String data, int position) {

            }

            @Override
            public void onButtonClick(Address.CityBean data) {

            }

            @Override
            public void onSearch(String keys) {
                // An empty keyword only shows a prompt toast; otherwise it runs the same search as
                // the keyboard action and shows the result overlay.
                if (StringUtils.isEmpty(keys)) {
                    Toast.makeText(AddressActivity.this, "请输入关键字", Toast.LENGTH_SHORT).show();
                } else {
                    mPresenter.getSearchAreaInfoList(keys);
                    searchCityLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected GetAddressPresenter createPresenter() {
        return new GetAddressPresenter();
    }

    @Override
    public void getAddressSuccess(List<Address> address) {
        // Replaces the province list with the areas the presenter loaded.
        mAdapter.setDatas(address);
    }

    @Override
    public void getAddressError(String msg) {

    }

    @Override
    public void loadNoMoreData() {

    }

    @Override
    public void loadNodeSuccess(NodeTypeInfo info) {

    }

    @Override
    public void noData(String msg) {
        // The presenter's message is not shown; the toast text is fixed.
        Toast.makeText(this, "没有查询结果", Toast.LENGTH_SHORT).show();
    }

    SearchCityResultAdapter cityResultAdapter;

    @Override
    public void loadCitySuccess(final List<SearchCity> cities) {
        // A new adapter is built for each result set, replacing the one from any earlier search.
        cityResultAdapter = new SearchCityResultAdapter(this, cities);
        searchCityGrid.setAdapter(cityResultAdapter);
        // The listener captures this call's cities, so position indexes the same list the grid is
        // showing.
        searchCityGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                InputMethodManager imm = (InputMethodManager) AddressActivity.this.getSystemService(AddressActivity.this.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                SearchCity city = cities.get(position);
                Intent intent = new Intent();
                // The SearchCity goes into the intent under the key searchCity, and the caller
                // receives it with RESULT_OK once this screen finishes.
                intent.putExtra("searchCity", city);
                setResult(Activity.RESULT_OK, intent);
                AddressActivity.this.finish();
            }
        });
    }

    @Override
    public void getHotCitySuccess(List<HotCity> hotCities) {
        hAdapter.setDatas(hotCities);
    }

    @Override
    public void AddBusinessAreaSuccess() {
        // Subscribers on the default EventBus receive this MessageEvent, tagged ding with no
        // payload, before the screen closes.
        EventBus.getDefault().post(new MessageEvent("ding", null));
        finish();
    }

    //点击选择城市

    @OnClick({R.id.btn_sure, R.id.search_city_layout, R.id.btn_update, R.id.toolbar_return, R.id.all_coutry})
    public void onViewClicked(View view) {
        // Every bound clickable view shares this handler, so the branch is chosen by view id.
        switch (view.getId()) {
            case R.id.toolbar_return:
                finish();
                break;
            case R.id.all_coutry:
                if (isChech) {
                    allCoutry.setBackgroundResource(R.drawable.city_item_pressed_shape);
                    allCoutry.setTextColor(ContextCompat.getColor(mContext, R.color.reminder_color));
                    isChech = true;
                } else {
                    allCoutry.setBackgroundResource(R.drawable.city_item_normal_shape);
                    allCoutry.setTextColor(ContextCompat.getColor(mContext, R.color.value_color));
                    isChech = false;
                }
                break;
            // Tapping the result overlay hides it again, returning to the province and hot city
            // lists.
            case R.id.search_city_layout:
                searchCityLayout.setVisibility(View.GONE);
                break;
            case R.id.btn_update:
                // Empties, in place, the list mAdapter returns as its selection, then calls the
                // uncheck methods of both adapters.
                mAdapter.getCityBeanList().clear();
                mAdapter.setCitysIsUnCheck();
                hAdapter.setHotCityUnCheck();
                break;
            case R.id.btn_sure:
                // Both builders collect comma-separated ids.
                StringBuilder cityIds = new StringBuilder();
                StringBuilder provinceIds = new StringBuilder();
                cityBeans = mAdapter.getCityBeanList();
                cityHotList = hAdapter.getCityBeanList();

                // A selected entry with city id 0 stands for a whole province, so its province id
                // goes to provinceIds; any other entry goes to cityIds by city id. Example: hot city
                // 12 plus one entry (province 3, city 0) gives CityId "12" and ProId "3"; hot city 12
                // plus city 34 gives CityId "12,34". Each id string drops the comma its last id left.
                if (!cityHotList.isEmpty() && !cityBeans.isEmpty()) {
                    // Each hot city id gets a trailing comma, so the city ids from cityBeans
                    // continue the same list; for example, hot cities 12 and 15 followed by city
                    // 34 give 12,15,34.
                    for (int i = 0; i < cityHotList.size(); i++) {
                        if (i == cityHotList.size() - 1) {
                            cityIds.append(String.valueOf(cityHotList.get(i).getI_city_identifier() + ","));
                        } else {
                            cityIds.append(String.valueOf(cityHotList.get(i).getI_city_identifier() + ","));
                        }
                    }
                    for (int i = 0; i < cityBeans.size(); i++) {
                        if (cityBeans.get(i).getI_city_identifier() == 0) {
                            if (i == cityBeans.size() - 1) {
                                provinceIds.append(String.valueOf(cityBeans.get(i).getI_province_identifier()));
                            } else {
                                provinceIds.append(String.valueOf(cityBeans.get(i).getI_province_identifier() + ","));
                            }
                        } else {
                            if (i == cityBeans.size() - 1) {
                                cityIds.append(String.valueOf(cityBeans.get(i).getI_city_identifier()));
                            } else {
                                cityIds.append(String.valueOf(cityBeans.get(i).getI_city_identifier() + ","));
                            }
                        }
                    }

                } else if (cityHotList.isEmpty() && !cityBeans.isEmpty()) {
                    for (int i = 0; i < cityBeans.size(); i++) {
                        if (cityBeans.get(i).getI_city_identifier() == 0) {
                            if (i == cityBeans.size() - 1) {
                                provinceIds.append(String.valueOf(cityBeans.get(i).getI_province_identifier()));
                            } else {
                                provinceIds.append(String.valueOf(cityBeans.get(i).getI_province_identifier() + ","));
                            }
                        } else {
                            if (i == cityBeans.size() - 1) {
                                cityIds.append(String.valueOf(cityBeans.get(i).getI_city_identifier()));
                            } else {
                                cityIds.append(String.valueOf(cityBeans.get(i).getI_city_identifier() + ","));
                            }
                        }
                    }
                } else {
                    // Reached only when cityBeans is empty, so just the hot city ids are joined.
                    // With both lists empty, both strings stay empty, which leads to the prompt
                    // below.
                    for (int i = 0; i < cityHotList.size(); i++) {
                        if (i == cityHotList.size() - 1) {
                            cityIds.append(String.valueOf(cityHotList.get(i).getI_city_identifier()));
                        } else {
                            cityIds.append(String.valueOf(cityHotList.get(i).getI_city_identifier() + ","));
                        }
                    }
                }
                String CityId = cityIds.toString().replaceAll(",$", "");
                String ProId = provinceIds.toString().replaceAll(",$", "");
                // A request is sent when either string is non-empty, so a province-only or a
                // city-only choice is accepted and the other is passed as an empty string. This
                // path reads MyApplication.user, so a signed-in user is required.
                if (!StringUtils.isEmpty(ProId) || !StringUtils.isEmpty(CityId)) {
                    mPresenter.AddBusinessArea("0315", "" + MyApplication.user.getUserId(), ProId, CityId);
                } else {
                    Toast.makeText(mContext, "请选择主营区域", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    public void cleanSelect() {
        // Sets every flag in boo to false and asks mAdapter to redraw; does nothing when boo is
        // null or empty.
        if (boo == null || boo.length == 0) {
            return;
        }
        for (int i = 0; i < boo.length; i++) {
            boo[i] = false;
        }
        mAdapter.notifyDataSetChanged();
    }
}
