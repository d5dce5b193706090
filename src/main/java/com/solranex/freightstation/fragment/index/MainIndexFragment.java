/*
 * Builds the home tab around MyApplication.cityBean, a shared static city read whenever views and
 * lists are made. onCreate makes the three list fragments once and hooks the child fragment
 * manager, so each child is told the current city whenever its view is created. onCreateView then
 * lays the children into a ViewPager with an indicator and asks the presenter for the banners of
 * that city. City changes arrive over EventBus on the main thread and go only to children whose
 * view exists; the others read MyApplication.cityBean when their view is next made. Results come
 * back through the MainPresenterView callbacks, of which only the banner one changes the view.
 */
package com.solranex.freightstation.fragment.index;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.six.fastlibrary.base.BaseFragment;
import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.city.SelectCityActivity;
import com.solranex.freightstation.activity.search.SearchMainNewActivity;
import com.solranex.freightstation.adapter.showroom.ViewPageAdapter;
import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.HomeTopImages;
import com.solranex.freightstation.entity.HotData;
import com.solranex.freightstation.entity.NodeTypeInfo;
import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.fragment.index.sub.MainGoodsFragment;
import com.solranex.freightstation.fragment.index.sub.MainPrepareFragment;
import com.solranex.freightstation.fragment.index.sub.MainStationFragment;
import com.solranex.freightstation.presenter.MainPresenter;
import com.solranex.freightstation.presenter.view.MainPresenterView;
import com.solranex.freightstation.utils.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;
import java.util.List;

/**
 * 首页: the current city (tap to switch it), the search box, the banners, and the pages 配货站 /
 * 货源 / 运力 with the lists of the current city. Each list gets its first load when its view is
 * made, and reloads when a MessageEvent brings a new city.
 */
public class MainIndexFragment extends BaseFragment<MainPresenter> implements MainPresenterView {

    /** What the host activity must implement. */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Null until onCreateView runs, which showCity checks before writing.
     */
    private TextView cityName;
    private ViewFlipper banner;
    private MainStationFragment stationFragment;
    private MainGoodsFragment goodsFragment;
    private MainPrepareFragment prepareFragment;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made once per fragment instance here, not in onCreateView, so the same objects serve
        // every view this fragment makes and the identity checks in changeCity keep matching them.
        stationFragment = MainStationFragment.newInstance(null, null);
        goodsFragment = MainGoodsFragment.newInstance(null, null);
        prepareFragment = MainPrepareFragment.newInstance(null, null);
        // With recursive set to false only direct children are reported, each time any of their
        // views is created, also after a view was destroyed and rebuilt; the city then comes from
        // MyApplication.cityBean, not from the last event.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                changeCity(f, MyApplication.cityBean);
            }
        }, false);
        // Registered here and unregistered in onDestroy, so events also arrive while the view is
        // gone; showCity's null check and the getView check cover that time.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_index, container, false);
        cityName = (TextView) view.findViewById(R.id.home_city);
        banner = (ViewFlipper) view.findViewById(R.id.home_banner);
        // MyApplication.cityBean must be non-null here and at the banner request below, since both
        // call methods on it.
        showCity(MyApplication.cityBean);
        cityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SelectCityActivity.class));
            }
        });
        view.findViewById(R.id.home_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SearchMainNewActivity.class));
            }
        });
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.home_viewpager);
        // A limit of 2 with three pages keeps every child alive from any page, so once the first
        // layout has made all three views, city events reach each of them.
        viewPager.setOffscreenPageLimit(2);
        // This order is the page order, and the adapter gets the same instances that changeCity
        // compares against.
        List<Fragment> fragments = Arrays.<Fragment>asList(stationFragment, goodsFragment, prepareFragment);
        new IndicatorViewPager((Indicator) view.findViewById(R.id.home_indicator), viewPager)
                .setAdapter(new ViewPageAdapter(getChildFragmentManager(), mContext, fragments));
        // Banners are fetched once per view with the city's area code; onMoonEvent does not fetch
        // them again for a new city.
        mPresenter.getTurnadvertisement(MyApplication.cityBean.getNvc_areacode(), "zph");
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** A city picked on SelectCityActivity: the three lists reload for it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        // Events without a city are ignored.
        if (event.getCityBean() != null) {
            showCity(event.getCityBean());
            for (Fragment fragment : Arrays.<Fragment>asList(stationFragment, goodsFragment, prepareFragment)) {
                // A child with no view yet is skipped; the lifecycle callback gives it the city
                // later.
                if (fragment.getView() != null) {
                    changeCity(fragment, event.getCityBean());
                }
            }
        }
    }

    /**
     * Routes by identity to the matching child; any other fragment reported by the child manager
     * matches none of the three fields and is ignored.
     */
    private void changeCity(Fragment fragment, Address.CityBean city) {
        if (fragment == stationFragment) {
            stationFragment.changeCity(city);
        } else if (fragment == goodsFragment) {
            goodsFragment.changeCity(city);
        } else if (fragment == prepareFragment) {
            prepareFragment.changeCity(city);
        }
    }

    private void showCity(Address.CityBean city) {
        if (cityName != null) {
            // Falls back to the province name when the city name is null or empty: with city name
            // "" and province "X" the label reads "X ▾".
            boolean hasCity = city.getNvc_city_name() != null && city.getNvc_city_name().length() > 0;
            cityName.setText((hasCity ? city.getNvc_city_name() : city.getNvc_province()) + " ▾");
        }
    }

    @Override
    public void loadTopImageSuccess(Result<List<HomeTopImages>> result) {
        // Old banners go first, so a repeated load replaces rather than appends; the loop expects
        // a non-null data list.
        banner.removeAllViews();
        for (HomeTopImages image : result.getData()) {
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setContentDescription(image.getTitle());
            // Each image shows the morent placeholder until Glide has loaded its URL.
            Glide.with(mContext).load(image.getImageUrl()).placeholder(R.mipmap.morent).into(imageView);
            banner.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Failures and the remaining callbacks leave the view as it is.
     */
    @Override
    public void loadTopImageFail() {
    }

    @Override
    public void loadNodeSuccess(NodeTypeInfo info) {
    }

    @Override
    public void loadHotDataSuccess(List<HotData> datas) {
    }

    @Override
    public void noData(String msg) {
    }
}
