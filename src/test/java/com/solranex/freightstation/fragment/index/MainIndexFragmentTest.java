/*
 * Robolectric tests for the home tab of MainBottomActivity, whose fragment holds three child
 * lists: stations, goods and lines. Each test starts the activity against the test server, then
 * polls with waitFor until a list's row count and refresh state match what held() counts in the
 * server's database for a city id. Lists load ten rows a page and add a footer row, so rows()
 * subtracts one and the first-page waits expect min(10, held). City changes come from the city
 * screen or as MessageEvent posts on the default EventBus, and the lists then reload for the new
 * place.
 */
package com.solranex.freightstation.fragment.index;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.six.fastlibrary.view.SixRefreshView;
import com.solranex.freightstation.AppTestCase;
import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.city.CityListTest;
import com.solranex.freightstation.activity.city.SelectCityActivity;
import com.solranex.freightstation.activity.index.MainBottomActivity;
import com.solranex.freightstation.activity.search.SearchMainNewActivity;
import com.solranex.freightstation.activity.web.StationShowActivity;
import com.solranex.freightstation.activity.web.WebGoodsDetailsActivity;
import com.solranex.freightstation.activity.web.WebLineDetailsActivity;
import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.fragment.index.sub.MainGoodsFragment;
import com.solranex.freightstation.fragment.index.sub.MainPrepareFragment;
import com.solranex.freightstation.fragment.index.sub.MainStationFragment;
import com.solranex.freightstation.server.Db;
import com.solranex.freightstation.utils.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;

import static com.solranex.freightstation.activity.search.SearchTestSupport.click;
import static com.solranex.freightstation.activity.search.SearchTestSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainIndexFragmentTest extends AppTestCase {
    /**
     * The order fixes the index i used by every helper: 0 for stations, 1 for goods, 2 for lines.
     */
    private static final Class<?>[] LISTS = {MainStationFragment.class, MainGoodsFragment.class, MainPrepareFragment.class};
    private MainBottomActivity activity;
    private MainIndexFragment home;

    private void start() {
        activity = Robolectric.buildActivity(MainBottomActivity.class, new Intent()).setup().get();
        // The home fragment is the one in main_container right after setup.
        home = (MainIndexFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private View view(int i) {
        // Finds list i among the home fragment's child fragments by class; if none matches, the
        // test fails naming that class.
        for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
            if (LISTS[i].isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(LISTS[i]);
    }

    private SixRefreshView list(int i) {
        return (SixRefreshView) view(i).findViewById(R.id.refresh_layout);
    }

    /** The rows list i shows (its footer row left out). */
    private int rows(int i) {
        // The adapter count includes one footer row. max keeps an empty adapter at 0 rather than
        // -1.
        return Math.max(0, list(i).getRecyclerView().getAdapter().getItemCount() - 1);
    }

    private void waitRows(final int i, final int rows) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waiting for the spinner to stop as well keeps later checks from reading a list
                // whose refresh is still running.
                return rows(i) == rows && !list(i).isRefreshing();
            }
        });
    }

    private void waitIdle(final int i) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !list(i).isRefreshing();
            }
        });
    }

    /** Waits until each list shows its first page of the rows the server holds. */
    private void waitFirstPages(int[] held) {
        for (int i = 0; i < LISTS.length; i++) {
            // With more than ten rows held, the first page shows ten; otherwise it shows all of
            // them, and a city with none expects 0.
            waitRows(i, Math.min(10, held[i]));
        }
    }

    /** Loads the next pages of list i until it shows all the rows the server holds. */
    private void pageToEnd(int i, int held) {
        // Each loadMore adds at most ten rows. For 23 held rows, the waits expect 20, then 23.
        while (rows(i) < held) {
            list(i).loadMore();
            waitRows(i, Math.min(rows(i) + 10, held));
        }
    }

    private String text(int i, int position, int id) {
        return ((TextView) CityListTest.row(list(i).getRecyclerView(), position).findViewById(id)).getText().toString();
    }

    private Intent open(int i, int id, Class<?> screen) {
        // Always taps the first row's item view and checks which screen the resulting intent
        // targets.
        CityListTest.row(list(i).getRecyclerView(), 0).findViewById(id).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** How many stations, goods and lines the server holds for the city (everywhere for null). */
    private int[] held(String cityId) {
        int[] held = new int[3];
        for (JsonObject user : server.getDb().list("users")) {
            // A station counts only if IsEnter is the string true and, unless cityId is null, its
            // CityId matches. Goods and lines are counted by OriginCityId.
            held[0] += "true".equals(Db.str(user, "IsEnter")) && (cityId == null || cityId.equals(Db.str(user, "CityId"))) ? 1 : 0;
        }
        // Slot 0 is null because stations are counted from the users rows above.
        String[] rows = {null, "goods", "lines"};
        for (int i = 1; i < 3; i++) {
            held[i] = (cityId == null ? server.getDb().list(rows[i]) : server.getDb().findAll(rows[i], "OriginCityId", cityId)).size();
        }
        return held;
    }

    /**
     * Builds the city bean that the events carry; only the province id, city id and name are set.
     */
    private static Address.CityBean city(int province, int city, String name) {
        Address.CityBean bean = new Address.CityBean();
        bean.setI_province_identifier(province);
        bean.setI_city_identifier(city);
        bean.setNvc_city_name(name);
        return bean;
    }

    @Test
    public void homeShowsBannersAndTheListsOfTheLocatedCity() throws Exception {
        start();
        // The label shows the located city, and its lists are checked against the rows held for
        // 1301.
        assertEquals("石家庄市 ▾", ((TextView) home.getView().findViewById(R.id.home_city)).getText().toString());
        waitFirstPages(held("1301"));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits until the banner view has one child for each banner row in the database.
                return server.getDb().list("banners").size() == ((ViewGroup) home.getView().findViewById(R.id.home_banner)).getChildCount();
            }
        });
        assertEquals("华运物流", text(0, 0, R.id.Title));
        Intent station = open(0, R.id.station_item_layout, StationShowActivity.class);
        // The station row's intent carries that station's user id and name.
        assertEquals(1, station.getIntExtra("userId", 0));
        assertEquals("华运物流", station.getStringExtra("name"));
        assertTrue(text(1, 0, R.id.start_address).contains("石家庄"));
        // The goods' page comes from the server the app's setting names, and shows that goods.
        Intent goods = open(1, R.id.goods_item_layout, WebGoodsDetailsActivity.class);
        WebView page = (WebView) Robolectric.buildActivity(WebGoodsDetailsActivity.class, goods).setup().get().findViewById(R.id.goods_detail_webView);
        // The \A delimiter makes the whole response body a single token.
        try (Scanner answer = new Scanner(new URL(shadowOf(page).getLastLoadedUrl()).openStream(), "UTF-8")) {
            assertTrue(answer.useDelimiter("\\A").next().contains(text(1, 0, R.id.goods_name)));
        }
        assertTrue(text(2, 0, R.id.line_start_address).contains("石家庄"));
        // A line row opens the line details with a positive followId.
        assertTrue(open(2, R.id.line_find_item_layout, WebLineDetailsActivity.class).getIntExtra("followId", 0) > 0);

        home.getView().findViewById(R.id.home_search).performClick();
        // The search box on the home view opens the search screen.
        assertEquals(SearchMainNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCityPickedOnTheCityScreenReloadsTheThreeLists() {
        start();
        waitFirstPages(held("1301"));
        home.getView().findViewById(R.id.home_city).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // Builds the city screen from the intent the label tap started and taps a city in it. The
        // home lists then reload with the rows held for 1302.
        SelectCityActivity cities = CityListTest.loaded(Robolectric.buildActivity(SelectCityActivity.class, pick).setup().get());
        CityListTest.tap(CityListTest.section(cities, "河北省"), "唐山市");
        waitFirstPages(held("1302"));
        assertEquals("唐山市 ▾", ((TextView) home.getView().findViewById(R.id.home_city)).getText().toString());
        // The station list now starts with a station of the new city.
        assertEquals("冀唐货运", text(0, 0, R.id.Title));
    }

    @Test
    public void eachListPagesToItsEndThenSaysNoMoreAndRefreshesOnPull() {
        start();
        int[] held = held("1301");
        waitFirstPages(held);
        for (int i = 0; i < LISTS.length; i++) {
            pageToEnd(i, held[i]);
            // One more loadMore past the end must add nothing. It must show the no-more toast and
            // put the no-more text in the footer row, which sits at position held[i].
            list(i).loadMore();
            settle();
            assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
            assertEquals(held[i], rows(i));
            assertEquals("没有更多了", ((TextView) CityListTest.row(list(i).getRecyclerView(), held[i])).getText().toString());
            list(i).autoRefresh();
            // A pull refresh starts again at the first page, so the list falls back to ten rows.
            waitRows(i, 10);
        }
    }

    @Test
    public void aFailedRefreshStopsTheSpinner() {
        start();
        waitFirstPages(held("1301"));
        // With the server stopped, every refresh fails; waitIdle passes only once the spinner has
        // been turned off.
        server.stop();
        for (int i = 0; i < LISTS.length; i++) {
            list(i).autoRefresh();
            waitIdle(i);
        }
    }

    @Test
    public void theDestinationPickerNarrowsTheGoodsAndTheLinesToBeijing() {
        start();
        waitFirstPages(held("1301"));
        // 北京市 / 北京市: the goods keep it for their next load, the lines reload at once.
        click(view(1).findViewById(R.id.line_destination));
        pick(1, 1);
        list(1).autoRefresh();
        click(view(2).findViewById(R.id.line_destination1));
        pick(1, 1);
        for (int i = 1; i < LISTS.length; i++) {
            // Both lists then hold two rows, and the checked rows end in Beijing.
            waitRows(i, 2);
        }
        assertTrue(text(1, 0, R.id.end_address).contains("北京"));
        assertTrue(text(2, 1, R.id.line_end_address).contains("北京"));
    }

    @Test
    public void anEmptyCityEmptiesTheListsAndTheNationwideCityListsAll() {
        start();
        waitFirstPages(held("1301"));
        // 宜昌 has no station, goods or line.
        EventBus.getDefault().post(new MessageEvent("ko", city(42, 4205, "宜昌市")));
        // All three lists must reach zero rows and stop refreshing.
        waitFirstPages(new int[3]);
        // After a whole province, 全国 asks for every place again.
        Address.CityBean hebei = city(13, 0, null);
        hebei.setNvc_province("河北省");
        EventBus.getDefault().post(new MessageEvent("ok", hebei));
        // Only the station list is checked here for a first page of ten.
        waitRows(0, 10);
        // A province answer that came after the 全国 one would be taken for its next page.
        for (int i = 1; i < LISTS.length; i++) {
            waitIdle(i);
        }
        // The nationwide place has to show every row, which held(null) counts.
        EventBus.getDefault().post(new MessageEvent("ko", MyApplication.nationwide()));
        int[] all = held(null);
        waitFirstPages(all);
        for (int i = 0; i < LISTS.length; i++) {
            // Paging each list to its end shows that every held row arrives, not only the first
            // page.
            pageToEnd(i, all[i]);
        }
    }
}
