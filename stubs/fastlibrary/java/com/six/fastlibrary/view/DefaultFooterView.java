// Stand-in for the app maker's base library com.six.fastlibrary (not available here): the footer
// row of SixRefreshView that tells whether more rows are loading or none are left.
package com.six.fastlibrary.view;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class DefaultFooterView extends TextView {
    public DefaultFooterView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        onLoading();
    }

    public void onLoading() {
        setText("加载中...");
    }

    public void onNoMore() {
        setText("没有更多了");
    }
}
