/*
 * Drives the follow tab of the main bottom activity as a logged-in user, against the server that
 * AppTestCase provides. It clicks the tab, finds the MyFollowFragment among the support fragments,
 * and waits until its refresh list holds seven rows. It then checks that tapping the first row
 * starts StationShowActivity with that station's userId and name. Last, it confirms unfollowing
 * the second row, waits for the success toast and the reload that brings user 501's company into
 * row 1, and expects follow 3002 to be gone from the server's database.
 */
package com.solranex.freightstation.fragment.index;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solranex.freightstation.AppTestCase;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.index.MainBottomActivity;
import com.solranex.freightstation.activity.web.StationShowActivity;
import com.solranex.freightstation.server.Db;
import com.six.fastlibrary.view.SixRefreshView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "w360dp-h640dp")
public class MyFollowFragmentTest extends AppTestCase {

    /** The list once it holds that many rows. */
    private static RecyclerView rows(final RecyclerView list, final int rows) {
        // Waits until the adapter counts one item more than the data rows (8 for 7 rows) and at
        // least that many child views are attached, so getChildAt(row) finds a laid-out row.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == rows + 1 && list.getChildCount() >= rows;
            }
        });
        return list;
    }

    /**
     * Reads the company name shown by the row-th attached child view of the list.
     */
    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_company_name)).getText().toString();
    }

    @Test
    public void theFollowTabListsMyStationsOpensOneAndUnfollows() {
        logIn("huayun", "123456");
        FragmentActivity activity = Robolectric.buildActivity(MainBottomActivity.class).setup().get();
        activity.findViewById(R.id.tab_follow).performClick();
        settle();
        Fragment tab = null;
        // Keeps the last MyFollowFragment the manager holds; if there is none, tab stays null and
        // the lookup below throws.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFollowFragment) {
                tab = fragment;
            }
        }
        // The first page of 5 leaves the list's end in view, so the last 2 follows load too.
        final RecyclerView list = rows(((SixRefreshView) tab.getView().findViewById(R.id.refresh_layout)).getRecyclerView(), 7);
        // The call that finds no third page ends before the unfollow's reload begins.
        settle();
        assertEquals("京沪快运", name(list, 0));
        assertEquals("冀唐货运", name(list, 1));

        // Tapping row 0 should open the station screen, with an intent that carries userId 2 and
        // the row's name.
        list.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StationShowActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("userId", 0));
        assertEquals("京沪快运", started.getStringExtra("name"));

        // Unfollowing asks first; only the dialog's positive button sends the request.
        list.getChildAt(1).findViewById(R.id.me_image_follow).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否取消关注？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "取消关注成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The expected name is read from the server's users table, so the check follows whatever
        // company user 501 has there.
        final String third = Db.str(server.getDb().find("users", "UserId", 501), "CompanyName");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // At least 5 laid-out children show that the reload has finished before row 1 is
                // compared.
                return list.getChildCount() >= 5 && third.equals(name(list, 1));
            }
        });
        // Follow 3002 should be the row the unfollow deleted.
        assertNull(server.getDb().find("follows", "i_collection_identifier", 3002));
    }
}
