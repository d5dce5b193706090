/*
 * Form screen for adding a contact or editing one passed in by ContactListActivity. onCreate fills
 * the text fields from an optional Contact extra; pressing save reads every field, requires a
 * person and a mobile number, and hands the values to GetContactPresenter.SaveContact. On success
 * a MessageEvent is posted on EventBus so the list screen reloads, and this screen finishes; on a
 * save error the message is shown and the form stays open. The other GetContactView callbacks are
 * left empty or, for loadNoMoreData, close the screen.
 */
package com.solranex.freightstation.activity.index;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.Contact;
import com.solranex.freightstation.presenter.GetContactPresenter;
import com.solranex.freightstation.presenter.view.GetContactView;
import com.solranex.freightstation.utils.MessageEvent;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.utils.StringUtils;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 联系人 添加和修改
 */
public class ContactWayActivity extends BaseActivity<GetContactPresenter> implements GetContactView {
    /**
     * Holds the Contact received for editing, or null when the screen was opened to add one.
     */
    Contact contact;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;

    ///保存联系人信息
    @BindView(R.id.contact_person_c)
    EditText person;
    @BindView(R.id.input_department)
    EditText inputDepartment;
    @BindView(R.id.company_type_c)
    LinearLayout companyTypeC;
    @BindView(R.id.input_work)
    EditText inputWork;
    @BindView(R.id.location)
    LinearLayout location;
    @BindView(R.id.input_phone)
    EditText inputPhone;
    @BindView(R.id.input_tel)
    EditText inputTel;
    @BindView(R.id.input_fax)
    EditText inputFax;
    @BindView(R.id.input_mail)
    EditText inputMail;
    @BindView(R.id.save_person)
    Button savePerson;
    SixRefreshView recycleView;
    //关联信息
    /**
     * Id stays 0 when adding; a positive value marks an edit and is sent with the save, so that
     * record is changed in place.
     */
    private int Id;
    /**
     * These fields are refilled from the form on every click, including the return button, and
     * then passed to SaveContact.
     */
    private int UserId;
    private String NodeType;
    private String ResourcePlatform;
    private String ContactPerson;
    private String ContactMobile;
    private String ContactPhone;
    private String ContactPost;
    private String ContactDepartment;
    private String ContactFax;
    private String ContactEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_way);
        ButterKnife.bind(this);
        // The key must match the "contactc" extra that ContactListActivity's update listener puts;
        // without it the form starts empty.
        contact = (Contact) getIntent().getSerializableExtra("contactc");
        if (contact != null) {
            inputDepartment.setText(contact.getContactDepartment());
            person.setText(contact.getContactPerson());
            inputTel.setText(contact.getContactPhone());
            inputPhone.setText(contact.getContactMobile());
            inputWork.setText(contact.getContactPost());
            inputFax.setText(contact.getContactFax());
            inputMail.setText(contact.getContactEmail());
            Id = contact.getId();
        }


    }

    @Override
    protected GetContactPresenter createPresenter() {
        return new GetContactPresenter();
    }


    @OnClick({R.id.toolbar_return, R.id.save_person})
    public void onViewClicked(View view) {

        // The fixed NodeType and ResourcePlatform strings are sent unchanged with every save.
        NodeType = "4";
        ResourcePlatform = "0315";
        // Reading the user id here needs MyApplication.user to be set even when only the return
        // button was pressed, because this happens before the switch.
        UserId = MyApplication.user.getUserId();
        ContactPerson = person.getText().toString();
        ContactMobile = inputPhone.getText().toString();
        ContactPhone = inputTel.getText().toString();
        ContactPost = inputWork.getText().toString();
        ContactDepartment = inputDepartment.getText().toString();
        ContactFax = inputFax.getText().toString();
        ContactEmail = inputMail.getText().toString();
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.save_person:
                // Checks run in order and stop at the first gap: with a person entered but no
                // mobile number, only the mobile toast shows and no request is sent.
                if (StringUtils.isEmpty(ContactPerson)) {
                    Toast.makeText(mContext, "请输入联系人", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(ContactMobile)) {
                    Toast.makeText(mContext, "请输入手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    // 修改时带上联系人的 Id，服务器就地修改这条联系人
                    mPresenter.SaveContact(NodeType, ResourcePlatform, Id > 0 ? "" + Id : null, UserId, ContactPerson, ContactMobile, "" + ContactPhone,
                            "" + ContactPost, "" + ContactDepartment, "" + ContactFax, "" + ContactEmail);
                }

                break;

        }
    }

    @Override
    public void getContactSuccess(List<Contact> contacts) {
    }

    @Override
    public void getContactError(String msg) {

    }

    @Override
    public void loadNoMoreData() {
        // A loadNoMoreData callback from the presenter closes this screen without posting an
        // event.
        finish();
    }

    @Override
    public void saveContactSuccess() {
        // Posting before finish lets ContactListActivity, registered on the default bus, reload
        // its list in onMoonEvent.
        EventBus.getDefault().post(new MessageEvent("ding", null));
        finish();
    }

    @Override
    public void saveContactError(String msg) {
        // The form keeps its input after a failed save, so the user can correct it and press save
        // again.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetFirstContactSuccess() {
    }

    @Override
    public void SetFirstContactError(String msg) {

    }

    @Override
    public void SetFirstContactFalse() {
    }

    @Override
    public void DeleteContactSuccess() {
    }

    @Override
    public void DeleteContactError(String msg) {
    }

    @Override
    public void DeleteContactFalse() {

    }
}
