/*
 * Builds the four showroom fragments once in onCreate and hands them to a ViewPager by position,
 * with a TabLayout labelled from TITLES. TITLES and the fragments array must keep the same order
 * and length, because getItem and getPageTitle both index by position.
 */
package com.solranex.freightstation.activity.index;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.solranex.freightstation.R;
import com.solranex.freightstation.fragment.showroom.ContactFragment;
import com.solranex.freightstation.fragment.showroom.IntroductionFragment;
import com.solranex.freightstation.fragment.showroom.PhotoFragment;
import com.solranex.freightstation.fragment.showroom.ResourceFragment;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;

/**
 * The company showroom (企业展厅): its introduction, album, goods and contacts as four tabs. It is
 * started with no extras; the fragments know which company they show.
 */
public class ShowRoomActivity extends BaseActivity {
    private static final String[] TITLES = {"简介", "相册", "货源", "联系方式"};

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_room);
        initToolBarCenterTitleWithBack("企业展厅");
        final Fragment[] fragments = {new IntroductionFragment(), new PhotoFragment(), new ResourceFragment(), new ContactFragment()};
        ViewPager pager = (ViewPager) findViewById(R.id.show_room_pager);
        // A limit of 3 keeps the views of all four pages alive, so switching tabs does not tear a
        // page down.
        pager.setOffscreenPageLimit(fragments.length - 1);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same instance on each call. The adapter asks once per position and
                // then reuses the fragment it added.
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.show_room_tabs)).setupWithViewPager(pager);
    }
}
