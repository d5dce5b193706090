/*
 * Shows the account information menu: rows that open the document, company abstract, contact list
 * and password screens, plus a logout button. The contact and company rows and both divider lines
 * are hidden when MyApplication.user.isIsEnter() is false. onRestart repeats that check for the
 * two rows when the screen is returned to. Every tap goes through onViewClicked, which the view
 * binder wires to six ids.
 */
package com.solranex.freightstation.activity.index;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.presenter.GetContactPresenter;
import com.six.fastlibrary.base.BaseActivity;

public class InformationActivity extends BaseActivity {


    @BindView(R.id.basic_document)
    RelativeLayout basicDocument;
    @BindView(R.id.company_abstract)
    RelativeLayout companyAbstract;
    @BindView(R.id.contact_way)
    RelativeLayout contactWay;
    @BindView(R.id.revise_password)
    RelativeLayout revisePassword;
    @BindView(R.id.exit_login)
    Button exitLogin;
    @BindView(R.id.lines_1)
    View lines1;
    @BindView(R.id.lines_2)
    View lines2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        ButterKnife.bind(this);

        // GONE removes the rows from the layout, so they take no space; the divider lines are
        // hidden with them.
        if (!MyApplication.user.isIsEnter()){
            contactWay.setVisibility(View.GONE);
            companyAbstract.setVisibility(View.GONE);
            lines1.setVisibility(View.GONE);
            lines2.setVisibility(View.GONE);
        }

    }

    @Override
    protected GetContactPresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.toolbar_return, R.id.basic_document, R.id.company_abstract, R.id.contact_way, R.id.revise_password, R.id.exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.basic_document:
                startActivity(new Intent(InformationActivity.this,DocumentActivity.class));
                break;
            case R.id.company_abstract:
                startActivity(new Intent(InformationActivity.this,CompanyAbstractActivity.class));
                break;
            case R.id.contact_way:
                startActivity(new Intent(InformationActivity.this,ContactListActivity.class));
                break;
            case R.id.revise_password:
                startActivity(new Intent(InformationActivity.this,RevisePasswordActivity.class));
                break;
            case R.id.exit_login:
                // Logout clears the in-memory user, removes the stored "user" entry from the
                // private "five" preferences, and writes with commit, which saves before
                // returning. It then closes this screen.
                MyApplication.user=null;
                SharedPreferences settings = getSharedPreferences("five", MODE_PRIVATE);
//                           清空数据
                SharedPreferences.Editor editor = settings.edit();
                editor.remove("user");
                editor.commit();
                finish();
                break;
        }
    }


    @Override
    protected void onRestart() {
        // Re-checked when coming back from another screen. Only the two rows are hidden here; the
        // divider lines keep their current visibility.
        if (!MyApplication.user.isIsEnter()){
            contactWay.setVisibility(View.GONE);
            companyAbstract.setVisibility(View.GONE);
        }
        super.onRestart();
    }
}
