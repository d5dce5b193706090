/*
 * Shows the signed-in user's collected lines in a paged pull-to-refresh list, with a separate
 * empty-state layout. Pull-to-refresh and load-more call loadData, which sets the page number and
 * the needClean flag and asks the presenter for a page. The presenter answers through the view
 * callbacks, which replace or append rows, step the page back after a failed load-more, and switch
 * between the list and the empty layout. Tapping a row opens a confirmation dialog that asks the
 * presenter to delete that collection, and a successful delete reloads the list.
 */
package com.solranex.freightstation.fragment.collection;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.adapter.info.collection.MyCollectionLineAdapter;
import com.solranex.freightstation.entity.CollectionLine;
import com.solranex.freightstation.presenter.MyCollectionLinePresenter;
import com.solranex.freightstation.presenter.view.MyCollectionLineView;
import com.mylhyl.circledialog.CircleDialog;
import com.six.fastlibrary.base.BaseFragment;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionLineFragment extends BaseFragment<MyCollectionLinePresenter> implements MyCollectionLineView {
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    @BindView(R.id.image_sad_face)
    ImageView imageSadFace;
    @BindView(R.id.nothing_layout)
    RelativeLayout nothingLayout;
    private MyCollectionLineAdapter mAdapter;
    /**
     * One-based page number. A refresh resets it to 1, each load-more adds one before its request,
     * and a failed load-more takes that one back; two load-mores after a refresh ask for page 3.
     */
    private int start = 1;
    private int limit = 10;
    /**
     * Handed to the adapter at setup. onStart and delMyCollectionLineSuccess test this list's
     * size, not the adapter's.
     */
    private List<CollectionLine> mDatas = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Marks whether the request in flight is a refresh, so the error and no-more callbacks know
     * whether to empty the rows or only stop paging.
     */
    boolean needClean = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_collection_line, null, false);
        // Binding must come before initDatas, which uses refreshLayout straight away.
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }

    private void initDatas() {
        mAdapter = new MyCollectionLineAdapter();
        refreshLayout.setAdapter(mAdapter);
        mAdapter.setDatas(mDatas);
        refreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setFooterView(new DefaultFooterView(mContext));
        refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(false);
            }
        });
    }

    /**
     * Both branches send the same presenter call with the current user's id and differ only in the
     * page number and the needClean flag.
     */
    void loadData(boolean isClean) {
        if (isClean) {
            if (refreshLayout != null)
                refreshLayout.setRefreshing(true);
            start = 1;
            needClean = true;
            mPresenter.getCollectionLine(true, start, limit, MyApplication.user.getUserId(), "zph");
        } else {
            needClean = false;
            start++;
            mPresenter.getCollectionLine(true, start, limit, MyApplication.user.getUserId(), "zph");
        }
    }

    @Override
    public void getMyCollectionLineSuccess(List<CollectionLine> datas) {
        // With null data only the click listener is set, and the refresh indicator is left as it
        // was.
        if (datas != null) {
            // An empty page tells the refresh view that no more pages follow.
            if (datas.size() <= 0)
                refreshLayout.onNoMore();
            // The refreshing state tells the two cases apart: loadData(true) turned it on, so the
            // rows are replaced and the list scrolls to the top. Otherwise the page came from
            // load-more and is appended.
            if (refreshLayout.isRefreshing()) {
                mAdapter.setDatas(datas);
                refreshLayout.getRecyclerView().scrollToPosition(0);
            } else {
                if (datas != null && datas.size() > 0) {
                    mAdapter.addDatas(datas);
                    if (datas.isEmpty()) {
                        refreshLayout.onNoMore();
                    }
                }
            }
            // The empty layout is shown exactly when the adapter holds no rows after the update.
            if (mAdapter.getDatas().size() <= 0) {
                nothingLayout.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                nothingLayout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
            refreshLayout.setRefreshing(false);
        }
        // The listener is set again on every successful response, including one with null data.
        mAdapter.setMyClickListener(new MyCollectionLineAdapter.MyClickListener() {
            @Override
            public void OntopicClickListener(View v, final CollectionLine collectionLine, int position) {
                new CircleDialog.Builder(mContext)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("是否取消收藏 ？")
                        .setWidth(0.7f)
                        .setNegative("否", null)
                        .setPositive("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deletes by the tapped row's collection id. The result comes back
                                // through delMyCollectionLineSuccess or delMyCollectionLineError.
                                mPresenter.DelMyFollow(collectionLine.getCollectionId(), MyApplication.user.getUserId());
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public void getMyCollectionLineError(String msg) {
        // A failed refresh empties the rows without a message, while a failed load-more keeps them
        // and shows a toast.
        if (needClean) {
            needClean = false;
            mAdapter.getDatas().clear();
            mAdapter.notifyDataSetChanged();
        } else {
            // The failed page is asked for again by the next load-more.
            start--;
            Toast.makeText(mContext,"服务器异常",Toast.LENGTH_SHORT).show();
        }
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(String reason) {
        super.onError(reason);
        // A request that did not reach the server ends the refresh too.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void loadNoMoreData() {
        // No data on a refresh means the user has no collections, so the rows are emptied. On
        // load-more it only ends paging.
        if (needClean) {
            mAdapter.getDatas().clear();
            mAdapter.notifyDataSetChanged();
        } else {
            refreshLayout.onNoMore();
        }
        refreshLayout.setRefreshing(false);
        if (mAdapter.getDatas().size() <= 0) {
            nothingLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            nothingLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        // When the backing list is empty, the list view is shown and the empty layout hidden
        // before the refresh starts.
        if (mDatas.size() <= 0) {
            refreshLayout.setRefreshing(false);
            nothingLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        // Starts a refresh on every start, so the list is reloaded each time the fragment comes
        // back.
        refreshLayout.autoRefresh();
        super.onStart();
    }

    @Override
    public void delMyCollectionLineSuccess() {
        // Same reset as onStart before the reload that follows the delete.
        if (mDatas.size() <= 0) {
            refreshLayout.setRefreshing(false);
            nothingLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        Toast.makeText(mContext, "取消收藏成功", Toast.LENGTH_SHORT).show();
        refreshLayout.autoRefresh();
    }

    @Override
    public void delMyCollectionLineError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected MyCollectionLinePresenter createPresenter() {
        return new MyCollectionLinePresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the three bound view fields. The unbinder throws if this is reached a second
        // time.
        unbinder.unbind();
    }
}
