/*
 * Shows the signed-in user's contacts in a refreshable list and lets the user add, edit, delete or
 * mark a contact first. Loading goes through GetContactPresenter: the refresh listener set in
 * initData sends the request, and the presenter answers through the GetContactView callbacks
 * below, which fill the adapter, switch to the empty layout or stop the refresh. After a save in
 * ContactWayActivity, the MessageEvent it posts arrives in onMoonEvent and the list is reloaded,
 * as it is after a delete. ButterKnife.bind must run before initData, since initData uses
 * recycleView.
 */
package com.solranex.freightstation.activity.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.adapter.search.ContactAdapter;
import com.solranex.freightstation.entity.Contact;
import com.solranex.freightstation.presenter.GetContactPresenter;
import com.solranex.freightstation.presenter.view.GetContactView;
import com.solranex.freightstation.utils.MessageEvent;
import com.mylhyl.circledialog.CircleDialog;
import com.orhanobut.logger.Logger;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 联系人 首页
 */
public class ContactListActivity extends BaseActivity<GetContactPresenter> implements GetContactView {

    @BindView(R.id.contact_list)
    SixRefreshView recycleView;
    @BindView(R.id.nothing_layout)
    RelativeLayout nothingLayout;

    /**
     * mDatas is the list given to the adapter at start; loadNoMoreData checks its size to decide
     * whether to show the empty layout.
     */
    List<Contact> mDatas = new ArrayList<>();
    private ContactAdapter mAdapter;
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list);
        ButterKnife.bind(this);

        initData();
        // Registration here is paired with unregister in onDestroy; in between, onMoonEvent
        // receives every MessageEvent posted on the default bus.
        EventBus.getDefault().register(this);
    }

    @Override
    protected GetContactPresenter createPresenter() {
        return new GetContactPresenter();
    }

    private void initData() {
        mAdapter = new ContactAdapter();
        recycleView.setAdapter(mAdapter);
        mAdapter.setDatas(mDatas);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setFooterView(new DefaultFooterView(this));

        recycleView.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                // The user id is sent as a string; MyApplication.user must be set before a refresh
                // starts, or the getUserId call throws a NullPointerException.
                mPresenter.getContact("" + MyApplication.user.getUserId(), "zph");

            }
        });
        // Each later reload also calls autoRefresh, so every reload goes through this same
        // listener and presenter request.
        recycleView.autoRefresh();
    }

    //初始化点击事件
    @OnClick({R.id.toolbar_right_text, R.id.toolbar_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.toolbar_right_text:
                startActivity(new Intent(this, ContactWayActivity.class));
                break;

        }
    }

    /**
     * Decides by refresh state: during a refresh the rows are replaced and the list scrolls to the
     * top, so 3 returned contacts become the whole list; otherwise a non-empty result is appended
     * after the current rows. A null result leaves views and data untouched but still installs the
     * row listeners.
     */
    @Override
    public void getContactSuccess(List<Contact> datas) {
        Logger.e("获取数据成功");
        if (datas != null) {
            nothingLayout.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // An empty response marks the end of the data at once, whether or not a refresh is
            // running.
            if (datas.size() <= 0) {
                recycleView.onNoMore();
            }
            if (recycleView.isRefreshing()) {
                mAdapter.setDatas(datas);
                recycleView.getRecyclerView().scrollToPosition(0);
            } else {
                if (datas.size() > 0) {
                    mAdapter.addDatas(datas);
                    if (datas.isEmpty()) {
                        recycleView.onNoMore();
                    }
                }

            }
        }
        // These row listeners are installed only here, on each successful load, so before the
        // first success the adapter has not received them from this activity.
        mAdapter.setMyClickListener(new ContactAdapter.MyClickListener() {
            @Override
            public void OntopicClickListener(View v, Contact contactc, int position) {
                mPresenter.SetFirstContact("" + contactc.getId(), "" + MyApplication.user.getUserId(), "zph");
            }
        });
        mAdapter.setDeleteClickListener(new ContactAdapter.DeleteClickListener() {
            @Override
            public void OntopicClickListener(View v, final Contact contactc, int position) {
                // The contact id is kept in a field because the dialog's confirm handler runs
                // later; the confirmed delete sends that stored id.
                id = contactc.getId();
                new CircleDialog.Builder(ContactListActivity.this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("确定删除联系人 ?")
                        .setWidth(0.8f)
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.DeleteContact(id);
                            }
                        }).show();
            }
        });
        mAdapter.setUpdateClickListener(new ContactAdapter.UpdateClickListener() {
            @Override
            public void OntopicClickListener(View v, Contact contactc, int position) {
                Intent intent = new Intent(ContactListActivity.this, ContactWayActivity.class);
                // The Contact travels as a Serializable extra under "contactc", which
                // ContactWayActivity reads to fill its form and its Id.
                intent.putExtra("contactc", contactc);
                startActivityForResult(intent, 0);

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; any other result code falls through the switch and leaves the
        // list as it is.
        switch (resultCode) {
            // Request code 0 matches the edit screen started by the update listener.
            case RESULT_OK:
                if (requestCode == 0) {
                    recycleView.autoRefresh();
                }
        }
    }

    @Override
    public void getContactError(String msg) {
        //加载失败
        recycleView.setRefreshing(false);
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String reason) {
        // A request that could not be answered (no network) ends the refresh too.
        super.onError(reason);
        recycleView.setRefreshing(false);
    }

    @Override
    public void loadNoMoreData() {
        // The empty layout replaces the list only when mDatas has no rows; with rows, only the
        // end-of-data marker is set.
        if (mDatas.size() == 0) {
            nothingLayout.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
            recycleView.setRefreshing(false);
        }
        recycleView.onNoMore();
    }

    @Override
    public void saveContactSuccess() {

    }

    @Override
    public void saveContactError(String msg) {

    }


    @Override
    public void SetFirstContactSuccess() {
        //设为首选联系人
    }

    @Override
    public void SetFirstContactError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetFirstContactFalse() {
    }

    @Override
    public void DeleteContactSuccess() {
        // A successful delete reloads the whole list through the refresh listener rather than
        // removing the row from the adapter.
        recycleView.autoRefresh();
    }

    @Override
    public void DeleteContactError(String msg) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the bus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void DeleteContactFalse() {

        recycleView.autoRefresh();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the view calls in autoRefresh
     * need; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        Logger.e("onEvent");
        recycleView.autoRefresh();
    }
}
