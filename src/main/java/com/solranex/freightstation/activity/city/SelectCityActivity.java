/*
 * City picker that shows the area list with hot and recent cities in a refreshable list and lets
 * the user search by keyword. onCreate binds the views, builds the list adapter and its listeners,
 * asks the presenter for the area list and hot cities, and registers on EventBus. The presenter's
 * results come back through the GetAddressView callbacks, which fill the two adapters. A list
 * button press or a search result stores the city in MyApplication.cityBean and posts a
 * MessageEvent. onShow instead returns the city as the activity result. Pull-to-refresh posts a
 * LocationEvent, and a later LocationSuccessEvent rebuilds the list.
 */
package com.solranex.freightstation.activity.city;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.adapter.city.SearchCityResultAdapter;
import com.solranex.freightstation.adapter.city.SelectCityAdapter;
import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.HotCity;
import com.solranex.freightstation.entity.NodeTypeInfo;
import com.solranex.freightstation.entity.RecentCity;
import com.solranex.freightstation.entity.SearchCity;
import com.solranex.freightstation.presenter.GetAddressPresenter;
import com.solranex.freightstation.presenter.view.GetAddressView;
import com.solranex.freightstation.utils.LocationEvent;
import com.solranex.freightstation.utils.LocationSuccessEvent;
import com.solranex.freightstation.utils.MessageEvent;
import com.solranex.freightstation.view.InnerGridView;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.utils.SharedPreferencesUtils;
import com.six.fastlibrary.utils.StringUtils;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择城市页面
 */

public class SelectCityActivity extends BaseActivity<GetAddressPresenter> implements GetAddressView {
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    /**
     * Adapter of refreshLayout; initData replaces it each time it runs.
     */
    SelectCityAdapter selectCityAdapter;
    @BindView(R.id.search_city_grid)
    InnerGridView search_city_grid;
    /**
     * Recreated for every search result list.
     */
    SearchCityResultAdapter cityResultAdapter;
    /**
     * Overlay holding the search result grid: shown when a search starts, hidden when tapped.
     */
    @BindView(R.id.search_city_layout)
    RelativeLayout searchCityLayout;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        // Must run before initData, which uses refreshLayout.
        ButterKnife.bind(this);
        initData();
        refreshLayout.autoRefresh();
        mPresenter.getHotCity();
        // Registration here is matched by unregister in onDestroy, so events stop reaching a
        // destroyed screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化数据
     */
    void initData() {
        mPresenter.getAreaInfoList();
        selectCityAdapter = new SelectCityAdapter();
        refreshLayout.setAdapter(selectCityAdapter);
        refreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
        selectCityAdapter.setOnItemClickListener(new SelectCityAdapter.OnItemClickListener() {
            @Override
            public void onDeleteClick(String data, int position) {

            }

            @Override
            public void onButtonClick(Address.CityBean cityBean) {
                // The choice goes to the app-wide field and to subscribers, tagged "ko", before
                // the recent list is updated.
                MyApplication.cityBean = cityBean;
                EventBus.getDefault().post(new MessageEvent("ko", cityBean));
                // The recent list is persisted in the "city" preferences under the key
                // "recent_visit".
                SharedPreferencesUtils su = new SharedPreferencesUtils(SelectCityActivity.this, "city");
                RecentCity recentCity = MyApplication.recentCity;
                // A city counts as already recent when the city names match, or when both are
                // whole provinces with the same province name; a match leaves the list and the
                // saved preference untouched.
                boolean isHave = false;
                for (Address.CityBean ls : recentCity.getCityBeens()) {
                    if (ls.getNvc_city_name() != null && ls.getNvc_city_name().equals(cityBean.getNvc_city_name())) {
                        isHave = true;
                    } else if (ls.getNvc_city_name() == null && cityBean.getNvc_city_name() == null && ls.getNvc_province() != null && ls.getNvc_province().equals(cityBean.getNvc_province())) {
                        isHave = true;
                    }
                }
                // Example: recent [A, B, C] and D chosen gives [D, A, B]; choosing A instead
                // matches, so A stays second and nothing is saved.
                if (!isHave) {
                    // With three entries, the oldest (the last) is dropped before the new city goes
                    // to the front, so the list stays at three.
                    if(recentCity.getCityBeens().size() == 3) {
                        recentCity.getCityBeens().remove(2);
                    }
                    recentCity.getCityBeens().add(0, cityBean);
                    MyApplication.recentCity = recentCity;
                    su.setObject("recent_visit", recentCity);
                }
                // The screen closes whether or not the recent list changed.
                finish();
            }

            @Override
            public void onSearch(String text) {
                // An empty keyword only shows a toast; no request is made.
                if (StringUtils.isEmpty(text)) {
                    Toast.makeText(SelectCityActivity.this, "请输入关键字", Toast.LENGTH_SHORT).show();
                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden using the window token of the currently focused view.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    mPresenter.getSearchAreaInfoList(text);
                    // The overlay is shown before any results arrive; noData leaves it visible.
                    searchCityLayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onShow(Address.CityBean cityBean) {
                Intent i = new Intent();
                // The caller reads the CityBean from the extra "name" when the result is
                // RESULT_OK.
                i.putExtra("name", cityBean);
                setResult(RESULT_OK, i);
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh only asks for a location and stops the spinner at once; the list is
                // reloaded later in onMoonEvent when the location succeeds.
                EventBus.getDefault().post(new LocationEvent());
                refreshLayout.setRefreshing(false);
            }
        });

    }
    @Override
    protected GetAddressPresenter createPresenter() {
        return new GetAddressPresenter();
    }

    @Override
    public void getAddressSuccess(List<Address> address) {

        // Replaces the adapter's area data with the presenter's result.
        selectCityAdapter.setDatas(address);
    }
    @Override
    public void getAddressError(String msg) {

    }
    @Override
    public void loadNoMoreData() {

    }

    @Override
    public void loadNodeSuccess(NodeTypeInfo nodeTypeInfo) {

    }
    @Override
    public void noData(String msg) {
        // msg is ignored; a fixed no-results text is shown.
        Toast.makeText(SelectCityActivity.this, "没有查询结果", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadCitySuccess(final List<SearchCity> citys) {
        // The listener captures this same citys list, so position indexes the list the grid is
        // showing.
        cityResultAdapter = new SearchCityResultAdapter(this, citys);
        search_city_grid.setAdapter(cityResultAdapter);
        search_city_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchCity city = citys.get(position);
                Address.CityBean cityBean = new Address.CityBean();
                // Type 3 fills only province fields (its code as the province code, which the
                // lists read for a whole province), type 4 fills city and province fields; any
                // other type yields an empty CityBean that is still stored and posted.
                if (city.getI_type() == 3) {
                    cityBean.setI_province_identifier(city.getI_identifier());
                    cityBean.setNvc_province(city.getNvc_name());
                    cityBean.setNvc_province_code(city.getNvc_city_code());
                } else if (city.getI_type() == 4) {
                    cityBean.setI_city_identifier(city.getI_identifier());
                    cityBean.setNvc_city_name(city.getNvc_name());
                    cityBean.setNvc_areacode(city.getNvc_city_code());
                    cityBean.setI_province_identifier(city.getI_province_identifier());
                    cityBean.setNvc_province(city.getNvc_name());
                }
                // Unlike the list button, this path posts with the tag "ok" and does not touch the
                // recent list.
                MyApplication.cityBean = cityBean;
                EventBus.getDefault().post(new MessageEvent("ok", cityBean));
                finish();
            }
        });

    }
    @Override
    public void getHotCitySuccess(List<HotCity> hotCities){
        // Hot cities go into the same list adapter as the area data.
        selectCityAdapter.setHotCities(hotCities);
    }

    @Override
    public void AddBusinessAreaSuccess() {

    }

    @OnClick({R.id.search_city_layout})
    public void onViewClicked(View view) {
        // Only the overlay id is handled; a tap on the overlay simply closes it.
        switch (view.getId()) {
            case R.id.search_city_layout:
                searchCityLayout.setVisibility(View.GONE);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LocationSuccessEvent messageEvent) {
        // Runs on the main thread because it rebuilds the adapter and listeners and refetches the
        // area list (and the hot cities the new adapter shows) after a location fix.
        initData();
        mPresenter.getHotCity();
    }

    @OnClick(R.id.toolbar_return)
    public void onClick() {
        // The back arrow behaves like the system back button.
        onBackPressed();
    }
}
