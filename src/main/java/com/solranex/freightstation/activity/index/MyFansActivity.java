/*
 * Shows the signed-in user's fans in a pull-to-refresh list, paged five at a time. onCreate binds
 * the views and calls initData. Without a stored user, initData only shows a toast; otherwise it
 * attaches the adapter and the refresh and load-more listeners, then starts a refresh. Both
 * listeners ask the presenter for the page at offset start. The presenter answers through
 * GetMyFansSuccess, GetMyFansError or loadNoMoreData, which update the adapter, mDatas, the offset
 * and the empty-state layout.
 */
package com.solranex.freightstation.activity.index;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.adapter.search.MyFansAdapter;
import com.solranex.freightstation.entity.MyFans;
import com.solranex.freightstation.presenter.MyFansPresenter;
import com.solranex.freightstation.presenter.view.MyFansView;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

public class MyFansActivity extends BaseActivity<MyFansPresenter> implements MyFansView {


    @BindView(R.id.my_fans)
    SixRefreshView myFans;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    AppBarLayout toolbarLayout;
    Unbinder unbinder;
    @BindView(R.id.nothing_layout)
    RelativeLayout nothingLayout;
    @BindView(R.id.image_sad_face)
    ImageView imageSadFace;
    /**
     * Offset of the next page: reset to 0 on refresh and moved by limit after each non-empty page,
     * so requests go 0, 5, 10.
     */
    private int start = 0;
    private int limit = 5;
    private MyFansAdapter mAdapter;
    /**
     * Running copy of every fan shown; loadNoMoreData checks its size to decide whether to show
     * the empty layout.
     */
    private List<MyFans> mDatas = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fans);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected MyFansPresenter createPresenter() {
        return new MyFansPresenter();
    }

    private void initData() {
        // The listeners below call MyApplication.user.getUserId(), so without a user the list is
        // never set up and nothing is requested.
        if (MyApplication.user==null){
            Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
            return;
        }
        mAdapter = new MyFansAdapter();
        myFans.setAdapter(mAdapter);
        mAdapter.setDatas(mDatas);
        myFans.setLayoutManager(new LinearLayoutManager(this));
        myFans.setFooterView(new DefaultFooterView(this));
        myFans.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                start = 0;
                mPresenter.MyFans(true,MyApplication.user.getUserId(),start,limit,"zph");
            }
        });
        myFans.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Unlike refresh, start is left as it is, so this asks for the page after the last
                // non-empty one.
                mPresenter.MyFans(true,MyApplication.user.getUserId(),start,limit,"zph");
            }
        });
        myFans.autoRefresh();
    }

    @Override
    public void GetMyFansSuccess(List<MyFans> fanses) {
        if (fanses!=null){
            List<MyFans> datas = fanses;
            // An empty page leaves start unchanged and ends paging. A page of, say, 3 items still
            // moves start by limit (5), not by 3.
            if (datas.size() > 0) {
                start += limit;
            } else {
                myFans.onNoMore();
            }
            // A refresh replaces both the adapter contents and mDatas and scrolls back to the top;
            // a load-more only appends.
            if (myFans.isRefreshing()) {
                mDatas.clear();
                mAdapter.setDatas(datas);
                myFans.getRecyclerView().scrollToPosition(0);
            } else {
                if (datas.size() > 0) {
                    mAdapter.addDatas(datas);
                    if (datas.isEmpty()) {
                        myFans.onNoMore();
                    }
                }
            }
            mDatas.addAll(datas);
        }
    }

    @Override
    public void GetMyFansError(String content) {
        // A failed request only ends paging; the error text is not shown.
        myFans.onNoMore();
    }

    @Override
    public void loadNoMoreData() {
        // Only when nothing has arrived yet is the list swapped for the empty layout and the
        // refresh spinner stopped.
        if (mDatas.size() == 0) {
            nothingLayout.setVisibility(View.VISIBLE);
            myFans.setVisibility(View.GONE);
            myFans.setRefreshing(false);
        }
        myFans.onNoMore();
    }

    @OnClick(R.id.toolbar_return)
    public void onClick() {
        onBackPressed();
    }
}
