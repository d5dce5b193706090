// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator, not available here): a row of tabs for a pager.
package com.shizhefei.view.indicator;

import android.view.View;

public interface Indicator {
    /** Shows these tab views; a tap on tab i calls listener.onTabClick(i). */
    void setTabs(View[] tabs, OnTabClickListener listener);

    /** Marks tab position as the current one. */
    void setCurrentItem(int position);

    interface OnTabClickListener {
        void onTabClick(int position);
    }
}
