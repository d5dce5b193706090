/*
 * Checks for a login first; without one it opens the login screen and closes before setting any
 * layout. With a user, a ViewPager pages between the goods and line collection fragments, and a
 * TabLayout takes its tab names from getPageTitle.
 */
package com.solranex.freightstation.activity.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.fragment.collection.MyCollectionGoodsFragment;
import com.solranex.freightstation.fragment.collection.MyCollectionLineFragment;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;

/**
 * 我的收藏: the collected goods and the collected lines, one tab each. Both lists read the
 * logged-in user, so a guest is sent to log in instead.
 */
public class MyCollectionActivity extends BaseActivity {
    private static final String[] TITLES = {"货源", "运力"};

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning right after finish() keeps the layout and pager from being built for a guest.
        if (MyApplication.user == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_my_collection);
        initToolBarCenterTitleWithBack("我的收藏");
        ViewPager pager = (ViewPager) findViewById(R.id.collection_pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only for a position it holds no fragment for
                // yet, so a new instance is made just the first time.
                if (position == 0) {
                    return new MyCollectionGoodsFragment();
                }
                return new MyCollectionLineFragment();
            }

            @Override
            public int getCount() {
                // TITLES sets both the page count and the tab labels, so a third entry would need
                // a matching case in getItem.
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.collection_tabs)).setupWithViewPager(pager);
    }
}
