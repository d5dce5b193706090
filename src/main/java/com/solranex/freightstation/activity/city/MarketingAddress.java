/*
 * Lets the user pick a main business area, either a city or a province-only entry, and hands the
 * pick back. onCreate binds the views and sets up the list adapter and refresh behaviour in
 * initData. It then asks GetAddressPresenter for the area list, which arrives in
 * getAddressSuccess, and registers with EventBus until onDestroy. Picking from the list updates
 * MyApplication.cityBean, posts a MessageEvent, records the pick among the recent cities and
 * stores it for the confirm button's result. A keyword search fills a grid, and tapping a result
 * posts the same event and closes the screen directly.
 */
package com.solranex.freightstation.activity.city;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.adapter.city.MarketingAdapter;
import com.solranex.freightstation.adapter.city.SearchCityResultAdapter;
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

public class MarketingAddress extends BaseActivity<GetAddressPresenter> implements GetAddressView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    AppBarLayout toolbarLayout;
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    /**
     * Not bound to a view: initData creates it, and every LocationSuccessEvent replaces it with a
     * fresh one.
     */
    MarketingAdapter marketingAdapter;
    @BindView(R.id.resetting)
    TextView resetting;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.search_city_grid)
    InnerGridView searchCityGrid;
    @BindView(R.id.search_city_layout)
    RelativeLayout searchCityLayout;

    /**
     * Stays null until onButtonClick runs, so confirming before any pick returns a null cityBean
     * extra.
     */
    private Address.CityBean cityBeans;//选中的主营区域
    SearchCityResultAdapter cityResultAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing_address);
        // Must precede initData, which calls methods on the bound refreshLayout and reads
        // searchCityLayout later.
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("主营区域");
        initData();
        refreshLayout.autoRefresh();
        mPresenter.getAreaInfoList();
        // Registration lets onMoonEvent receive LocationSuccessEvent, and the matching unregister
        // is in onDestroy.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected GetAddressPresenter createPresenter() {
        return new GetAddressPresenter();
    }

    void initData() {
        marketingAdapter = new MarketingAdapter();

        marketingAdapter.setOnItemClickListener(new MarketingAdapter.OnItemClickListener() {
            @Override
            public void onDeleteClick(String data, int position) {
            }
            //选中区域
            @Override
            public void onButtonClick(Address.CityBean cityBean) {

                // The pick is published both as the shared MyApplication.cityBean and as a
                // MessageEvent tagged "ok" for any subscriber.
                MyApplication.cityBean = cityBean;
                EventBus.getDefault().post(new MessageEvent("ok", cityBean));

                SharedPreferencesUtils su = new SharedPreferencesUtils(MarketingAddress.this, "city");

                // The shared recent list is changed in place, so MyApplication sees the change
                // even before it is reassigned below.
                RecentCity recentCity = MyApplication.recentCity;
                boolean isHave = false;
                // An entry counts as a duplicate if its city name matches the pick's. If both city
                // names are null, the entries are province-only and match on province name
                // instead. For example, a province-only pick P matches an existing province-only
                // P.
                for (Address.CityBean ls : recentCity.getCityBeens()) {
                    if (ls.getNvc_city_name() != null && ls.getNvc_city_name().equals(cityBean.getNvc_city_name())) {
                        isHave = true;
                    } else if (ls.getNvc_city_name() == null && cityBean.getNvc_city_name() == null && ls.getNvc_province() != null && ls.getNvc_province().equals(cityBean.getNvc_province())) {
                        isHave = true;
                    }
                }
                // The list and its "recent_visit" copy in the "city" preferences are written only
                // when the pick is new.
                if (isHave == false) {
                    // Keeps at most 3 entries with the newest at index 0. For example, [C,B,A]
                    // plus D removes the oldest (A) and then inserts D, giving [D,C,B].
                    if (recentCity.getCityBeens().size() == 3) {
                        recentCity.getCityBeens().remove(2);
                    }
                    recentCity.getCityBeens().add(0, cityBean);
                    MyApplication.recentCity = recentCity;
                    su.setObject("recent_visit", recentCity);
                }
                // This is set even when the pick was already recent, so confirm returns the latest
                // tap.
                cityBeans = cityBean;

            }


            @Override
            public void onSearch(String keys) {
                // An empty keyword only shows a toast; no search is sent and the grid stays as it
                // was.
                if (StringUtils.isEmpty(keys)) {
                    Toast.makeText(MarketingAddress.this, "请输入关键字", Toast.LENGTH_SHORT).show();

                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the request. The grid is shown at once and is
                    // filled later by loadCitySuccess, or noData toasts if nothing matches.
                    imm.hideSoftInputFromWindow(MarketingAddress.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    mPresenter.getSearchAreaInfoList(keys);
                    searchCityLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        refreshLayout.setAdapter(marketingAdapter);
        refreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
        // A pull asks for a new location and stops the spinner at once without waiting. Any reload
        // comes later through onMoonEvent.
        refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                EventBus.getDefault().post(new LocationEvent());
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void getAddressSuccess(List<Address> address) {
        // Fills whichever adapter initData last created, including one swapped in by onMoonEvent.
        marketingAdapter.setDatas(address);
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

    /**
     * 数据为空
     */
    @Override
    public void noData(String msg) {
        // The presenter's message is not shown; the toast text is fixed.
        Toast.makeText(this, "没有查询结果", Toast.LENGTH_SHORT).show();
    }

    /*主营模块搜索结果*/
    @Override
    public void loadCitySuccess(final List<SearchCity> citys) {
        // A new adapter is made per search. The click listener below captures the same citys list,
        // so a grid position indexes the result it displays.
        cityResultAdapter = new SearchCityResultAdapter(MarketingAddress.this, citys);
        searchCityGrid.setAdapter(cityResultAdapter);

        searchCityGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchCity city = citys.get(position);
                Address.CityBean cityBean = new Address.CityBean();

                //市
                if (city.getI_type() == 4) {
                    cityBean.setI_city_identifier(city.getI_identifier());
                    cityBean.setNvc_city_name(city.getNvc_name());
                    cityBean.setNvc_areacode(city.getNvc_city_code());
                    cityBean.setI_province_identifier(city.getI_province_identifier());
                    cityBean.setNvc_province(city.getNvc_name());
                    //省
                } else if (city.getI_type() == 3) {
                    cityBean.setI_province_identifier(city.getI_identifier());
                    cityBean.setNvc_province(city.getNvc_name());
                    cityBean.setNvc_province_code(city.getNvc_city_code());
                }
                MyApplication.cityBean = cityBean;
                EventBus.getDefault().post(new MessageEvent("ok", cityBean));
                // Unlike confirm, this closes without setResult and without adding the pick to the
                // recent cities.
                finish();

            }
        });

    }

    @Override
    public void getHotCitySuccess(List<HotCity> hotCities) {

    }

    @Override
    public void AddBusinessAreaSuccess() {

    }

    /**
     * Delivered on the main thread, so rebuilding the adapter here touches views on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LocationSuccessEvent messageEvent) {
        // Swaps in a new MarketingAdapter and listeners, and refetches the area list that
        // getAddressSuccess fills it with.
        initData();
        mPresenter.getAreaInfoList();
    }

    @OnClick({R.id.resetting, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:

                // Whatever the last list tap stored in cityBeans is sent back to the caller under
                // the "cityBean" key.
                setResult(RESULT_OK, new Intent().putExtra("cityBean", cityBeans));
                finish();

                break;
        }
    }
}
