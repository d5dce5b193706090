/*
 * Sets up a screen with a back-button toolbar and a refreshable list backed by MyFansAdapter.
 * onCreate binds the views and then calls initData. initData fills the list only when
 * MyApplication.user is set and otherwise shows a sign-in prompt toast. No presenter is created,
 * so the screen's data comes only from the local list handed to the adapter.
 */
package com.solranex.freightstation.activity.index;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.adapter.search.MyFansAdapter;
import com.solranex.freightstation.entity.MyFans;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

public class CollectionCompanyActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    AppBarLayout toolbarLayout;
    @BindView(R.id.my_collect_company)
    SixRefreshView myCollectCompany;    //刷新视图
    @BindView(R.id.image_sad_face)
    ImageView imageSadFace;
    @BindView(R.id.nothing_layout)
    RelativeLayout nothingLayout;
    private MyFansAdapter mAdapter;
    private int start = 0, limit = 5;
    /**
     * Starts empty and is handed to the adapter as its data.
     */
    private List<MyFans> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_company);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("企业");
        initData();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    private void initData() {
        // Without a signed-in user, only the toast is shown; the list gets no adapter, layout
        // manager or footer.
        if (MyApplication.user == null) {
            Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
        } else {
            mAdapter = new MyFansAdapter();
            myCollectCompany.setAdapter(mAdapter);
            mAdapter.setDatas(mDatas);
            myCollectCompany.setLayoutManager(new LinearLayoutManager(this));
            myCollectCompany.setFooterView(new DefaultFooterView(this));
        }
    }
}
