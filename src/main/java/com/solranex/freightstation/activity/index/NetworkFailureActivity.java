/*
 * Shows the network_fault layout under a centred toolbar title; it has no presenter, so
 * createPresenter returns null.
 */
package com.solranex.freightstation.activity.index;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.solranex.freightstation.R;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;

public class NetworkFailureActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.network_fault);
        ButterKnife.bind(this);
        initToolBarCenterTitle("关注");
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
