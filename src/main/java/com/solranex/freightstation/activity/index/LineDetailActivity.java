/*
 * Shows one freight line's details, taken from strings in the launching Intent, and handles the
 * screen's clickable views. onCreate fills the bound views from the extras and hides most of the
 * contact name and phone while MyApplication.user is null. onRestart repeats that check, so a
 * change to the user while another screen was in front shows up when this one returns.
 * onViewClicked dispatches the six clickable views by id, and the DetailInfoView callbacks from
 * the presenter swap the heart image and record the collection id.
 */
package com.solranex.freightstation.activity.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.Watchful;
import com.solranex.freightstation.presenter.DetailInfoPresenter;
import com.solranex.freightstation.presenter.view.DetailInfoView;
import com.six.fastlibrary.base.BaseActivity;

import java.util.List;

/**
 * Function:线路详情
 */
public class LineDetailActivity extends BaseActivity<DetailInfoPresenter> implements DetailInfoView {

    /**
     * The bound fields must stay non-private, because the ViewBinder assigns and clears them
     * directly.
     */
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_share)
    ImageView toolbarShare;
    @BindView(R.id.line_start_location)
    TextView lineStartLocation;
    @BindView(R.id.end_location)
    TextView endLocation;
    @BindView(R.id.line_detail_collecting)
    ImageView lineDetailCollecting;
    @BindView(R.id.line_detail_pass_place)
    TextView lineDetailPassPlace;
    @BindView(R.id.line_detail_type)
    TextView lineDetailType;
    @BindView(R.id.line_send_car_HZ)
    TextView lineSendCarHZ;
    @BindView(R.id.line_detail_timeOK)
    TextView lineDetailTimeOK;
    @BindView(R.id.line_detail_car_type)
    TextView lineDetailCarType;
    @BindView(R.id.line_detail_car_length)
    TextView lineDetailCarLength;
    @BindView(R.id.line_detail_weight)
    TextView lineDetailWeight;
    @BindView(R.id.line_detail_things_style)
    TextView lineDetailThingsStyle;
    @BindView(R.id.line_detail_price)
    TextView lineDetailPrice;
    @BindView(R.id.line_detail_show_detail)
    TextView lineDetailShowDetail;
    @BindView(R.id.line_detail_contact_person)
    TextView lineDetailContactPerson;
    @BindView(R.id.line_detail_contact_phone)
    TextView lineDetailContactPhone;
    @BindView(R.id.line_detail_center_name)
    TextView lineDetailCenterName;
    @BindView(R.id.image_love)
    ImageView imageLove;
    @BindView(R.id.line_detail_center_place_name)
    TextView lineDetailCenterPlaceName;
    @BindView(R.id.line_detail_into_showroom)
    TextView lineDetailIntoShowroom;
    @BindView(R.id.line_detail_login_now)
    TextView lineDetailLoginNow;
    /**
     * contactName and phone are kept from the Intent because onRestart needs them again to redo
     * the masking.
     */
    private String contactName;
    private String phone;
    /**
     * Set true at the end of onCreate and set false in watchfulSuccess.
     */
    private boolean isCollected;
    private int collectionUserId;//关注成功之后获得的关注id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_detail);
        // Binding must come after setContentView, so the ids resolve, and before any field below
        // is used.
        ButterKnife.bind(this);
        // A missing extra comes back as null. setText(null) shows empty text, but string
        // concatenation turns null into the text "null": startProvince "Zhejiang" with no
        // startCity shows "Zhejiangnull".
        Intent intent = getIntent();
        String startProvinceName = intent.getStringExtra("startProvince");
        String startCityName = intent.getStringExtra("startCity");
        String endProvinceName = intent.getStringExtra("endProvince");
        String endCityName = intent.getStringExtra("endCity");
        String passCityName = intent.getStringExtra("passCity");
        String tranType = intent.getStringExtra("tranType");
        String carType = intent.getStringExtra("carType");
        String carLong = intent.getStringExtra("carLong");
        String wantPrice = intent.getStringExtra("wantPrice");
        String sendWeight = intent.getStringExtra("sendWeight");
        String sendHZ = intent.getStringExtra("sendHZ");
        String sendTime = intent.getStringExtra("sendTime");
        String thingsType = intent.getStringExtra("thingsType");
        String details = intent.getStringExtra("details");
        contactName = intent.getStringExtra("contactName");
        phone = intent.getStringExtra("phone");
        lineStartLocation.setText(startProvinceName+startCityName);
        endLocation.setText(endProvinceName+endCityName);
        lineDetailPassPlace.setText(passCityName);
        lineDetailType.setText(tranType);
        lineDetailCarType.setText(carType);
        lineDetailCarLength.setText(carLong);
        lineSendCarHZ.setText(sendHZ);
        lineDetailTimeOK.setText(sendTime);
        lineDetailWeight.setText(sendWeight);
        lineDetailThingsStyle.setText(thingsType);
        lineDetailShowDetail.setText(details);
        // A price of "120" shows "120元/吨". A missing or empty price shows 电议 in the reminder
        // color, and only that branch changes the color.
        if (wantPrice != null && !wantPrice.equals("")) {
            lineDetailPrice.setText(wantPrice + "元/吨");
        } else {
            lineDetailPrice.setText("电议");
            lineDetailPrice.setTextColor(ContextCompat.getColor(mContext,R.color.reminder_color));
        }
        // contactName must be non-null with at least one character, and phone must have at least
        // three, or substring throws. For example, name "Anna" and phone "12345678901" display as
        // "A**" and "123********".
        if (MyApplication.user == null) {//未登录时
            String strContactName = contactName.substring(0, 1);
            String strPhone = phone.substring(0, 3);
            lineDetailContactPerson.setText(strContactName + "**");
            lineDetailContactPhone.setText(strPhone + "********");
            lineDetailLoginNow.setVisibility(View.VISIBLE);
        } else {
            lineDetailContactPerson.setText(contactName);
            lineDetailContactPhone.setText(phone);
            lineDetailLoginNow.setVisibility(View.GONE);
        }
        isCollected = true;
    }

    @Override
    protected DetailInfoPresenter createPresenter() {
        return new DetailInfoPresenter();
    }

    /**
     * Ids without a matching case below are ignored.
     */
    @OnClick({R.id.toolbar_return, R.id.toolbar_share, R.id.line_detail_collecting, R.id.image_love, R.id.line_detail_into_showroom, R.id.line_detail_login_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                // Going through onBackPressed keeps the normal back handling instead of just
                // finishing the activity.
                onBackPressed();
                break;
            case R.id.toolbar_share:
                Toast.makeText(mContext, "分享", Toast.LENGTH_SHORT).show();
                break;
            case R.id.line_detail_collecting:
                Toast.makeText(mContext, "五角星", Toast.LENGTH_SHORT).show();
                break;
            case R.id.image_love:
                Toast.makeText(mContext, "心型", Toast.LENGTH_SHORT).show();
                break;
            case R.id.line_detail_into_showroom:
                startActivity(new Intent(mContext, ShowRoomActivity.class));
                break;
            case R.id.line_detail_login_now:
                Toast.makeText(mContext, "立即登录", Toast.LENGTH_SHORT).show();
                // The login screen stops this activity, so onRestart runs when it comes back and
                // recomputes the contact display.
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }

    @Override
    protected void onRestart() {
        Toast.makeText(mContext, "进入", Toast.LENGTH_SHORT).show();
        if (MyApplication.user == null) {//未登录时
            String strContactName = contactName.substring(0, 1);
            String strPhone = phone.substring(0, 3);
            lineDetailContactPerson.setText(strContactName + "**");
            lineDetailContactPhone.setText(strPhone + "********");
            lineDetailLoginNow.setVisibility(View.VISIBLE);
        } else {
            lineDetailContactPerson.setText(contactName);
            lineDetailContactPhone.setText(phone);
            lineDetailLoginNow.setVisibility(View.GONE);
        }
        // The view updates above happen before the superclass's onRestart runs.
        super.onRestart();
    }

    @Override
    public void watchfulSuccess(List<Watchful> watchful) {
        isCollected = false;
        imageLove.setImageResource(R.mipmap.xixnixnxz);
        Toast.makeText(mContext, "关注成功", Toast.LENGTH_SHORT).show();
        collectionUserId = watchful.get(0).getI_collection_identifier();
    }

    @Override
    public void watchfulError(String msg) {
        Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadNoMoreData() {

    }

    @Override
    public void unWatchfulSuccess() {
        imageLove.setImageResource(R.mipmap.xixnixn);
    }

    @Override
    public void unWatchfulError(String msg) {
        // Same handling as watchfulError: the message is shown and nothing else changes.
        Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
    }
}
