/*
 * Login screen that reads a user name and password, passes the password through StrUtil.getMD5Str
 * and sends both to LoginPresenter. Every bound click reaches onViewClicked, which branches on the
 * view id. The forgotten-password and register links open their screens and close this one, and
 * the toolbar arrow acts as Back. The presenter answers through the LoginView callbacks. On
 * success the user is stored through SharedPreferencesUtils and in MyApplication.user before the
 * screen closes; failures show a toast.
 */
package com.solranex.freightstation.activity.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.Users;
import com.solranex.freightstation.presenter.LoginPresenter;
import com.solranex.freightstation.presenter.view.LoginView;
import com.solranex.freightstation.utils.SharedPreferencesUtils;
import com.solranex.freightstation.utils.StrUtil;
import com.six.fastlibrary.base.BaseActivity;

/**
 * 登录界面
 */

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.UsersName)
    EditText usersName;
    @BindView(R.id.PasswordMd5)
    EditText passwordMd5;
    @BindView(R.id.login_button)
    Button loginButton;
    @BindView(R.id.miss_password)
    TextView missPassword;
    @BindView(R.id.first_register)
    TextView firstRegister;
    private String password;
    private String account;
   String passWord;
    String name;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.imageView2)
    ImageView imageView2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView, since the required views are looked up in the layout
        // just set.
        ButterKnife.bind(this);
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @OnClick({R.id.toolbar_return, R.id.miss_password, R.id.first_register, R.id.login_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.miss_password:
                startActivity(new Intent(this, LostPasswordActivity.class));
                // Finishing right after the start removes this screen, so leaving the new screen
                // does not come back here.
                finish();
                break;
            case R.id.first_register:
                startActivity(new Intent(this,RegisterActivity.class));
                finish();
                break;
            case R.id.login_button:
                // The digest is taken before validation; the blank check below reads the raw text,
                // not this value.
                password = StrUtil.getMD5Str(passwordMd5.getText().toString());//登录密码加密
                account = usersName.getText().toString();
                // A name of only spaces, such as "  ", trims to empty and is rejected.
                if (account.trim().equals("") || account.equals("")) {
                    Toast.makeText(mContext, "请输入用户名", Toast.LENGTH_SHORT).show();
                }
                else{
                    // A password of only spaces is refused, but any other password is digested
                    // exactly as typed, spaces included.
                    if (passwordMd5.getText().toString().trim().equals("")) {
                        Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
                    } else {
                        // The reply arrives later through LoginSuccess, LoginError or
                        // PassWordError.
                        mPresenter.Login(account, password);
                }
                }
                break;
            case R.id.toolbar_return:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void LoginSuccess(Users response) {
        SharedPreferencesUtils preferencesUtils = new SharedPreferencesUtils(this, "five");
        // The whole Users object is stored under the key "user" in the preferences named by the
        // second constructor argument.
        preferencesUtils.setObject("user", response);
        // The same object is also kept in the static MyApplication.user so other screens can read
        // it without loading preferences.
        MyApplication.user = response;
        finish();
    }

    @Override
    public void GetUserInfoSuccess() {

    }

    @Override
    public void GetUserInfoError(String msg) {

    }

    @Override
    public void LoginError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void PassWordError() {
        Toast.makeText(mContext, "用户名或密码错误", Toast.LENGTH_SHORT).show();

    }
}
