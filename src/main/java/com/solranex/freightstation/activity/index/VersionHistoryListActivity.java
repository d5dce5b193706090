/*
 * Lists the strings of the version_history array resource, one per row, in the order the resource
 * gives them.
 */
package com.solranex.freightstation.activity.index;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;
import com.solranex.freightstation.R;

/**
 * 版本说明: the app's versions with their changes, newest first.
 */
public class VersionHistoryListActivity extends BaseActivity {
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_history);
        initToolBarCenterTitleWithBack("版本说明");
        ListView list = (ListView) findViewById(R.id.version_list);
        // simple_list_item_1 shows each string as a single text row. The text of the entries lives
        // in the resources.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.version_history)));
    }
}
