/*
 * Shows a placeholder layout under a centered toolbar title and works without a presenter.
 */
package com.solranex.freightstation.activity.index;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.solranex.freightstation.R;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;

public class AttentionActivity extends BaseActivity {
    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, so nothing on this screen may use mPresenter.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.not_available);
        ButterKnife.bind(this);
        initToolBarCenterTitle("关注");
    }
}
