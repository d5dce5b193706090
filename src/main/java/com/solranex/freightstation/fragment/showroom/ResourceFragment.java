/*
 * Lists goods entries in a pull-to-refresh view, loaded page by page with limit entries per page.
 * initDatas runs from onCreateView after binding; it attaches the adapter, layout manager and
 * footer, registers the refresh and load-more listeners and then starts a refresh. Both listeners
 * send the same fixed query to GetResourcePresenter and differ only in the current value of start.
 * getResourceSuccess advances start and either replaces or extends the list, while loadNoMoreData
 * marks the end of the data. allProData keeps the received entries beside the adapter.
 */
package com.solranex.freightstation.fragment.showroom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solranex.freightstation.R;
import com.solranex.freightstation.adapter.showroom.ResourceFragmentAdapter;
import com.solranex.freightstation.entity.GoodsInfo;
import com.solranex.freightstation.presenter.GetResourcePresenter;
import com.solranex.freightstation.presenter.view.GetResourceView;
import com.six.fastlibrary.base.BaseFragment;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

public class ResourceFragment extends BaseFragment<GetResourcePresenter> implements GetResourceView {
    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    private ResourceFragmentAdapter mAdapter;
    /**
     * Number of the next page. It is reset to 1 on refresh and grows by 1 after each non-empty
     * page, e.g. 1, 2, 3.
     */
    private int start = 1;
    /**
     * Page size sent with each request, so a page holds up to 10 entries.
     */
    private int limit = 10;
    /**
     * A fragment field, so it survives view recreation; it is cleared only on a successful
     * refresh.
     */
    List<GoodsInfo> allProData = new ArrayList<>();
    @Override
    protected GetResourcePresenter createPresenter() {
        return new GetResourcePresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.resource_fragment, null, false);
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }

    private void initDatas() {
        mAdapter = new ResourceFragmentAdapter();
        refreshLayout.setAdapter(mAdapter);
        mAdapter.setDatas(allProData);
        refreshLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setFooterView(new DefaultFooterView(getActivity()));
        refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh goes back to page 1 before asking.
                start = 1;
                // The arguments are positional: start and limit are seventh and eighth, after the
                // boolean true.
                mPresenter.getResource("4", "0315", "zph", null, null, true, start, limit, null,
                        null, null, null, null, "4485127", null, null, null, null, null, null, null, null);
            }
        });
        refreshLayout.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // start already points past the last non-empty page, e.g. 2 after a first page of
                // 10.
                mPresenter.getResource("4", "0315", "zph", null, null, true, start, limit, null,
                        null, null, null, null, "4485127", null, null, null, null, null, null, null, null);

            }
        });
        // Runs after both listeners are registered.
        refreshLayout.autoRefresh();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears refreshLayout after super; the next onCreateView binds it again and refreshes.
        unbinder.unbind();
    }

    @Override
    public void loadNoMoreData() {
        // Besides the toast, the view is marked as having no more data.
        Toast.makeText(mContext, "没有更多数据3", Toast.LENGTH_SHORT).show();
        refreshLayout.onNoMore();
    }

    @Override
    public void getResourceSuccess(List<GoodsInfo> resources) {
        if (resources != null) {
                List<GoodsInfo> datas = resources;
                // An empty page leaves start as it is, so a later load-more asks for the same
                // page.
                if (datas.size() > 0) {
                    start++;
                } else {
                    refreshLayout.onNoMore();
                }
                // A refresh replaces the list and scrolls to the top; load-more appends only a
                // non-empty page, e.g. page 2 of 10 entries after page 1 gives 20 shown.
                if (refreshLayout.isRefreshing()) {
                    // 先清空
                   allProData.clear();
                    mAdapter.setDatas(datas);
                    refreshLayout.getRecyclerView().scrollToPosition(0);
                } else {
                    if (datas.size() > 0) {
                        mAdapter.addDatas(datas);
                        if (datas.isEmpty()) refreshLayout.onNoMore();
                    }
                }
                // After a refresh allProData holds only this page; after load-more it grows by the
                // page.
                allProData.addAll(datas);
            }
    }

    @Override
    public void getResourceError(String msg) {

    }
}
