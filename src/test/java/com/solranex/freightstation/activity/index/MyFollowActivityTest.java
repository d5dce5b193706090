/*
 * Checks MyFollowActivity as huayun, paging to the end until the no-more toast appears and then
 * expecting seven rows plus the footer, and as a guest, expecting a toast asking to log in.
 */
package com.solranex.freightstation.activity.index;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.solranex.freightstation.AppTestCase;
import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.six.fastlibrary.view.SixRefreshView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyFollowActivityTest extends AppTestCase {

    @Test
    public void pagesThroughMyFollowsUntilNoneAreLeft() {
        logIn("huayun", "123456");
        Activity activity = Robolectric.buildActivity(MyFollowActivity.class).setup().get();
        final SixRefreshView refresh = (SixRefreshView) activity.findViewById(R.id.refresh_layout);
        final RecyclerView.Adapter rows = refresh.getRecyclerView().getAdapter();
        // Scrolling to the list's end loads the next page, until none is left.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The scroll sits inside the condition, so it repeats on every check and a single
                // wait covers all the pages.
                refresh.getRecyclerView().scrollToPosition(rows.getItemCount() - 1);
                return "没有更多了".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // Seven followed entries in all, plus the footer item.
        assertEquals(7 + 1, rows.getItemCount());
    }

    @Test
    public void aGuestIsAskedToLogIn() {
        // Clearing the static user makes the screen a guest's; showedToast finds the prompt even
        // if other toasts follow it.
        MyApplication.user = null;
        Robolectric.buildActivity(MyFollowActivity.class).setup();
        assertTrue(ShadowToast.showedToast("请先登录"));
    }
}
