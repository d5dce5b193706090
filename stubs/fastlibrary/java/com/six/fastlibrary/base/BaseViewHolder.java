// Stand-in for the app maker's base library com.six.fastlibrary (not available here).
package com.six.fastlibrary.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
