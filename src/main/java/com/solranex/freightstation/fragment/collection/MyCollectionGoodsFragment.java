/*
 * Shows the current user's collected goods in a paged pull-to-refresh list and lets the user
 * remove an entry. Refresh and load-more both go through loadData. It resets or advances the page
 * counter, records in needClean whether the next response replaces or extends the list, and asks
 * the presenter for a page. The presenter answers through the view callbacks, which update the
 * adapter, the empty placeholder and the spinner. A deletion confirmed in the dialog also goes to
 * the presenter, and its success starts a new refresh.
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
import com.solranex.freightstation.adapter.info.collection.MyCollectionGoodsAdapter;
import com.solranex.freightstation.entity.CollectionGoods;
import com.solranex.freightstation.presenter.MyCollectionGoodsPresenter;
import com.solranex.freightstation.presenter.view.MyCollectionGoodsView;
import com.mylhyl.circledialog.CircleDialog;
import com.six.fastlibrary.base.BaseFragment;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

/** 我的收藏-货源
 */
public class MyCollectionGoodsFragment extends BaseFragment<MyCollectionGoodsPresenter> implements MyCollectionGoodsView {

    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    private MyCollectionGoodsAdapter mAdapter;
    @BindView(R.id.image_sad_face)
    ImageView imageSadFace;
    @BindView(R.id.nothing_layout)
    RelativeLayout nothingLayout;
    /**
     * This is the page sent with the next request. Refresh resets it to 1, each load-more adds 1,
     * and a failed load-more takes 1 back. For example, a refresh, two load-mores and one failure
     * leave it at 2.
     */
    private int start = 1;
    private int limit = 10;
    /**
     * This is the initially empty list given to the adapter in initDatas. onStart tests this
     * list's size, not the adapter's current data.
     */
    private List<CollectionGoods> mDatas = new ArrayList<>();

    public MyCollectionGoodsFragment() {
        // Required empty public constructor
    }

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_collection_goods, null, false);
        // Binding must come before initDatas, because initDatas dereferences refreshLayout and
        // would throw while the views are still null.
        unbinder = ButterKnife.bind(this,view);
        initDatas();
        return view;
    }

    private void initDatas() {
        mAdapter = new MyCollectionGoodsAdapter();
        refreshLayout.setAdapter(mAdapter);
        mAdapter.setDatas(mDatas);
        refreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setFooterView(new DefaultFooterView(mContext));
        // Both listeners go through loadData and differ only in the flag they pass.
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
     * This is true while the latest request is a refresh. The error and no-more callbacks use it
     * to choose between clearing the list and treating the outcome as a load-more result.
     */
    boolean needClean = false;

    void loadData(boolean isClean) {
        if (isClean) {
            if (refreshLayout != null) {
                // The unbinder sets refreshLayout to null in onDestroyView, so this check guards a
                // refresh requested after the view is gone.
                refreshLayout.setRefreshing(true);
            }
            start = 1;
            needClean = true;
        } else {
            needClean = false;
            start++;
        }
        // MyApplication.user must be set before any load, or reading its user id throws.
        mPresenter.getCollectionGoods(true, start, limit, MyApplication.user.getUserId()+"",
                "zph","0315", "4");

    }

    @Override
    public void getMyCollectionGoodsSuccess(List<CollectionGoods> datas) {
        // An empty page first puts the list in the no-more state. During a refresh, the empty page
        // still replaces the rows below.
        if (datas.size() <= 0) {
            refreshLayout.onNoMore();
        }
        // A refresh in progress replaces the rows and scrolls to the top. Otherwise the response
        // is a load-more page and is appended.
        if (refreshLayout.isRefreshing()) {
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

        // The placeholder replaces the list whenever the adapter ends up with no rows. For
        // example, a refresh returning 0 items hides the list.
        if (mAdapter.getDatas().size() <= 0) {
            nothingLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            nothingLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        refreshLayout.setRefreshing(false);

        // The click listener is created again after every successful load. Each tap opens a
        // non-cancelable confirmation dialog, and its positive button asks the presenter to delete
        // that entry by collection id for the current user.
        mAdapter.setMyClickListener(new MyCollectionGoodsAdapter.MyClickListener() {
            @Override
            public void OntopicClickListener(View v, final CollectionGoods collectionGoods, int position) {
                new CircleDialog.Builder(mContext)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setWidth(0.7f)
                        .setText("是否取消收藏 ？")
                        .setNegative("否",null)
                        .setPositive("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.DelMyFollow(collectionGoods.getCollectionId(),MyApplication.user.getUserId());
                            }
                        })
                        .show();
            }
        });

    }

    @Override
    public void getMyCollectionGoodsError(String msg) {
        // A failed refresh empties the list instead of keeping stale rows. A failed load-more
        // keeps the rows and only shows a toast.
        if (needClean) {
            needClean = false;
            mAdapter.getDatas().clear();
            mAdapter.notifyDataSetChanged();
        } else {
            // The failed page is asked for again by the next load-more.
            start--;
            Toast.makeText(mContext, "服务器异常", Toast.LENGTH_SHORT).show();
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
        // If a refresh finds nothing, the old rows are cleared. If a load-more finds nothing, the
        // list switches to its no-more state instead.
        if (needClean) {
            mAdapter.getDatas().clear();
            mAdapter.notifyDataSetChanged();

        } else {
            refreshLayout.onNoMore();
        }
        refreshLayout.setRefreshing(false);

        if (mAdapter.getDatas().size()<=0){
            nothingLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }else{
            nothingLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        // When nothing has been loaded yet, the list is shown and the placeholder hidden, so the
        // refresh that follows is visible instead of the empty message.
        if (mDatas.size() <= 0) {
            refreshLayout.setRefreshing(false);
            nothingLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        // autoRefresh is called on every start, so returning to this screen asks for page 1 again.
        refreshLayout.autoRefresh();
        super.onStart();
    }

    @Override
    protected MyCollectionGoodsPresenter createPresenter() {
        return new MyCollectionGoodsPresenter();
    }


    @Override
    public void delMyCollectionGoodsSuccess() {
        Toast.makeText(mContext, "取消收藏成功", Toast.LENGTH_SHORT).show();
        // The refresh after a successful delete reloads the list from page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void delMyCollectionGoodsError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call, refreshLayout and the other bound views are null. Only loadData and
        // onError check for that.
        unbinder.unbind();
    }
}
