/*
 * Hosts the four main tabs in one container and switches them from a RadioGroup. A checked change
 * finds the button's index in TABS. showTab then hides every fragment made so far and shows the
 * chosen one, creating and adding it on first use. Fragments are built lazily and stay alive while
 * hidden, so each tab keeps its state between switches.
 */
package com.solranex.freightstation.activity.index;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;
import com.solranex.freightstation.R;
import com.solranex.freightstation.fragment.index.MainIndexFragment;
import com.solranex.freightstation.fragment.index.MyFollowFragment;
import com.solranex.freightstation.fragment.index.MainMapFragment;
import com.solranex.freightstation.fragment.index.MeFragment;

/**
 * The start screen: the bottom tabs 首页, 地图, 关注 and 我的, each showing its fragment.
 */
public class MainBottomActivity extends BaseActivity implements MeFragment.OnFragmentInteractionListener,
        MainIndexFragment.OnFragmentInteractionListener {
    /**
     * Order matters: a button's index here picks both the fragment in createTab and its slot in
     * mFragments.
     */
    private static final int[] TABS = {R.id.tab_index, R.id.tab_map, R.id.tab_follow, R.id.tab_me};
    private final Fragment[] mFragments = new Fragment[TABS.length];

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_bottom);
        RadioGroup tabs = (RadioGroup) findViewById(R.id.main_tabs);
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < TABS.length; i++) {
                    if (TABS[i] == checkedId) {
                        showTab(i);
                    }
                }
            }
        });
        // Checking the first tab fires the listener, which builds and shows the index fragment;
        // without this call the container starts empty.
        tabs.check(R.id.tab_index);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hides every existing tab, the chosen one included; it is shown again further down in the
        // same transaction.
        for (Fragment fragment : mFragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        if (mFragments[index] == null) {
            mFragments[index] = createTab(index);
            // createTab gives null only for an index outside 0 to 3, and then nothing is added.
            if (mFragments[index] != null) {
                transaction.add(R.id.main_container, mFragments[index]);
            }
        } else {
            transaction.show(mFragments[index]);
        }
        transaction.commit();
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new MainIndexFragment();
            case 1:
                return new MainMapFragment();
            case 2:
                return MyFollowFragment.newInstance("", "");
            case 3:
                return MeFragment.newInstance("", "");
            default:
                return null;
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }
}
