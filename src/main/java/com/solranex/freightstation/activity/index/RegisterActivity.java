/*
 * Runs the registration screen: it collects account, password, company, phone and verification
 * code, validates them, and drives a presenter through a chain of callbacks. The register button
 * checks the form locally and then asks the presenter to check the user name. CheckUserSuccess
 * submits the registration, RegisiterSuccess logs in with the MD5 of the password, and
 * LoginSuccess stores the user and closes the screen. The code label requests a verification code
 * and runs a 60-second countdown on itself, which onError resets. Every click copies the form into
 * string fields, and the later callbacks read those copies.
 */
package com.solranex.freightstation.activity.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.Users;
import com.solranex.freightstation.presenter.RegisiterPresenter;
import com.solranex.freightstation.presenter.view.RegisiterView;
import com.solranex.freightstation.utils.PhoneUtil;
import com.solranex.freightstation.utils.SharedPreferencesUtils;
import com.solranex.freightstation.utils.StrUtil;
import com.six.fastlibrary.base.BaseActivity;

public class RegisterActivity extends BaseActivity<RegisiterPresenter> implements RegisiterView {
    /**
     * The bound view fields are filled by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    @BindView(R.id.register_account)
    EditText registerAccount;
    @BindView(R.id.register_password)
    EditText registerPassword;
    @BindView(R.id.show_password_confirm_c)
    ImageView registerPasswordConfirmC;
    @BindView(R.id.register_password_confirm)
    EditText registerPasswordConfirm;
    @BindView(R.id.show_password_confirm)
    ImageView showPasswordConfirm;
    @BindView(R.id.company_name)
    EditText companyName;
    @BindView(R.id.tel_phone)
    EditText telPhone;
    @BindView(R.id.code_text)
    EditText codeText;
    @BindView(R.id.code_click)
    TextView codeClick;
    @BindView(R.id.register_button)
    Button registerButton;
    @BindView(R.id.login_return)
    TextView loginReturn;
    /**
     * These copies of the form are refreshed at the start of every onViewClicked. The presenter
     * callbacks read them later, so they hold whatever was on screen at the most recent click of
     * any bound view.
     */
    private String UserName;
    private String PassWord;
    private String passwordConfirm;
    private String CompanyName;
    private String Mobile;
    private String Code;
    private String SourceNum;
    private String NodeType;
    private String ResourcePlatform;
    private String RegisterSourse;
    /**
     * These flags only choose which icon each eye view shows. Whether the text is shown or hidden
     * is decided by the field's input type inside showOrHide.
     */
    private boolean passwordVisible = false;
    private boolean passwordConfirmVisible = false;
    /**
     * This field is null until the first valid send request, and each send replaces it with a new
     * countdown.
     */
    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come after setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);


    }

    @Override
    protected RegisiterPresenter createPresenter() {
        return new RegisiterPresenter();
    }

    @OnClick({R.id.toolbar_return, R.id.show_password_confirm_c, R.id.show_password_confirm, R.id.code_click, R.id.register_button, R.id.login_return})
    public void onViewClicked(View view) {
        // Every field is read on every click, even for the eye toggles, which keeps the copies
        // current for the asynchronous callbacks.
        CompanyName = companyName.getText().toString();
        UserName = registerAccount.getText().toString();
        PassWord = registerPassword.getText().toString();
        passwordConfirm = StrUtil.getMD5Str(registerPasswordConfirm.getText().toString());
        Mobile = telPhone.getText().toString();
        Code = codeText.getText().toString();
        // These fixed values go unchanged to SendCode and Register.
        SourceNum = "zph";
        NodeType = "4";
        ResourcePlatform = "0315";
        RegisterSourse = "4";
        switch (view.getId()) {
            case R.id.toolbar_return:
                // With no logged-in user, the screen closes and LoginActivity opens. Otherwise the
                // normal back navigation runs.
                if (MyApplication.user == null) {
                    finish();
                    Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    onBackPressed();
                }
                break;
            case R.id.show_password_confirm_c:
                // The flag flips either before or after showOrHide; the order does not matter,
                // because showOrHide reads the input type, not the flag.
                if (passwordVisible) {
                    showOrHide(registerPassword);
                    passwordVisible = false;
                    registerPasswordConfirmC.setImageResource(R.mipmap.biyanjingx);
                } else {
                    passwordVisible = true;
                    showOrHide(registerPassword);
                    registerPasswordConfirmC.setImageResource(R.mipmap.yangjingsd);
                }
                break;
            case R.id.show_password_confirm:
                if (passwordConfirmVisible) {
                    passwordConfirmVisible = false;
                    showOrHide(registerPasswordConfirm);
                    showPasswordConfirm.setImageResource(R.mipmap.biyanjingx);
                } else {
                    passwordConfirmVisible = true;
                    showOrHide(registerPasswordConfirm);
                    showPasswordConfirm.setImageResource(R.mipmap.yangjingsd);
                }
                break;
            case R.id.code_click:
                // An invalid number is cleared with a toast, and nothing is sent and no countdown
                // starts.
                if (!PhoneUtil.isMobile(telPhone.getText().toString())) {
                    telPhone.setText("");
                    Toast.makeText(mContext, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();

                } else {
                    mPresenter.SendCode(telPhone.getText().toString(), SourceNum);
                    // The timer runs 60000 ms in 1000 ms ticks, and the label cannot be clicked
                    // until onFinish runs.
                    time = new TimeCount(60000, 1000);//构造CountDownTimer对象
                    time.start();//开始计时
                }


                break;
            case R.id.register_button:
                // Checks run in order and stop at the first failure with a toast. For example,
                // with both passwords filled as "abc" and "abd", the mismatch toast shows and the
                // phone and code are never checked.
                if (TextUtils.isEmpty(registerAccount.getText())) {
                    Toast.makeText(mContext, "请输入用户名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(registerPassword.getText())) {
                    Toast.makeText(mContext, "请填写密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(registerPasswordConfirm.getText())) {
                    Toast.makeText(mContext, "请确认密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!registerPassword.getText().toString().equals(registerPasswordConfirm.getText().toString())) {
                    Toast.makeText(mContext, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(telPhone.getText())) {
                    Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(codeText.getText())) {
                    Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Registration itself waits until CheckUserSuccess is called.
                mPresenter.CheckUser(registerAccount.getText().toString());
                break;
            case R.id.login_return:
                finish();
                break;
        }
    }

    /**
     * Any input type other than exactly hidden text becomes hidden, and hidden becomes visible
     * text. The caret position is saved and restored so it does not move when the type changes.
     */
    private void showOrHide(EditText etPassword) {
        //记录输入框光标
        int pos = etPassword.getSelectionStart();
        if (etPassword.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            //当前是明文显示，切换成隐藏密码
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            //当前是隐藏密码，切换成明文显示
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        //把光标设置到原来的位置
        etPassword.setSelection(pos);
    }

    @Override
    public void RegisiterSuccess() {
        // The login request uses the MD5 of the copied password, and the success toast is shown
        // right after the request is made.
        mPresenter.doLogin(UserName, StrUtil.getMD5Str(PassWord));
        Toast.makeText(mContext, "注册成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void RegisiterError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void CheckUserSuccess() {
        // This sends the copies taken at the register click, not the fields as they are now.
        mPresenter.Register(NodeType, ResourcePlatform, UserName, PassWord, CompanyName, Mobile, Code, SourceNum, RegisterSourse);
    }

    @Override
    public void CheckUserError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        // Puts the code label back in its re-request state: orange, clickable and showing "重新获取".
        codeClick.setTextColor(ContextCompat.getColor(this, R.color.orange));
        codeClick.setText("重新获取");
        codeClick.setClickable(true);
    }

    @Override
    public void SendCodeSuccess() {

    }

    @Override
    public void SendCodeError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void LoginSuccess(Users user) {
        // The user is saved under key "user" in the preferences named "five" and set as the global
        // user, which the toolbar back button checks.
        SharedPreferencesUtils preferencesUtils = new SharedPreferencesUtils(this, "five");
        preferencesUtils.setObject("user", user);
        MyApplication.user = user;
        finish();

    }

    @Override
    public void LoginError(String msg) {

    }

    @Override
    public void PassWordError() {

    }

    @Override
    public void onError(String reason) {
        super.onError(reason);
        // time is null if no code was ever requested. cancel stops further ticks but does not call
        // onFinish, so it is called directly to restore the label at once.
        if (time != null) {
            time.cancel();
            time.onFinish();
        }
    }

    /**
     * 获取验证码按钮的倒计时
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Each tick greys the label, disables it and shows the whole seconds left.
         */
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            codeClick.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.like_full));
            codeClick.setClickable(false);
            // Integer division drops the remainder, so 45500 ms shows "45s 后重试".
            codeClick.setText(millisUntilFinished / 1000 + "s 后重试");
        }

        @Override
        public void onFinish() {//计时完毕时触发
            codeClick.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.orange));
            codeClick.setText("重新获取");
            codeClick.setClickable(true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch-down only, the keyboard is hidden when a focused text field exists and the
        // touch lands outside it. Dispatch then continues as normal.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // getSystemService can return null, and in that case the keyboard is left alone.
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Other actions go to the window's views first, and onTouchEvent runs only when none of
        // them consumed the event.
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch point with the focused field's bounds in the window, with the edges
     * excluded. For a field at left 40, top 300, 600 wide and 120 high, a touch at (100, 350)
     * returns false and keeps the keyboard, while (100, 500) returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // When there is no focus or the focused view is not an EditText, the keyboard is never
        // hidden.
        return false;
    }

}
