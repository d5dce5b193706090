/*
 * Shows release lines in a vertical RecyclerView through MyReleaseLineAdapter1. onCreate inflates
 * the layout, binds recyclerView1 and then calls initDatas, which attaches the adapter, a
 * LinearLayoutManager and the MyReleaseLineList list. The binding has to come first, since
 * initDatas uses recyclerView1.
 */
package com.solranex.freightstation.activity.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.freightstation.R;
import com.solranex.freightstation.adapter.info.release.MyReleaseLineAdapter1;
import com.solranex.freightstation.entity.LineInfo;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MyReleaseLineActivity1 extends BaseActivity {

    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView1;
    private MyReleaseLineAdapter1 adapter;
    private List<LineInfo> MyReleaseLineList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.my_release_recyclerview);
        ButterKnife.bind(this);
        initDatas();
    }

    private void initDatas() {
        adapter = new MyReleaseLineAdapter1();
        recyclerView1.setAdapter(adapter);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives this same list object, which starts out empty.
        adapter.setDatas(MyReleaseLineList);


    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is made for this screen, and the class sends no requests of its own.
        return null;
    }
}
