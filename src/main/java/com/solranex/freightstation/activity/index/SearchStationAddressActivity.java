/*
 * Runs the address-selection screen: a province list, a four-column hot-city grid, a search row
 * and a search-result grid, and hands the user's choice back to the calling screen with setResult.
 * onCreate binds views and asks GetAddressPresenter for provinces and hot cities; the presenter's
 * callbacks then fill the adapters. Every bound click goes through onViewClicked. Choosing a
 * search result returns a SearchCity under "searchCity", confirm returns the merged city list
 * under "data", and the all-country item returns an "allcoutry" extra; each of these finishes the
 * activity.
 */
package com.solranex.freightstation.activity.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.city.MutilGridCityAdapter;
import com.solranex.freightstation.adapter.address.HotCityAdapter;
import com.solranex.freightstation.adapter.address.ProvinceAdapter1;
import com.solranex.freightstation.adapter.city.MarketingAdapter;
import com.solranex.freightstation.adapter.city.SearchCityResultAdapter;
import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.HotCity;
import com.solranex.freightstation.entity.NodeTypeInfo;
import com.solranex.freightstation.entity.SearchCity;
import com.solranex.freightstation.presenter.GetAddressPresenter;
import com.solranex.freightstation.presenter.view.GetAddressView;
import com.solranex.freightstation.view.InnerGridView;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 地址选择 界面
 */

public class SearchStationAddressActivity extends BaseActivity<GetAddressPresenter> implements GetAddressView {
    @BindView(R.id.click_layout)
    RelativeLayout clickLayout;
    @BindView(R.id.hot_city_recycleView)
    RecyclerView hotCityRecycleView;
    @BindView(R.id.all_coutry)
    TextView allCoutry;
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
    /**
     * Flips on each all-country click and picks the pressed or normal styling for that item.
     */
    boolean isChech = false;

    private ProvinceAdapter1 mAdapter;
    private HotCityAdapter hAdapter;
    private List<Address.CityBean> cityBeans;
    boolean[] boo;

    MutilGridCityAdapter adapter;
    SearchCityResultAdapter cityResultAdapter;
    MarketingAdapter marketingAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_station_address);
        // Binding must come before any field use below, since the fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        // The presenter delivers provinces through getAddressSuccess, which writes into mAdapter,
        // so the adapter has to exist by the time that callback runs.
        mPresenter.getAreaInfoList();
        mAdapter = new ProvinceAdapter1();
        addressRecycle.setAdapter(mAdapter);
        addressRecycle.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.getHotCity();
        initData();
    }

    public void initData() {
        hAdapter = new HotCityAdapter();
        // Four columns: for example, ten hot cities fill rows of 4, 4 and 2.
        hotCityRecycleView.setLayoutManager(new GridLayoutManager(this, 4));
        hotCityRecycleView.setAdapter(hAdapter);
        marketingAdapter = new MarketingAdapter();
        marketingAdapter.setOnItemClickListener(new MarketingAdapter.OnItemClickListener() {
            @Override
            public void onDeleteClick(String data, final int position) {

            }

            @Override
            public void onButtonClick(Address.CityBean bean) {

            }

            // Blank keys are ignored; otherwise the search is sent to the presenter and the result
            // layout is shown, and the matches arrive through loadCitySuccess.
            @Override
            public void onSearch(String keys) {
                if (!StringUtils.isEmpty(keys)) {
                    mPresenter.getSearchAreaInfoList(keys);
                    searchCityLayout.setVisibility(View.VISIBLE);
                }

            }
        });
        // The adapter is given no provinces here, so it shows its search row alone, atop the panel.
        RecyclerView searchRow = new RecyclerView(this);
        // The search row is built in code rather than in the layout; inserting it at index 0 makes
        // it the first child of the hot-city grid's parent, which the cast requires to be a
        // ViewGroup.
        searchRow.setLayoutManager(new LinearLayoutManager(this));
        searchRow.setAdapter(marketingAdapter);
        ((ViewGroup) hotCityRecycleView.getParent()).addView(searchRow, 0);
    }

    @Override
    protected GetAddressPresenter createPresenter() {
        return new GetAddressPresenter();
    }

    /**
     * 省份列表加载成功
     *
     * @param address
     */
    @Override
    public void getAddressSuccess(List<Address> address) {
        // Replaces the province list's data with the presenter's full result.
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
        Toast.makeText(this, "没有查询结果", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadCitySuccess(final List<SearchCity> cities) {
        // A new adapter is built for every result set, and the click listener captures this same
        // list, so a grid position indexes the city shown at that position.
        cityResultAdapter = new SearchCityResultAdapter(this, cities);
        searchCityGrid.setAdapter(cityResultAdapter);
        searchCityGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The keyboard is hidden before the screen closes so it does not linger over the
                // caller.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //隐藏软键盘
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                SearchCity city = cities.get(position);
                Intent intent = new Intent();
                intent.putExtra("searchCity", city);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void getHotCitySuccess(final List<HotCity> hotCities) {
        hAdapter.setDatas(hotCities);

    }

    @Override
    public void AddBusinessAreaSuccess() {

    }

    @OnClick({R.id.btn_sure, R.id.btn_update, R.id.search_city_layout, R.id.click_layout, R.id.all_coutry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_coutry:
                if (!isChech) {
                    allCoutry.setBackgroundResource(R.drawable.city_item_pressed_shape);
                    allCoutry.setTextColor(ContextCompat.getColor(mContext, R.color.reminder_color));
                    isChech = true;
                } else {
                    allCoutry.setBackgroundResource(R.drawable.city_item_normal_shape);
                    allCoutry.setTextColor(ContextCompat.getColor(mContext, R.color.value_color));
                    isChech = false;
                }
                // Whatever the toggle state, the result is RESULT_OK with an empty-string
                // "allcoutry" extra, and the activity then finishes.
                Intent allCountryIntent = new Intent();
                allCountryIntent.putExtra("allcoutry", "");
                setResult(RESULT_OK, allCountryIntent);
                finish();
                break;
            case R.id.search_city_layout:
                // Tapping the result layout hides it again; the next non-blank search shows it.
                searchCityLayout.setVisibility(View.GONE);
                break;
            case R.id.click_layout:
                // Closes without calling setResult, so the caller receives Android's default
                // cancelled result.
                finish();
                break;
            case R.id.btn_update:
                // Clearing the province adapter's selection list and unchecking both adapters
                // resets every choice made on this screen.
                mAdapter.getCityBeanList().clear();
                mAdapter.setCitysIsUnCheck();
                hAdapter.setHotCityUnCheck();
                break;
            case R.id.btn_sure:
                //取出选中的城市进行遍历
                Intent intent = new Intent();
                // Each checked hot city is copied into an Address.CityBean (name, city id and
                // province id) and appended to the province adapter's own list. For example, two
                // checked provinces' cities plus one hot city give three entries. A city checked
                // in both places appears twice, because nothing removes duplicates.
                if (!hAdapter.getCityBeanList().isEmpty()) {

                    for (HotCity hot : hAdapter.getCityBeanList()) {
                        Address.CityBean temp = new Address.CityBean();
                         temp.setNvc_city_name(hot.getNvc_city_name());
                        temp.setI_city_identifier(hot.getI_city_identifier());
                        temp.setI_province_identifier(hot.getI_province_identifier());
                        mAdapter.getCityBeanList().add(temp);
                    }
                }

                // With nothing selected, the screen closes without setting a result.
                if (mAdapter.getCityBeanList().isEmpty()) {
                    finish();
                } else {
                    // The cast chooses the Serializable overload of putExtra, so it works only if
                    // the adapter's list implementation is Serializable.
                    intent.putExtra("data", (Serializable) mAdapter.getCityBeanList());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Empty body; the binder calls it right after the one-argument handler for the all-country
     * item.
     */
    @OnClick(R.id.all_coutry)
    public void onViewClicked() {
    }

    /**
     * Returns early when boo is null or empty; otherwise it sets every flag to false and redraws
     * the province list.
     */
    public void cleanSelect() {
        if (boo == null || boo.length == 0) {
            return;
        }
        for (int i = 0; i < boo.length; i++) {
            boo[i] = false;
        }
        mAdapter.notifyDataSetChanged();
    }
}
