/*
 * Tests the freight show room and its entry screens under Robolectric. Each show room test starts
 * from a line detail screen, taps its show room entry and builds the show room from the intent
 * that tap started. The tests then read each tab's fragment by position and wait on row counts or
 * toasts before asserting. The static MyApplication.user decides whether the screens treat the
 * viewer as a guest or as logged in. Tests set or clear it before a screen binds, or between a
 * first layout and a later one.
 */
package com.solranex.freightstation.activity.index;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.six.fastlibrary.view.SixRefreshView;
import com.solranex.freightstation.AppTestCase;
import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.Users;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ShowRoomTest extends AppTestCase {

    /**
     * Casts the found view to TextView, so an id that is missing or is not a TextView fails here
     * instead of at the assertion.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        // Clicks often post work to the main looper, so idling it lets that work run before the
        // caller asserts.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows of a page's list (the footer row, a list that pages has one, not counted). */
    private static int rows(SixRefreshView list) {
        // A last item whose view type is Integer.MIN_VALUE counts as the footer. For example, 6
        // items ending in that type count as 5 rows.
        RecyclerView.Adapter adapter = list.getRecyclerView().getAdapter();
        int count = adapter.getItemCount();
        return count > 0 && adapter.getItemViewType(count - 1) == Integer.MIN_VALUE ? count - 1 : count;
    }

    private static void waitRows(final SixRefreshView list, final int count) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Requiring the list to have stopped refreshing keeps a half-finished load from
                // passing just because the count already matches.
                return rows(list) == count && !list.isRefreshing();
            }
        });
    }

    private static void waitToast(final String toast) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Calling equals on the expected text means a null latest toast gives false
                // instead of throwing.
                return toast.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Lays the list out a few rows high, as a phone shows it. */
    private static void layOut(View list) {
        // Both specs are EXACTLY, so the list gets a fixed 1080 by 600 box. Rows beyond 600 pixels
        // get no view until the list is scrolled and laid out again.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
    }

    private static Intent lineExtras(String price) {
        Intent intent = new Intent().putExtra("wantPrice", price).putExtra("contactName", "赵经理").putExtra("phone", "13800004485");
        // The names and values arrays pair up by index. The loop runs over names.length, so values
        // must be at least as long.
        String[] names = {"startProvince", "startCity", "endProvince", "endCity", "passCity", "tranType", "carType",
                "carLong", "sendWeight", "sendHZ", "sendTime", "thingsType", "details"};
        String[] values = {"河北", "邯郸", "北京", "北京", "石家庄", "整车", "平板", "13米", "30吨", "每天", "2天", "钢材", "当天发车"};
        for (int i = 0; i < names.length; i++) {
            intent.putExtra(names[i], values[i]);
        }
        return intent;
    }

    private static ShowRoomActivity openShowRoom() {
        // Uses a price of 120. The show room is built from the very intent the tap started, so
        // whatever extras that tap put in reach ShowRoomActivity unchanged.
        LineDetailActivity line = Robolectric.buildActivity(LineDetailActivity.class, lineExtras("120")).setup().get();
        click(line.findViewById(R.id.line_detail_into_showroom));
        Intent intent = shadowOf(line).getNextStartedActivity();
        assertEquals(ShowRoomActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ShowRoomActivity.class, intent).setup().get();
    }

    private static View tab(ShowRoomActivity room, int position) {
        // Relies on the fragment manager's order: 0 is the introduction, 1 the album, 2 the goods
        // and 3 the contacts in these tests.
        return room.getSupportFragmentManager().getFragments().get(position).getView();
    }

    @Test
    public void showRoomShowsIntroductionAlbumGoodsAndAsksAGuestToLogIn() {
        final ShowRoomActivity room = openShowRoom();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(tab(room, 0), R.id.tv_introduce).startsWith("示范货运集团成立于 2008 年");
            }
        });

        final SixRefreshView album = (SixRefreshView) tab(room, 1).findViewById(R.id.refresh_layout);
        // The album's first page has 5 rows and the next load adds 2, for 7. A third load only
        // produces the no-more toast.
        waitRows(album, 5);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View row = album.getRecyclerView().getLayoutManager().findViewByPosition(0);
                // Waits until the image loader has put a bitmap drawable into the first row, not
                // merely until the row exists.
                return ((ImageView) row.findViewById(R.id.photo_image)).getDrawable() instanceof GlideBitmapDrawable;
            }
        });
        album.loadMore();
        waitRows(album, 7);
        album.loadMore();
        waitToast("没有更多了");

        SixRefreshView goods = (SixRefreshView) tab(room, 2).findViewById(R.id.refresh_layout);
        // The goods follow the same paging: 10 rows, then 12, then a toast on the third load.
        waitRows(goods, 10);
        goods.loadMore();
        waitRows(goods, 12);
        goods.loadMore();
        waitToast("没有更多数据3");
        View newest = goods.getRecyclerView().getLayoutManager().findViewByPosition(0);
        assertEquals("河北省邯郸市", text(newest, R.id.start_location));
        assertEquals("32.0吨", text(newest, R.id.things_count));

        View contacts = tab(room, 3);
        TextView prompt = (TextView) contacts.findViewById(R.id.contact_login);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        // A guest sees the login prompt and an empty contact list. Tapping the prompt both starts
        // LoginActivity and shows a toast.
        assertEquals(0, rows((SixRefreshView) contacts.findViewById(R.id.recycle_view)));
        click(prompt);
        assertEquals(LoginActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
        assertEquals("去登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedInUserSeesTheContactsInFull() {
        // Gson fills the user from the UserId and UserName keys. Because it is set before the show
        // room opens, the contacts load in full.
        MyApplication.user = new Gson().fromJson("{\"UserId\":4485127,\"UserName\":\"shifan\"}", Users.class);
        ShowRoomActivity room = openShowRoom();
        View contacts = tab(room, 3);
        SixRefreshView list = (SixRefreshView) contacts.findViewById(R.id.recycle_view);
        waitRows(list, 2);
        assertEquals(View.GONE, contacts.findViewById(R.id.contact_login).getVisibility());
        // measure(0, 0) passes UNSPECIFIED specs, and the 4000-pixel-high layout gives room for
        // both rows to get views before findViewByPosition.
        list.getRecyclerView().measure(0, 0);
        list.getRecyclerView().layout(0, 0, 1080, 4000);
        View row = list.getRecyclerView().getLayoutManager().findViewByPosition(0);
        assertEquals("赵经理", text(row, R.id.contact_name));
        assertEquals("13800004485", text(row, R.id.contact_mobile));
    }

    @Test
    public void contactsScrolledIntoViewAfterLogoutAreMaskedEvenWithoutAMobile() {
        // Clones contact 4485102 six times under ids 4485110 to 4485115, each with an empty
        // mobile. Added to the 2 existing contacts, that makes the 8 rows awaited below.
        for (int id = 4485110; id < 4485116; id++) {
            JsonObject contact = server.getDb().find("contacts", "Id", 4485102).deepCopy();
            contact.addProperty("Id", id);
            contact.addProperty("ContactMobile", "");
            server.getDb().add("contacts", contact);
        }
        MyApplication.user = new Gson().fromJson("{\"UserId\":4485127,\"UserName\":\"shifan\"}", Users.class);
        SixRefreshView list = (SixRefreshView) tab(openShowRoom(), 3).findViewById(R.id.recycle_view);
        waitRows(list, 8);
        RecyclerView rows = list.getRecyclerView();
        // The first layout binds only the rows that fit in 600 pixels, while a user is still set.
        // Clearing the user and then scrolling to row 7 makes that row bind for the first time as
        // a guest. So the masking has to be decided at bind time, and it must apply even to an
        // empty mobile.
        layOut(rows);
        MyApplication.user = null;
        rows.scrollToPosition(7);
        layOut(rows);
        View last = rows.getLayoutManager().findViewByPosition(7);
        assertEquals("钱**", text(last, R.id.contact_name));
        assertEquals("********", text(last, R.id.contact_mobile));
    }

    @Test
    public void lineDetailMasksTheContactForAGuestUntilLogin() {
        // Keeps the controller so the same activity can be driven through a lifecycle round trip
        // after the login.
        ActivityController<LineDetailActivity> controller = Robolectric.buildActivity(LineDetailActivity.class, lineExtras("120")).setup();
        LineDetailActivity line = controller.get();
        View root = line.getWindow().getDecorView();
        assertEquals("河北邯郸", text(root, R.id.line_start_location));
        assertEquals("120元/吨", text(root, R.id.line_detail_price));
        assertEquals("钢材", text(root, R.id.line_detail_things_style));
        assertEquals("赵**", text(root, R.id.line_detail_contact_person));
        assertEquals("138********", text(root, R.id.line_detail_contact_phone));

        click(line.findViewById(R.id.line_detail_login_now));
        assertEquals(LoginActivity.class.getName(), shadowOf(line).getNextStartedActivity().getComponent().getClassName());
        MyApplication.user = new Gson().fromJson("{\"UserId\":1,\"UserName\":\"huayun\"}", Users.class);
        // Pauses, stops, restarts and resumes the activity, as when coming back from the login
        // screen. The unmasked contact must appear on the same views without the activity being
        // rebuilt.
        controller.pause().stop().restart().start().resume();
        assertEquals("赵经理", text(root, R.id.line_detail_contact_person));
        assertEquals("13800004485", text(root, R.id.line_detail_contact_phone));
        assertEquals(View.GONE, line.findViewById(R.id.line_detail_login_now).getVisibility());

        // An empty price must show the negotiable label instead of a number.
        LineDetailActivity noPrice = Robolectric.buildActivity(LineDetailActivity.class, lineExtras("")).setup().get();
        assertEquals("电议", text(noPrice.getWindow().getDecorView(), R.id.line_detail_price));
    }

    @Test
    public void resourceDetailShowsTheLoginRowToAGuestOnly() {
        ActivityController<ResourceDetail> controller = Robolectric.buildActivity(ResourceDetail.class).setup();
        View loginRow = controller.get().findViewById(R.id.login_now);
        assertEquals(View.VISIBLE, loginRow.getVisibility());
        MyApplication.user = new Gson().fromJson("{\"UserId\":1,\"UserName\":\"huayun\"}", Users.class);
        // After the round trip the login row must be hidden on the existing activity.
        controller.pause().stop().restart().start().resume();
        assertEquals(View.GONE, loginRow.getVisibility());
        // A fresh activity built while a user is set must hide the login row from the start.
        ResourceDetail loggedIn = Robolectric.buildActivity(ResourceDetail.class).setup().get();
        assertEquals(View.GONE, loggedIn.findViewById(R.id.login_now).getVisibility());
    }

    @Test
    public void sampleScreensOpenWithTheirLayouts() {
        ResourceDetail detail = Robolectric.buildActivity(ResourceDetail.class).setup().get();
        assertEquals("货源详情", text(detail.getWindow().getDecorView(), R.id.toolbar_title));
        assertEquals(10, ((RecyclerView) detail.findViewById(R.id.recycle_low_send)).getAdapter().getItemCount());

        DistributionActivity distribution = Robolectric.buildActivity(DistributionActivity.class).setup().get();
        assertEquals(2, ((RecyclerView) distribution.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // Only checks that setup completes without throwing.
        Robolectric.buildActivity(SourceGoodsActivity.class).setup();
    }
}
