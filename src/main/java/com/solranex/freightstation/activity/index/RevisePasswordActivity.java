/*
 * Lets a logged-in user change their password. Taps on the back arrow and save button arrive in
 * onViewClicked. Save checks the three text fields in order and only passes them to
 * EditPasswordPresenter when none is empty and the new password equals its confirmation. The
 * presenter reports back through the EditPasswordView callbacks: success sends the user to
 * LoginActivity and closes this screen, and an error shows a fixed message.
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
import com.solranex.freightstation.presenter.EditPasswordPresenter;
import com.solranex.freightstation.presenter.view.EditPasswordView;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.utils.StringUtils;

public class RevisePasswordActivity extends BaseActivity<EditPasswordPresenter> implements EditPasswordView {


    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.old_password)
    EditText oldPasswords;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.confirm_new_password)
    EditText confirmNewPassword;
    @BindView(R.id.updatePwd_save)
    Button updatePwdSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revise_password);
        // Binding after setContentView fills the fields that onViewClicked reads.
        ButterKnife.bind(this);
    }

    @Override
    protected EditPasswordPresenter createPresenter() {
        // BaseActivity keeps the presenter returned here as mPresenter, which the save branch
        // uses.
        return new EditPasswordPresenter();
    }

    @OnClick({R.id.toolbar_return, R.id.updatePwd_save})
    public void onViewClicked(View view) {
        // All three inputs are read before the switch, so a back tap reads them too.
        String oldPassword = oldPasswords.getText().toString();
        String newPasswordT = newPassword.getText().toString();
        String confirmPassword = confirmNewPassword.getText().toString();
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.updatePwd_save:
                // Checks stop at the first failure. For example, old "a", new "b" and an empty
                // confirmation gives only the confirm prompt.
                if (StringUtils.isEmpty(oldPassword)) {
                    Toast.makeText(mContext, "请输入原密码", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(newPasswordT)) {
                    Toast.makeText(mContext, "请输入新密码", Toast.LENGTH_SHORT).show();

                } else if (StringUtils.isEmpty(confirmPassword)) {
                    Toast.makeText(mContext, "请确认新密码", Toast.LENGTH_SHORT).show();

                } else if (!newPasswordT.equals(confirmPassword)) {
                    // With new "abc" and confirm "abd", the passwords differ, so this toast shows
                    // and no request is sent.
                    Toast.makeText(mContext, "两次密码输入不一致", Toast.LENGTH_SHORT).show();

                }else {
                    // This requires MyApplication.user to be non-null to read the user id. The
                    // confirmation is passed along with the new password.
                    mPresenter.EditPassword(MyApplication.user.getUserId(), oldPassword, newPasswordT, confirmPassword);
                }

                break;
        }
    }

    @Override
    public void EditPasswordSuccess() {
        Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, LoginActivity.class));
        // finish removes this screen, so Back from LoginActivity does not return to the password
        // form.
        finish();
    }

    @Override
    public void EditPasswordError(String msg) {
        // The same old-password message is shown whatever msg contains; msg itself is not
        // displayed.
        Toast.makeText(mContext, "原密码输入有误，请重新输入", Toast.LENGTH_SHORT).show();
    }
}
