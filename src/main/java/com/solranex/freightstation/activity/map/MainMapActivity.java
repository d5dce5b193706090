/*
 * Places a MainMapFragment in the container under a back-button toolbar.
 */
package com.solranex.freightstation.activity.map;

import android.os.Bundle;

import com.solranex.freightstation.R;
import com.solranex.freightstation.fragment.index.MainMapFragment;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;

/**
 * 驾车路线: the map of MainMapFragment, which draws the route passed in the extra "line".
 */
public class MainMapActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_map);
        initToolBarCenterTitleWithBack("驾车路线");
        // After recreation the fragment manager restores the earlier fragment, so adding one only
        // on a fresh start avoids two stacked map fragments.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_map_container, new MainMapFragment()).commit();
        }
    }
}
