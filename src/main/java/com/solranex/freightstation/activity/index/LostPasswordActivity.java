/*
 * Password-reset screen where the user gives an account name, phone number, SMS code and new
 * password. The code link validates the account and phone and asks UpdatePwdPresenter to
 * CheckPhone. When CheckSucess answers, it starts a 60-second TimeCount that keeps the link
 * disabled while SendCode is requested. The save button checks that all four inputs are filled and
 * calls UpdatePwd, closing the screen on UpdatePwdSuccess. The eye icon switches the new-password
 * field between masked and visible text through showOrHide.
 */
package com.solranex.freightstation.activity.index;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.freightstation.R;
import com.solranex.freightstation.presenter.UpdatePwdPresenter;
import com.solranex.freightstation.presenter.view.UpdatePwdView;
import com.solranex.freightstation.utils.PhoneUtil;
import com.six.fastlibrary.base.BaseActivity;

/**
 * 忘记密码界面
 */

public class LostPasswordActivity extends BaseActivity<UpdatePwdPresenter> implements UpdatePwdView {
    @BindView(R.id.lost_password_account)
    EditText lostPasswordAccount;
    @BindView(R.id.lost_password_phone)
    EditText lostPasswordPhone;
    @BindView(R.id.lost_code_text)
    EditText codeText;
    @BindView(R.id.lost_code_click)
    TextView codeClick;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.show_password)
    ImageView showPassword;
    @BindView(R.id.keep_button)
    Button keepButton;
    private String UserName;
    private String Mobile;
    private String PassWord;
    private String Code;
    /**
     * Tracks which icon is shown and starts true, the masked state. showOrHide decides from the
     * field's input type, not from this flag.
     */
    private boolean passwordHidden = true;
    /**
     * Holds the most recent countdown; each CheckSucess replaces it with a new one.
     */
    private TimeCount time;
    private String sourceNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lost_password);
        ButterKnife.bind(this);

    }

    @Override
    protected UpdatePwdPresenter createPresenter() {
        return new UpdatePwdPresenter();
    }

    @OnClick({R.id.toolbar_return, R.id.lost_code_click, R.id.show_password,R.id.keep_button})
    public void onViewClicked(View view) {
        // These copies are refreshed from the inputs on every click, before the switch runs.
        UserName = lostPasswordAccount.getText().toString();
        Mobile = lostPasswordAccount.getText().toString();
        Code = codeText.getText().toString();
        PassWord = newPassword.getText().toString();
        // CheckSucess passes this same value to SendCode.
        sourceNum = "zph";

        switch (view.getId()) {

            case R.id.lost_code_click:
                // A name of only spaces trims to empty and is refused before the phone is checked.
                if (lostPasswordAccount.getText().toString().trim().equals("")){
                    Toast.makeText(mContext, "用户名不能为空", Toast.LENGTH_SHORT).show();
                }else {
                    if (!PhoneUtil.isMobile(lostPasswordPhone.getText().toString())) {
                        // An invalid number is cleared so the user types it again.
                        lostPasswordPhone.setText("");
                        Toast.makeText(mContext, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    } else {
                        // No code is sent yet; in this class SendCode is called only from
                        // CheckSucess, after the presenter accepts the account and phone.
                        mPresenter.CheckPhone(lostPasswordAccount.getText().toString(), lostPasswordPhone.getText().toString(), sourceNum);
                    }
                }
                break;
            case R.id.show_password:
                // When the password is visible it is masked and the closed-eye icon is set;
                // otherwise it is revealed. The flag flips on each call, but showOrHide itself
                // reads the input type.
                if (!passwordHidden) {
                    showOrHide(newPassword);
                    passwordHidden = true;
                    showPassword.setImageResource(R.mipmap.biyanjingx);
                }else if (passwordHidden){
                    passwordHidden = false;
                    showOrHide(newPassword);
                    showPassword.setImageResource(R.mipmap.yangjingsd);
                }
                break;
            case R.id.keep_button:
                // Account, phone and code are only tested for being empty, so a single space
                // passes here; only the new password is trimmed first.
                if (TextUtils.isEmpty(lostPasswordAccount.getText())) {
                    Toast.makeText(mContext,"请输入用户名" , Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(lostPasswordPhone.getText())){
                    Toast.makeText(mContext,"请输入手机号" , Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(codeText.getText().toString())) {
                    Toast.makeText(mContext,"请输入验证码" , Toast.LENGTH_SHORT).show();
                }else if (newPassword.getText().toString().trim().equals("")){
                    Toast.makeText(mContext, "请输入新密码", Toast.LENGTH_SHORT).show();
                }else {
                    // Values are sent as typed; the reply arrives through UpdatePwdSuccess or
                    // UpdatePwdError.
                    mPresenter.UpdatePwd(lostPasswordAccount.getText().toString(),lostPasswordPhone.getText().toString(),codeText.getText().toString(),newPassword.getText().toString());
                }
                break;
            case R.id.toolbar_return:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the new state from the current input type. Only exactly TEXT plus PASSWORD counts as
     * masked and becomes visible; any other value, including one with extra flags, becomes masked.
     */
    private void showOrHide(EditText etPassword) {
        int pos = etPassword.getSelectionStart();  // 记录输入框光标位置
        if (etPassword.getInputType() != (InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {   // 若现在是可见状态
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {                           // 若现在是隐藏状态
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        etPassword.setSelection(pos);       // 恢复光标位置

    }

    @Override
    public void UpdatePwdSuccess() {
        Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void UpdatePwdError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void CheckSucess() {
        // Runs 60000 ms in 1000 ms steps. The timer starts before SendCode is requested, so the
        // link is disabled whatever the send's result.
        time =  new TimeCount(60000, 1000);
        time.start();
        mPresenter.SendCode(lostPasswordPhone.getText().toString(), sourceNum);
    }

    @Override
    public void CheckError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SendCodeSuccess() {

    }

    @Override
    public void SendCodeError(String msg) {
        Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
    }

    /**
     * Inner class so its callbacks can reach codeClick of the running activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Restores the link's colour, text and clickability so a new code can be requested.
            codeClick.setTextColor(ContextCompat.getColor(LostPasswordActivity.this,R.color.orange));
            codeClick.setText("重新获取");
            codeClick.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            codeClick.setTextColor(ContextCompat.getColor(LostPasswordActivity.this,R.color.like_full));
            // Disabled again on each tick, so the link stays unclickable for the whole countdown.
            codeClick.setClickable(false);
            // Integer division floors the seconds: 59400 ms remaining shows as 59.
            codeClick.setText(millisUntilFinished / 1000 + "s 后重试");
        }
    }
}
