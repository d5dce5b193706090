/*
 * Shows a fixed list of two Search entries in the activity_search layout's RecyclerView through
 * DistributionAdapter; nothing is loaded or changed after onCreate.
 */
package com.solranex.freightstation.activity.index;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.solranex.freightstation.R;
import com.solranex.freightstation.adapter.index.DistributionAdapter;
import com.solranex.freightstation.entity.Search;

import java.util.ArrayList;
import java.util.List;

public class DistributionActivity extends AppCompatActivity {
    private List<Search> searchList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // initDatas runs before the adapter is built, so the list already holds both entries when
        // the adapter receives it.
        initDatas();
        RecyclerView recyclerView=(RecyclerView)findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        DistributionAdapter adapter=new DistributionAdapter(searchList);
        recyclerView.setAdapter(adapter);

    }
    private void initDatas(){
        // Both entries are built from the same literal values and the qichea image resource.
        Search search=new Search(R.mipmap.qichea,"示范货运集团","地        址 ：","示例省示例市示例镇","主营区域 ：","江苏、南京、上海","货源 ：","59","个","运力 ：","100","个");
        searchList.add(search);
        Search search1=new Search(R.mipmap.qichea,"示范货运集团","地        址 ：","示例省示例市示例镇","主营区域 ：","江苏、南京、上海","货源 ：","59","个","运力 ：","100","个");
        searchList.add(search1);
    }
}
