// Stand-in for the app maker's base library com.six.fastlibrary (not available here): the base
// activity that creates the presenter and fills the common toolbar.
package com.six.fastlibrary.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    protected P mPresenter;
    protected Activity mContext;

    protected abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void onError(String reason) {
        Toast.makeText(this, reason, Toast.LENGTH_SHORT).show();
    }

    private View toolbarView(String name) {
        return findViewById(getResources().getIdentifier(name, "id", getPackageName()));
    }

    protected void initToolBarCenterTitle(String title) {
        View titleView = toolbarView("toolbar_title");
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
    }

    protected void initToolBarCenterTitleWithBack(String title) {
        initToolBarCenterTitle(title);
        View back = toolbarView("toolbar_return");
        if (back != null) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }
}
