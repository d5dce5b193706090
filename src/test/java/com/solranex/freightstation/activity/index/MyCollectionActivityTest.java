/*
 * Exercises MyCollectionActivity, which shows the logged-in user's collected goods and lines in
 * two fragment tabs, each with a list inside a SixRefreshView. open logs in as huayun and stores
 * the built activity in the activity field, which list then searches for the tab's fragment before
 * waiting until its adapter holds the expected rows plus a footer. The tests compare rows with
 * fields of the server's seeded records read through seed, check the detail intents a row starts,
 * and remove collections through the heart's confirm dialog. They also cover a stopped server and
 * a guest with no user.
 */
package com.solranex.freightstation.activity.index;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solranex.freightstation.AppTestCase;
import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.web.WebGoodsDetailsActivity;
import com.solranex.freightstation.activity.web.WebLineDetailsActivity;
import com.solranex.freightstation.fragment.collection.MyCollectionGoodsFragment;
import com.solranex.freightstation.fragment.collection.MyCollectionLineFragment;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screen size is fixed at 360 by 640 dp, so how many rows are laid out for getChildAt does not
 * depend on the default device.
 */
@Config(qualifiers = "w360dp-h640dp")
public class MyCollectionActivityTest extends AppTestCase {
    /**
     * Set by open; list reads it, so open must run before any lookup.
     */
    private FragmentActivity activity;

    /** 我的收藏 opened by huayun (user 1), who collected 3 goods and 2 lines. */
    private void open() {
        logIn("huayun", "123456");
        activity = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
    }

    /** The list of the tab's fragment, once it holds rows. */
    private RecyclerView list(Class<? extends Fragment> type, final int rows) {
        Fragment tab = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // If several fragments match, the last one wins; if none does, tab stays null and the
            // getView call below throws.
            if (type.isInstance(fragment)) {
                tab = fragment;
            }
        }
        final RecyclerView list = ((SixRefreshView) tab.getView().findViewById(R.id.refresh_layout)).getRecyclerView();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The adapter counts one item beyond the rows (the footer), and at least rows
                // children must be attached before getChildAt(row) is used.
                return list.getAdapter().getItemCount() == rows + 1 && list.getChildCount() >= rows;
            }
        });
        return list;
    }

    /** A field of a seeded goods or line. */
    private String seed(String collection, int id, String field) {
        // Finds the record with this Id in the named collection and returns one field as a string,
        // so expectations follow the seeded data.
        return Db.str(server.getDb().find(collection, "Id", id), field);
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static void toast(final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Confirms the un-collect dialog of the row's heart. */
    private static void unCollect(RecyclerView list, int row) {
        // The heart opens a confirm dialog, and its positive button sends the removal.
        list.getChildAt(row).findViewById(R.id.image_my_collection).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否取消收藏 ？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void showsTheCollectedGoodsAndLinesAndOpensTheirDetails() {
        open();
        assertEquals("我的收藏", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView goods = list(MyCollectionGoodsFragment.class, 3);
        // Row 0 is goods 514, ahead of 513; its start address is the city and county names joined
        // with no separator.
        assertEquals(seed("goods", 514, "OriginCityName") + seed("goods", 514, "OriginCountyName"), text(goods, 0, R.id.start_address));
        assertEquals(seed("goods", 514, "CommodityName"), text(goods, 0, R.id.goods_name));
        goods.getChildAt(0).findViewById(R.id.goods_item_layout).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebGoodsDetailsActivity.class.getName(), started.getComponent().getClassName());
        // userId is compared as text because seed returns a string while the intent carries an
        // int.
        assertEquals(seed("goods", 514, "UserId"), started.getIntExtra("userId", 0) + "");
        assertEquals(514, started.getIntExtra("followId", 0));

        RecyclerView lines = list(MyCollectionLineFragment.class, 2);
        assertEquals(seed("lines", 514, "Origin"), text(lines, 0, R.id.line_start_address));
        assertEquals(seed("lines", 514, "Condition"), text(lines, 0, R.id.edit_car_hight));
        lines.getChildAt(1).findViewById(R.id.line_find_item_layout).performClick();
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebLineDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(seed("lines", 513, "UserId"), started.getIntExtra("userId", 0) + "");
        assertEquals(513, started.getIntExtra("followId", 0));
    }

    @Test
    public void theHeartRemovesACollectedGoodsOrLine() {
        open();
        // Removing goods row 0 drops the list to two rows with 513 first, and deletes collection
        // 1001 on the server.
        unCollect(list(MyCollectionGoodsFragment.class, 3), 0);
        toast("取消收藏成功");
        RecyclerView goods = list(MyCollectionGoodsFragment.class, 2);
        assertEquals(seed("goods", 513, "CommodityName"), text(goods, 0, R.id.goods_name));
        assertNull(server.getDb().find("collect_goods", "CollectionId", 1001));

        // Without the reset, the wait below would pass at once on the first removal's identical
        // toast.
        ShadowToast.reset();
        unCollect(list(MyCollectionLineFragment.class, 2), 1);
        toast("取消收藏成功");
        assertEquals(seed("lines", 514, "Origin"), text(list(MyCollectionLineFragment.class, 1), 0, R.id.line_start_address));
        assertNull(server.getDb().find("collect_lines", "CollectionId", 2002));
    }

    @Test
    public void aCollectionGoneMeanwhileShowsTheServersMessage() {
        open();
        RecyclerView goods = list(MyCollectionGoodsFragment.class, 3);
        // The collection is deleted on the server after the rows have loaded, so the row is still
        // offered and the server's refusal text is shown.
        server.getDb().remove("collect_goods", "CollectionId", 1001);
        unCollect(goods, 0);
        toast("该收藏不存在");
    }

    @Test
    public void aRefreshThatCannotReachTheServerStopsItsSpinner() {
        open();
        // The RecyclerView's parent is the SixRefreshView whose spinner is checked below.
        final SixRefreshView goods = (SixRefreshView) list(MyCollectionGoodsFragment.class, 3).getParent();
        final SixRefreshView lines = (SixRefreshView) list(MyCollectionLineFragment.class, 2).getParent();
        // With the server stopped, both refreshes fail; the wait passes only once neither view is
        // still refreshing.
        server.stop();
        goods.autoRefresh();
        lines.autoRefresh();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !goods.isRefreshing() && !lines.isRefreshing();
            }
        });
    }

    @Test
    public void aGuestIsSentToLogIn() {
        // With no user, the screen starts LoginActivity and finishes itself.
        MyApplication.user = null;
        Activity guest = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guest.isFinishing());
    }
}
