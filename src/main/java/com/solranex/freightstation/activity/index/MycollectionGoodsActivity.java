/*
 * Lists the current user's goods entries in a pull-to-refresh list that loads pages through
 * GetMyReleasePresenter and reacts to its callbacks. Refreshes go through loadData(true), which
 * asks for page 1 and sets needClean. Load-more goes through loadData(false), which moves start
 * forward one page. The presenter answers through loadGoodsSuccess, loadNoMoreData,
 * getMyCapacityError or onError, and these replace or append rows, swap in the empty layout and
 * stop the spinner. start and needClean tell those callbacks which kind of request they are
 * answering. autoRefresh is called at setup, after a delete and on each MessageEvent, and the
 * EventBus registration lasts from onCreate to onDestroy.
 */
package com.solranex.freightstation.activity.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.web.WebGoodsDetailsActivity;
import com.solranex.freightstation.adapter.info.release.MyReleaseGoodsAdapter;
import com.solranex.freightstation.entity.GoodsInfo;
import com.solranex.freightstation.entity.LineInfo;
import com.solranex.freightstation.presenter.GetMyReleasePresenter;
import com.solranex.freightstation.presenter.view.GetMyReleaseView;
import com.solranex.freightstation.utils.MessageEvent;
import com.mylhyl.circledialog.CircleDialog;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MycollectionGoodsActivity extends BaseActivity<GetMyReleasePresenter> implements GetMyReleaseView {

    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    @BindView(R.id.nothing_image)
    ImageView nothingImage;
    @BindView(R.id.nothing_toshow)
    RelativeLayout nothingToshow;
    private String loginUserId;
    /**
     * Page number sent with each request. It stays 0 only until the first refresh sets it to 1,
     * and each load-more adds 1 before asking.
     */
    private int start = 0;
    /**
     * Page size: each request asks for at most 10 rows.
     */
    private int limit = 10;
    private MyReleaseGoodsAdapter mAdapter;
    private List<GoodsInfo> mDatas = new ArrayList<>();
    private List<Integer> mDatas1 = new ArrayList<>();

    Unbinder unbinder;
    /**
     * Sent unchanged with every deleteGoods call, together with the id of the row being deleted.
     */
    private String nodeType = "4";
    private String resourcePlatform = "0315";
    /**
     * True while the request in flight is a refresh; loadNoMoreData and getMyCapacityError read it
     * to choose between dropping the rows and keeping them.
     */
    boolean needClean = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_my_release_goods);
        // Binding has to happen before initDatas, which uses refreshLayout straight away.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onMoonEvent receives events only while
        // the activity exists.
        EventBus.getDefault().register(this);

        initDatas();
    }

    @Override
    protected GetMyReleasePresenter createPresenter() {
        return new GetMyReleasePresenter();
    }

    private void initDatas() {
        mAdapter = new MyReleaseGoodsAdapter();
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
        // Called once the adapter and both listeners are in place; deleteGoodsSuccess,
        // deleteLineSuccess and onMoonEvent call it again to reload the list.
        refreshLayout.autoRefresh();
        mAdapter.setOnItemClickListener(new MyReleaseGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GoodsInfo data, int position) {
                // Opens the details screen for the tapped row, passing the row's owner id as
                // "userId" and its own id as "followId".
                Intent intent = new Intent(mContext, WebGoodsDetailsActivity.class);
                intent.putExtra("userId", data.getUserId());
                intent.putExtra("followId", data.getId());
                mContext.startActivity(intent);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Example: a refresh asks for page 1 and two load-mores ask for pages 2 and 3. If page 3
     * fails, getMyCapacityError sets start back to 2, so the next load-more asks for page 3 again.
     */
    void loadData(boolean isClean) {
        if (isClean) {
            if (refreshLayout != null) {
                // The spinner is turned on before the request, because loadGoodsSuccess checks
                // isRefreshing to decide whether to replace the rows or append them.
                refreshLayout.setRefreshing(true);
            }
            start = 1;
            needClean=true;
            mPresenter.getMySupplyTrade(MyApplication.user.getUserId() + "", "zph", true, start, limit);

        } else {
            needClean=false;
            // Advanced before the request is sent; getMyCapacityError steps it back.
            start++;
            mPresenter.getMySupplyTrade(MyApplication.user.getUserId() + "", "zph", true, start, limit);

        }
    }


    @Override
    public void deleteGoodsSuccess() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void deleteLineSuccess() {
        refreshLayout.autoRefresh();

    }

    @Override
    public void loadLinesSuccess(List<LineInfo> lineInfos) {

    }

    @Override
    public void loadGoodsSuccess(List<GoodsInfo> datas) {
        // An empty page tells the view there is no more data; if the adapter is then empty, the
        // empty layout is shown below.
        if (datas.size() <= 0) {
            refreshLayout.onNoMore();
        }
        // If a refresh spinner is still showing, the page replaces all rows and the list scrolls
        // to the top. Otherwise the page counts as a load-more and its rows are appended.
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
        // The list is swapped for the empty layout whenever the adapter holds no rows, whether the
        // rows were replaced or appended.
        if (mAdapter.getDatas().size() <= 0) {
            nothingToshow.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            nothingToshow.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);

        }
        refreshLayout.setRefreshing(false);
        // These listeners are set again on every successful load. The delete listener asks for
        // confirmation first and calls deleteGoods only on the positive button.
        mAdapter.setMyClickListener(new MyReleaseGoodsAdapter.MyClickListener() {
            @Override
            public void OntopicClickListener(View View, final GoodsInfo goodsInfo, int position) {
                new CircleDialog.Builder(MycollectionGoodsActivity.this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("是否删除货源 ？")
                        .setWidth((float) 0.7)
                        .setNegative("否", null)
                        .setPositive("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The list refreshes once the delete succeeds (deleteGoodsSuccess).
                                mPresenter.deleteGoods(nodeType, resourcePlatform, goodsInfo.getId());
                            }
                        })
                        .show();
            }
        });
        // Edit opens ReleaseGoodsActivity with the whole GoodsInfo passed as the "goodsInfo"
        // extra.
        mAdapter.setUpdateClickListener(new MyReleaseGoodsAdapter.UpdateClickListener() {
            @Override
            public void OntopicClickListener(View View, GoodsInfo goodsInfo, int position) {
                Intent intent = new Intent(mContext, ReleaseGoodsActivity.class);
                intent.putExtra("goodsInfo", goodsInfo);
                mContext.startActivity(intent);

            }
        });
        // Opens EnterpriseGoodsActivity for the tapped row, with the row id passed as "followId".
        mAdapter.setToCollectionGoodsClickListener(new MyReleaseGoodsAdapter.ToCollectionGoodsClickListener() {
            @Override
            public void OntopicClickListener(View View, GoodsInfo goodsInfo, int position) {
                Intent intent = new Intent(MycollectionGoodsActivity.this, EnterpriseGoodsActivity.class);
                intent.putExtra("followId", goodsInfo.getId());
                startActivity(intent);

            }
        });


    }

    @Override
    public void onResume() {
        // Caches the logged-in user's id as a string, or null when no user is set.
        if (MyApplication.user == null) {
            loginUserId = null;
        } else {
            loginUserId = MyApplication.user.getUserId() + "";
        }
        super.onResume();
    }

    @Override
    public void loadNoMoreData() {
        // The server returned no rows. After a refresh the old rows are dropped so that the empty
        // layout appears; after a load-more the rows stay and the footer marks the end.
        if (needClean){
            mAdapter.getDatas().clear();
            mAdapter.notifyDataSetChanged();
        }else {
        refreshLayout.onNoMore();
        }
        refreshLayout.setRefreshing(false);
        if (mAdapter.getDatas().size() <= 0) {
            nothingToshow.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            nothingToshow.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getMyCapacityError(String message) {
        // Only a failed refresh empties the list and resets the flag. A failed load-more keeps the
        // rows, shows nothing and steps the page back, so the next load-more asks for it again.
        if (needClean){
            needClean=false;
            mAdapter.getDatas().clear();
            mAdapter.notifyDataSetChanged();

        } else {
            start--;
        }
        refreshLayout.setRefreshing(false);
    }

    /**
     * A request that did not reach the server shows its reason and ends the refresh under way.
     */
    @Override
    public void onError(String reason) {
        super.onError(reason);
        refreshLayout.setRefreshing(false);
    }

    @OnClick({R.id.toolbar_right_text, R.id.toolbar_return})
    public void onViewClicked(View view) {
        // Return closes the screen as the back key does, and any other id does nothing.
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.toolbar_right_text:
                //点击发布按钮
                startActivity(new Intent(this,ReleaseGoodsActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Any MessageEvent reloads the list, and MAIN delivery keeps these view calls on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        refreshLayout.autoRefresh();
    }
}
