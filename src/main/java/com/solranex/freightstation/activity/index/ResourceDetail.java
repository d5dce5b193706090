/*
 * Shows the detail screen for one freight listing and handles its toolbar and action taps.
 * onCreate inflates the layout, binds the views with ButterKnife and sets the centred toolbar
 * title. It shows the login prompt only while MyApplication.user is null, then fills a ten-item
 * list and attaches it to the recycler. onRestart repeats the login check, and onViewClicked
 * dispatches each bound tap by its view id.
 */
package com.solranex.freightstation.activity.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.adapter.LowSendAdapter;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ResourceDetail extends BaseActivity {


    /**
     * These fields are filled by ResourceDetail$$ViewBinder during ButterKnife.bind and nulled on
     * unbind, so they stay package-visible.
     */
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_share)
    ImageView toolbarShare;
    @BindView(R.id.tv_start_place)
    TextView tvStartPlace;
    @BindView(R.id.pic_collecting)
    ImageView picCollecting;
    @BindView(R.id.tv_end_place)
    TextView tvEndPlace;
    @BindView(R.id.tv_things_name)
    TextView tvThingsName;
    @BindView(R.id.tv_things_style)
    TextView tvThingsStyle;
    @BindView(R.id.tv_things_type)
    TextView tvThingsType;
    @BindView(R.id.tv_things_weight)
    TextView tvThingsWeight;
    @BindView(R.id.tv_want_price)
    TextView tvWantPrice;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_car_length)
    TextView tvCarLength;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_endt_time)
    TextView tvEndtTime;
    @BindView(R.id.tv_contact_person)
    TextView tvContactPerson;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_center_name)
    TextView tvCenterName;
    @BindView(R.id.image_love)
    ImageView imageLove;
    @BindView(R.id.tv_center_place_name)
    TextView tvCenterPlaceName;
    @BindView(R.id.tv_into_showroom)
    TextView tvIntoShowroom;
    @BindView(R.id.login_now)
    TextView loginNow;
    @BindView(R.id.recycle_low_send)
    RecyclerView recycleLowSend;

    /**
     * Backing list handed to LowSendAdapter; it is created in initData and must exist before
     * initView runs.
     */
    private List<String> mDatas;
    private LowSendAdapter mAdapter;

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter, so the BaseActivity hook returns null.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource_detail);
        // Binding must follow setContentView so the ids can be found, and it must come before
        // loginNow is touched on the next lines.
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("货源详情");
        // A null user is treated as logged out, so the login button is shown; otherwise it is
        // removed from layout with GONE.
        if (MyApplication.user == null) {
            loginNow.setVisibility(View.VISIBLE);
        } else {
            loginNow.setVisibility(View.GONE);
        }
        // initData runs first because initView builds the adapter from mDatas.
        initData();
        initView();
    }

    private void initView() {
        mAdapter = new LowSendAdapter(this, mDatas);
        recycleLowSend.setAdapter(mAdapter);
        // The list scrolls vertically in normal (not reversed) order.
        recycleLowSend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    private void initData() {
        mDatas = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Fills the list with the strings "0" through "9", giving ten rows.
            mDatas.add("" + i);
        }
    }

    @Override
    public void onRestart() {
        // onRestart runs when the activity comes back from being stopped, for example after
        // LoginActivity. Re-checking here hides the login button once a user has been set.
        if (MyApplication.user == null) {
            loginNow.setVisibility(View.VISIBLE);
        } else {
            loginNow.setVisibility(View.GONE);
        }
        super.onRestart();

    }

    @OnClick({R.id.toolbar_return, R.id.toolbar_share, R.id.pic_collecting, R.id.image_love, R.id.tv_into_showroom,R.id.login_now})
    public void onViewClicked(View view) {
        // Each case matches one id listed in @OnClick; an id outside those cases falls through the
        // switch without effect.
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.toolbar_share:
                Toast.makeText(mContext, "分享", Toast.LENGTH_SHORT).show();
                break;
            case R.id.image_love:
                Toast.makeText(mContext, "心型", Toast.LENGTH_SHORT).show();
                break;
            case R.id.pic_collecting:
                Toast.makeText(mContext, "五角星", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_into_showroom:
                Intent intent = new Intent(this, ShowRoomActivity.class);
                // ShowRoomActivity is opened on top, and this screen is not finished.
                startActivity(intent);
                break;
            case R.id.login_now:
                Toast.makeText(mContext, "立即登录", Toast.LENGTH_SHORT).show();
                // After the toast, LoginActivity is opened; the button's visibility is refreshed
                // by onRestart when the user returns.
                Intent mIntent=new Intent(this,LoginActivity.class);
                startActivity(mIntent);
        }
    }
}
