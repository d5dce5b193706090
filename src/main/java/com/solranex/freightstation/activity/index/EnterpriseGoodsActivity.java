/*
 * Shows a paged list of followed supply companies, using the same layout, adapter and presenter as
 * the capacity list. After the views are bound, initDatas attaches refresh and load-more listeners
 * that call CollectionSupplCompany. Refresh starts from offset 0, and load-more moves the offset
 * forward by limit. autoRefresh sends the first page. CollectionSupplCompanySuccess fills or
 * extends the adapter and mDatas. loadNoMoreData and the error callbacks close paging, with the
 * empty layout shown when mDatas is empty.
 */
package com.solranex.freightstation.activity.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.adapter.index.EnterpriseAdapter;
import com.solranex.freightstation.entity.CollectionCompany;
import com.solranex.freightstation.presenter.EnterprisePresenter;
import com.solranex.freightstation.presenter.view.EnterpriseView;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists followed supply companies through the presenter. Only the CollectionSupplCompany callbacks,
 * loadNoMoreData and onError touch the list; the capacity and follow callbacks do nothing.
 */
public class EnterpriseGoodsActivity extends BaseActivity<EnterprisePresenter> implements EnterpriseView {

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.recycler_view1)
    SixRefreshView recyclerView1;
    @BindView(R.id.nothing_layout)
    RelativeLayout nothingLayout;

    /**
     * These are the paging values: start is the offset of the next request and limit the page
     * size. With limit 5, a refresh sends 0 and each load-more sends 5 more.
     */
    private int start, limit;
    private EnterpriseAdapter adapter;
    /**
     * mDatas tracks every row passed to the adapter, and loadNoMoreData relies on it to choose the
     * empty state.
     */
    private List<CollectionCompany> mDatas = new ArrayList<>();


    private String SourceNum = "zph";

    private String NodeType = "4";
    private int followId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        start = 0;
        limit = 5;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enterprise_1);
        // This must follow setContentView and come before initDatas, which reads recyclerView1.
        ButterKnife.bind(this);
        // followId defaults to 1 when the intent carries no such extra.
        followId = getIntent().getIntExtra("followId", 1);
        initDatas();


    }

    @Override
    protected EnterprisePresenter createPresenter() {
        return new EnterprisePresenter();
    }

    private void initDatas() {
        adapter = new EnterpriseAdapter();
        recyclerView1.setAdapter(adapter);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        recyclerView1.setFooterView(new DefaultFooterView(this));
        recyclerView1.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                // Returning to offset 0 means a refresh always fetches the first page, even after
                // several load-mores.
                start = 0;
                mPresenter.CollectionSupplCompany(NodeType, "0315",
                        SourceNum, null, MyApplication.user.getUserId() + "", true,
                        start, limit, followId + "");
            }
        });

        recyclerView1.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more sends the same arguments as refresh, for the rows after those shown.
                mPresenter.CollectionSupplCompany(NodeType, "0315",
                        SourceNum, null, MyApplication.user.getUserId() + "", true,
                        start += limit, limit, followId + "");

            }
        });
        // This triggers the refresh listener, so the first page is requested without any user
        // gesture.
        recyclerView1.autoRefresh();
    }

    @Override
    public void GetFollowCapacitySuccess() {

    }

    @Override
    public void GetFollowCapacityError(String msg) {

    }

    @Override
    public void GetFollowSupplySuccess() {

    }

    @Override
    public void GetFollowSupplyError(String msg) {

    }

    @Override
    public void CollectionSupplCompanySuccess(List<CollectionCompany> dataList) {
        // A null reply leaves the list unchanged. An empty reply switches the footer to no more.
        if (dataList != null) {
            if (dataList.size() <= 0) {
                recyclerView1.onNoMore();
            }
            // isRefreshing decides between replacing and appending. A refresh reply clears mDatas,
            // sets the adapter's rows and scrolls to the top. A load-more reply adds to both.
            if (recyclerView1.isRefreshing()) {
                mDatas.clear();
                mDatas.addAll(dataList);
                adapter.setDatas(dataList);
                recyclerView1.getRecyclerView().scrollToPosition(0);
            } else {
                if (dataList.size() > 0) {
                    adapter.addDatas(dataList);
                    if (dataList.isEmpty()) {
                        recyclerView1.onNoMore();
                    }

                }

                mDatas.addAll(dataList);

            }
        }
    }

    @Override
    public void CollectionSupplCompanyError(String msg) {
        // A failed request stops further load-more through the footer.
        recyclerView1.onNoMore();
    }

    /**
     * A request that did not reach the server shows its reason and ends the refresh under way.
     */
    @Override
    public void onError(String reason) {
        super.onError(reason);
        recyclerView1.setRefreshing(false);
    }

    @Override
    public void loadNoMoreData() {

        // With nothing loaded, the list is hidden, the empty layout is shown and the refresh
        // indicator is stopped. In every case the footer is set to no more.
        if (mDatas.size() == 0) {
            nothingLayout.setVisibility(View.VISIBLE);
            recyclerView1.setVisibility(View.GONE);
            recyclerView1.setRefreshing(false);

        }

        recyclerView1.onNoMore();

    }

    @Override
    public void CollectionCapacityCompanySuccess(List<CollectionCompany> collectionCompany) {

    }

    @Override
    public void CollectionCapacityCompanyError(String msg) {


    }


    @OnClick(R.id.toolbar_return)
    public void onViewClicked() {
        // The back button closes the screen as system back does.
        onBackPressed();
    }
}
