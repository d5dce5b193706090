// Stand-in for the app maker's base library com.six.fastlibrary (not available here): the base
// fragment that creates the presenter before the view is made.
package com.six.fastlibrary.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    protected P mPresenter;
    protected FragmentActivity mContext;

    protected abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
        if (mPresenter == null) {
            mPresenter = createPresenter();
            if (mPresenter != null) {
                mPresenter.attachView(this);
            }
        }
    }

    @Override
    public void onError(String reason) {
        if (mContext != null) {
            Toast.makeText(mContext, reason, Toast.LENGTH_SHORT).show();
        }
    }
}
