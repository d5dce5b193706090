/*
 * Lists what the signed-in user follows, five entries per page, and lets an entry be unfollowed
 * after confirmation. When a user is stored, initData sets up the adapter and the refresh and
 * load-more listeners, which call the presenter's watchful with offset start, and then starts a
 * refresh. watchfulSuccess merges each page into the adapter and mDatas and attaches the unfollow
 * dialog. A confirmed unfollow goes to unWatchful, and its success triggers a fresh refresh.
 */
package com.solranex.freightstation.activity.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.adapter.info.MyFollowAdapter;
import com.solranex.freightstation.entity.Watchful;
import com.solranex.freightstation.presenter.DetailInfoPresenter;
import com.solranex.freightstation.presenter.view.DetailInfoView;
import com.mylhyl.circledialog.CircleDialog;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

public class MyFollowActivity extends BaseActivity<DetailInfoPresenter> implements DetailInfoView {


    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    Unbinder unbinder;
    /**
     * Paging offset: 0 on refresh, then moved by limit after each non-empty page, so requests go
     * 0, 5, 10 while pages keep coming.
     */
    private int start = 0;
    private int limit = 5;
    private MyFollowAdapter mAdapter;
    private List<Watchful> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_follow);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // With no user stored, only the toast appears. The listeners, which call getUserId, are
        // installed only when a user was present at this point.
        if (MyApplication.user==null){
            Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
        }else {
            mAdapter = new MyFollowAdapter();
            refreshLayout.setAdapter(mAdapter);
            mAdapter.setDatas(mDatas);
            refreshLayout.setLayoutManager(new LinearLayoutManager(this));
            refreshLayout.setFooterView(new DefaultFooterView(this));
            refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
                @Override
                public void onRefresh() {
                    start = 0;
                    mPresenter.watchful(true,start,limit, MyApplication.user.getUserId(),"zph");
                }
            });
            refreshLayout.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    mPresenter.watchful(true,start,limit, MyApplication.user.getUserId(),"zph");
                }
            });
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected DetailInfoPresenter createPresenter() {
        return new DetailInfoPresenter();
    }

    @Override
    public void watchfulSuccess(List<Watchful> watchful) {
        if (watchful!=null){
            List<Watchful> datas = watchful;
            // A page of 2 items still adds 5 to start; an empty page leaves start alone and ends
            // paging.
            if (datas.size() > 0) {
                start += limit;
            } else {
                refreshLayout.onNoMore();
            }
            // During a refresh the page replaces the list and the view jumps to the top; otherwise
            // a non-empty page is appended.
            if (refreshLayout.isRefreshing()) {
                mDatas.clear();
                mAdapter.setDatas(datas);
                refreshLayout.getRecyclerView().scrollToPosition(0);
            } else {
                if (datas.size() > 0) {
                    mAdapter.addDatas(datas);
                    if (datas.isEmpty()) {
                        refreshLayout.onNoMore();
                    }
                }
            }
            mDatas.addAll(datas);
        }
        // Set again after every response, including a null one, replacing the previous listener;
        // no listener is set before the first response arrives.
        mAdapter.setMyClickListener(new MyFollowAdapter.MyClickListener() {
            @Override
            public void OntopicClickListener(View v, final Watchful wat, int position) {

                new CircleDialog.Builder(MyFollowActivity.this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("是否取消关注？")
                        .setWidth(0.7f)
                        .setNegative("否", null)

                        .setPositive("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends the entry's two identifiers to unWatchful. The list is
                                // left as it is until unWatchfulSuccess answers.
                                mPresenter.unWatchful(wat.getI_ui_identifier(),wat.getI_collection_identifier(),"zph");
                            }
                        })
                        .show();

            }
        });
    }

    @Override
    public void watchfulError(String content) {
        Toast.makeText(mContext, content, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadNoMoreData() {
        // Unlike the fans screen, an exhausted list only shows a toast and stops the spinner;
        // paging is not marked finished here.
        Toast.makeText(mContext, "没有更多了", Toast.LENGTH_SHORT).show();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void unWatchfulSuccess() {

        Toast.makeText(mContext, "取消关注成功", Toast.LENGTH_SHORT).show();
        // Reloads through autoRefresh, the same call initData uses to start the first load.
        refreshLayout.autoRefresh();
    }

    @Override
    public void unWatchfulError(String error) {
        Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
    }
}
