/*
 * Shows the logged-in user's followed items in a paged, pull-to-refresh list and lets the user
 * unfollow entries. onCreateView binds the views and sets up the list, and onStart makes the list
 * visible and triggers a refresh. The refresh and load-more listeners ask DetailInfoPresenter for
 * a page of size limit at offset start. The presenter answers through the DetailInfoView
 * callbacks, which replace or append adapter rows, advance start and toggle the empty-state
 * layout. mDatas collects the rows loaded since the last refresh and drives the empty check.
 */
package com.solranex.freightstation.fragment.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
import com.six.fastlibrary.base.BaseFragment;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

public class MyFollowFragment extends BaseFragment<DetailInfoPresenter> implements DetailInfoView {


    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    Unbinder unbinder;
    @BindView(R.id.nothing_layout)
    RelativeLayout nothingLayout;
    private MyFollowAdapter mAdapter;

    /**
     * Offset of the next page to request. A pull-to-refresh resets it to 0, and each non-empty
     * page advances it by limit, so with limit 5 the offsets go 0, 5, 10.
     */
    private int start = 0;
    private int limit = 5;
    /**
     * Collects the rows loaded so far. loadNoMoreData and onStart read its size to decide between
     * the list and the empty layout.
     */
    private List<Watchful> mDatas = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my_follow, container, false);
        // The views must be bound before initData, because initData dereferences refreshLayout
        // straight away.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    public static MyFollowFragment newInstance(String param1, String param2) {
        MyFollowFragment fragment = new MyFollowFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    private void initData() {
        mAdapter = new MyFollowAdapter();
        refreshLayout.setAdapter(mAdapter);
        mAdapter.setDatas(mDatas);
        refreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setFooterView(new DefaultFooterView(mContext));
        refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the offset makes the refresh fetch the first page again. No request is
                // sent while no user is logged in.
                start = 0;
                if (MyApplication.user != null) {
                    mPresenter.watchful(true, start, limit, MyApplication.user.getUserId(), "zph");

                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Reuses the current start, so this requests the page that follows those already
                // loaded.
                mPresenter.watchful(true, start, limit, MyApplication.user.getUserId(), "zph");

            }
        });
    }


    @Override
    protected DetailInfoPresenter createPresenter() {
        return new DetailInfoPresenter();
    }

    @Override
    public void loadNoMoreData() {
        // When nothing has been loaded, the empty-state layout replaces the list. Otherwise the
        // list stays visible, and only its footer is told that there is no more.
        if (mDatas.size() <= 0) {
            nothingLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            refreshLayout.setRefreshing(false);
        } else {
            nothingLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        refreshLayout.onNoMore();
    }

    @Override
    public void watchfulSuccess(final List<Watchful> watchful) {
        // start advances only for a non-empty page. An empty page leaves the offset where it is
        // and marks the list as finished.
        if (watchful != null) {
            List<Watchful> data = watchful;
            if (data.size() > 0) {
                start += limit;
            } else {
                refreshLayout.onNoMore();
            }
            //刷新成功
            if (refreshLayout.isRefreshing()) {
                // During a pull-to-refresh, the old rows are dropped and the page replaces the
                // adapter contents, and the list scrolls back to the top. Any other response
                // appends its rows.
                mDatas.clear();
                mAdapter.setDatas(data);
                refreshLayout.getRecyclerView().scrollToPosition(0);
            } else {
                if (data.size() > 0) {
                    mAdapter.addDatas(data);
                    if (data.isEmpty()) {
                        refreshLayout.onNoMore();
                    }
                }
            }

            // Both branches add the page here, so right after a refresh mDatas holds only the new
            // page.
            mDatas.addAll(data);

        }
        // The click listener is installed again on every successful response and replaces the
        // previous one.
        mAdapter.setMyClickListener(new MyFollowAdapter.MyClickListener() {
            @Override
            public void OntopicClickListener(View v, final Watchful wat, final int position) {
                new CircleDialog.Builder(mContext)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setWidth(.7f)
                        .setText("是否取消关注？")
                        .setNegative("否", null)
                        .setPositive("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The unfollow request is keyed by the two identifiers of the
                                // clicked item, and its result arrives in unWatchfulSuccess or
                                // unWatchfulError.
                                mPresenter.unWatchful(wat.getI_ui_identifier(), wat.getI_collection_identifier(), "zph");
                                mDatas.remove(position);
                            }
                        })
                        .show();

            }
        });
    }

    @Override
    public void watchfulError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void unWatchfulSuccess() {
        Toast.makeText(mContext, "取消关注成功", Toast.LENGTH_SHORT).show();
        // Reloads from the first page so that the list reflects the removal.
        refreshLayout.autoRefresh();
    }

    @Override
    public void unWatchfulError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        // Both branches show the list and start an automatic refresh. When nothing is loaded yet,
        // this branch first clears any refreshing state and hides the empty layout that
        // loadNoMoreData may have shown.
        if (mDatas.size() <= 0) {
            refreshLayout.setRefreshing(false);
            nothingLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            refreshLayout.autoRefresh();
        } else {
            nothingLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            refreshLayout.autoRefresh();
        }
        super.onStart();
    }
}
