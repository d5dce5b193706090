/*
 * Asks GetIntroductionPresenter for the logged-in user's introduction and shows its text, or shows
 * the error message as a toast.
 */
package com.solranex.freightstation.activity.index;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.Introduce;
import com.solranex.freightstation.presenter.GetIntroductionPresenter;
import com.solranex.freightstation.presenter.view.GetIntroductionView;
import com.six.fastlibrary.base.BaseActivity;

/**
 * 公司简介: the logged-in company's introduction.
 */
public class CompanyAbstractActivity extends BaseActivity<GetIntroductionPresenter> implements GetIntroductionView {
    private TextView abstractText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_abstract);
        initToolBarCenterTitleWithBack("公司简介");
        abstractText = (TextView) findViewById(R.id.company_abstract_text);
        // Precondition: a user is logged in, since MyApplication.user is read directly. The id is
        // sent as a string, e.g. user 42 becomes "42".
        mPresenter.getIntroduction("" + MyApplication.user.getUserId());
    }

    @Override
    protected GetIntroductionPresenter createPresenter() {
        return new GetIntroductionPresenter();
    }

    @Override
    public void getIntroductionSuccess(Introduce introduce) {
        // A null result clears the text view instead of failing.
        abstractText.setText(introduce == null ? null : introduce.getNvc_company_abstract());
    }

    @Override
    public void getIntroductionError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
