/*
 * Lists the current user's line entries in a pull-to-refresh list, paged through
 * GetMyReleasePresenter.getMyCapacity. The refresh listener resets start to 1 and sets needClean,
 * and the load-more listener adds 1 to start and clears needClean. The presenter replies through
 * loadLinesSuccess, loadNoMoreData, getMyCapacityError or onError, which replace or append rows,
 * swap in the empty layout and stop the spinner. A confirmed delete calls deleteLine, and
 * deleteLineSuccess or any MessageEvent calls autoRefresh. The EventBus registration lasts from
 * onCreate to onDestroy.
 */
package com.solranex.freightstation.activity.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.web.WebLineDetailsActivity;
import com.solranex.freightstation.adapter.info.release.MyReleaseLineAdapter;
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

public class MycollectionLinesActivity extends BaseActivity<GetMyReleasePresenter> implements GetMyReleaseView {

    @BindView(R.id.image_sad_face)
    ImageView imageSadFace;
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    @BindView(R.id.nothing_layout)
    RelativeLayout nothingLayout;
    private String loginUserId;
    /**
     * Page number for getMyCapacity. A refresh sets it to 1 and each load-more adds 1,
     * with limit items per page.
     */
    private int start = 0;
    /**
     * Page size: each request asks for at most 10 rows.
     */
    private int limit = 10;
    private MyReleaseLineAdapter mAdapter;
    private List<LineInfo> mDatas = new ArrayList<>();

    Unbinder unbinder;
    /**
     * Sent unchanged with every deleteLine call, together with the id of the row being deleted.
     */
    private String nodeType = "4";
    private String resourcePlatform = "0315";
    /**
     * True while the request in flight is a refresh; loadNoMoreData and getMyCapacityError use it
     * to decide whether to drop the rows.
     */
    boolean needClean = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_my_release_line);

        // Binding comes before initDatas, which uses refreshLayout at once.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so onMoonEvent receives events only while the
        // activity is alive.
        EventBus.getDefault().register(this);
        initDatas();

    }

    @Override
    protected GetMyReleasePresenter createPresenter() {

        return new GetMyReleasePresenter();
    }

    private void initDatas() {
        mAdapter = new MyReleaseLineAdapter();
        refreshLayout.setAdapter(mAdapter);
        mAdapter.setDatas(mDatas);
        refreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setFooterView(new DefaultFooterView(mContext));
        refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {

                // loadLinesSuccess replaces the rows only if isRefreshing is still true when the
                // reply arrives; otherwise it appends them.
                start = 1;
                needClean = true;
                mPresenter.getMyCapacity("zph", true, start, limit, MyApplication.user.getUserId() + "");

            }
        });
        refreshLayout.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Advanced before the request is sent; getMyCapacityError steps it back.
                start++;
                needClean = false;
                // Example: after a refresh, two load-mores ask for pages 2 and 3. A failed page 3
                // steps start back to 2, so the next load-more asks for page 3 again.
                mPresenter.getMyCapacity("zph", true, start, limit, MyApplication.user.getUserId() + "");

            }
        });
        // Called once adapter and listeners are set; deleteLineSuccess and onMoonEvent call it
        // again to reload the list.
        refreshLayout.autoRefresh();
        mAdapter.setOnLinesClickListener(new MyReleaseLineAdapter.OnLinesClickListener() {
            @Override
            public void onLinesClick(LineInfo lineInfos, int position) {
                // Opens the line details screen, passing the row's owner id as "userId" and its
                // own id as "followId".
                Intent intent = new Intent(mContext, WebLineDetailsActivity.class);
                intent.putExtra("userId", lineInfos.getUserId());
                intent.putExtra("followId", lineInfos.getId());
                mContext.startActivity(intent);
            }
        });


    }


    /**
     * Does nothing, since this screen lists lines only.
     */
    @Override
    public void deleteGoodsSuccess() {

    }

    @Override
    public void deleteLineSuccess() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void loadLinesSuccess(List<LineInfo> lineInfos) {

        // An empty page marks the end of the data; if the adapter is then empty, the empty layout
        // is shown below.
        if (lineInfos.size() <= 0) {
            refreshLayout.onNoMore();
        }
        // While the refresh spinner shows, the page replaces all rows and the list scrolls to the
        // top; otherwise its rows are appended.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setDatas(lineInfos);
            refreshLayout.getRecyclerView().scrollToPosition(0);
        } else {
            if (lineInfos.size() > 0) {
                mAdapter.addDatas(lineInfos);
                if (lineInfos.isEmpty()) {
                    refreshLayout.onNoMore();
                }
            }
        }
        // The list is swapped for the empty layout whenever the adapter holds no rows.
        if (mAdapter.getDatas().size() <= 0) {
            nothingLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            nothingLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);

        }
        refreshLayout.setRefreshing(false);

        // These listeners are set again on each successful load. Delete asks for confirmation and
        // calls deleteLine only on the positive button.
        mAdapter.setMyClickListener(new MyReleaseLineAdapter.MyClickListener() {
            @Override
            public void OntopicClickListener(View View, final LineInfo lineInfo, int position) {
                new CircleDialog.Builder(MycollectionLinesActivity.this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setWidth((float) 0.7)
                        .setText("是否删除运力 ？")
                        .setNegative("否", null)
                        .setPositive("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The list refreshes once the delete succeeds (deleteLineSuccess).
                                mPresenter.deleteLine(nodeType, resourcePlatform, lineInfo.getId());
                            }
                        })
                        .show();
            }
        });
        // Opens EnterpriseActivity for the tapped row, with the row id passed as "followId".
        mAdapter.setToCollectionLineClickListener(new MyReleaseLineAdapter.ToCollectionLineClickListener() {
            @Override
            public void OntopicClickListener(View view, LineInfo lineInfo, int position) {
                Intent intent = new Intent(MycollectionLinesActivity.this, EnterpriseActivity.class);
                intent.putExtra("followId", lineInfo.getId());
                startActivity(intent);

            }
        });


    }

    /**
     * Does nothing, since this screen lists lines only.
     */
    @Override
    public void loadGoodsSuccess(List<GoodsInfo> goodsInfos) {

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
        // After a refresh, the empty answer drops the old rows so the empty layout appears; after
        // a load-more the rows stay and the footer marks the end.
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
    public void getMyCapacityError(String message) {
        // A failed refresh empties the list silently. A failed load-more keeps the rows, shows
        // a server-error toast and steps the page back, so the next load-more asks for it again.
        if (needClean) {
            needClean = false;
            mAdapter.getDatas().clear();
            mAdapter.notifyDataSetChanged();
        } else {
            start--;
            Toast.makeText(mContext, "服务器异常", Toast.LENGTH_SHORT).show();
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
        // Return closes the screen, the right text opens ReleaseLineActivity, and other ids are
        // ignored.
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.toolbar_right_text:
                //点击发布按钮
                startActivity(new Intent(this, ReleaseLineActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Any MessageEvent reloads the list on the main thread, where the view calls must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
