/*
 * Shows the signed-in user's contacts in a pull-to-refresh list, or a login prompt for a guest.
 * onCreateView binds the views and sets up the list. onStart runs again each time the fragment
 * comes back to the foreground; it checks MyApplication.user and either shows the prompt or starts
 * a refresh. The refresh listener asks GetContactPresenter for the user's contacts, and results
 * arrive through the GetContactView callbacks, where getContactSuccess fills the adapter and
 * contactData. The prompt opens LoginActivity, and after a login the next onStart hides it and
 * loads the list.
 */
package com.solranex.freightstation.fragment.showroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.index.LoginActivity;
import com.solranex.freightstation.adapter.showroom.ContactFragmentAdapter;
import com.solranex.freightstation.entity.Contact;
import com.solranex.freightstation.presenter.GetContactPresenter;
import com.solranex.freightstation.presenter.view.GetContactView;
import com.six.fastlibrary.base.BaseFragment;
import com.six.fastlibrary.view.DefaultFooterView;
import com.six.fastlibrary.view.SixRefreshView;

import java.util.ArrayList;
import java.util.List;

public class ContactFragment extends BaseFragment<GetContactPresenter> implements GetContactView {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so it is replaced
     * each time the view is rebuilt.
     */
    Unbinder unbinder;
    @BindView(R.id.contact_login)
    TextView contactLogin;
    @BindView(R.id.recycle_view)
    SixRefreshView recycleView;
    private ContactFragmentAdapter mAdapter;
    /**
     * A fragment field, so it outlives the view; each successful load adds its page here.
     */
    List<Contact> contactData = new ArrayList<>();

    @Override
    protected GetContactPresenter createPresenter() {
        return new GetContactPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root the container's layout params are not applied, and the fragment manager
        // attaches the returned view itself.
        View view = inflater.inflate(R.layout.activity_contact, null, false);
        // Binding must come before initDatas, which uses recycleView.
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }

    /**
     * Adapter, layout manager and footer are set before onStart's autoRefresh, so the first result
     * has somewhere to go.
     */
    private void initDatas() {
        mAdapter = new ContactFragmentAdapter();
        recycleView.setAdapter(mAdapter);
        mAdapter.setDatas(contactData);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setFooterView(new DefaultFooterView(mContext));
        recycleView.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
              // A guest has no contacts to load; onStart shows the login prompt instead.
              if (MyApplication.user == null) {
                  recycleView.setRefreshing(false);
                  return;
              }
              // The numeric user id becomes a string by concatenation, e.g. 42 becomes "42".
              mPresenter.getContact(MyApplication.user.getUserId() + "", "zph");
            }
        });
    }

    @Override
    public void onStart() {
        // Checked on every start, so coming back from LoginActivity with a user set hides the
        // prompt and loads the contacts.
        if (MyApplication.user == null) {
            contactLogin.setVisibility(View.VISIBLE);
        } else {
            recycleView.autoRefresh();
            contactLogin.setVisibility(View.GONE);
        }

        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references after super; a second unbind without a new bind throws.
        unbinder.unbind();
    }

    @OnClick(R.id.contact_login)
    public void onViewClicked() {
        startActivity(new Intent(mContext, LoginActivity.class));
        Toast.makeText(mContext, "去登录", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void getContactSuccess(List<Contact> contacts) {
        // A null list is ignored and leaves the view as it was.
        if (contacts != null) {
                List<Contact> datas = contacts;
                // An empty list tells the view there is nothing more to load, and it is still
                // handled by the branch below.
                if (datas.size() <= 0) recycleView.onNoMore();
                // During a refresh the new list replaces what is shown and the view jumps to the
                // top; otherwise only a non-empty list is appended, e.g. 3 more contacts after 10
                // shown gives 13.
                if (recycleView.isRefreshing()) {
                    // 先清空
                    contactData.clear();
                    mAdapter.setDatas(datas);
                    recycleView.getRecyclerView().scrollToPosition(0);
                } else {
                    if (datas.size() > 0) {
                        mAdapter.addDatas(datas);
                        if (datas.isEmpty()) recycleView.onNoMore();
                    }
                }
                // After a refresh contactData holds just the new list; otherwise the list is added
                // to what it already had.
                contactData.addAll(datas);
            }
    }

    @Override
    public void loadNoMoreData() {

    }

    @Override
    public void getContactError(String msg) {
        // Shows the presenter's message unchanged.
        android.widget.Toast.makeText(mContext, msg, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public void saveContactSuccess() {

    }

    @Override
    public void saveContactError(String msg) {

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
