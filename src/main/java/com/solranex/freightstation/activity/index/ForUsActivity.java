/*
 * Shows a fixed layout under a back-button toolbar; it loads nothing, so it has no presenter.
 */
package com.solranex.freightstation.activity.index;

import android.os.Bundle;

import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;
import com.solranex.freightstation.R;

/**
 * 关于我们: a static page about the app.
 */
public class ForUsActivity extends BaseActivity {
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_us);
        initToolBarCenterTitleWithBack("关于我们");
    }
}
