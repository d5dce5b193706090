/*
 * Shows a company introduction as plain text. onCreateView binds the text view and at once asks
 * GetIntroductionPresenter for the introduction of a fixed id. The reply comes through
 * getIntroductionSuccess, which puts the company abstract into tvIntroduce, while a failure shows
 * its message as a toast. The request is sent again each time the view is recreated.
 */
package com.solranex.freightstation.fragment.showroom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.Introduce;
import com.solranex.freightstation.presenter.GetIntroductionPresenter;
import com.solranex.freightstation.presenter.view.GetIntroductionView;
import com.six.fastlibrary.base.BaseFragment;

public class IntroductionFragment extends BaseFragment<GetIntroductionPresenter> implements GetIntroductionView {
    Unbinder unbinder;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;

    @Override
    protected GetIntroductionPresenter createPresenter() {
        return new GetIntroductionPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.introduction_fragment, null, false);
        unbinder = ButterKnife.bind(this, view);
        // Sent after binding, so tvIntroduce is already assigned when the reply is handled.
        mPresenter.getIntroduction("4485127");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears tvIntroduce after super; the next onCreateView binds it again.
        unbinder.unbind();
    }

    @Override
    public void getIntroductionSuccess(Introduce introduce) {

        // Only the company abstract is shown from the returned Introduce.
        tvIntroduce.setText(introduce.getNvc_company_abstract());
    }

    @Override
    public void getIntroductionError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
