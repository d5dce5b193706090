/*
 * Drives the city pickers (SelectCityActivity and MarketingAddress) through Robolectric and checks
 * what their sections list and what a tapped city leaves behind. The static helpers build on each
 * other: row lays out one RecyclerView position, section scans every row for a title and returns
 * that row's grid, names reads the labels from a grid's adapter, and tap clicks the grid item with
 * a given label. open and loaded wait until the 河北省 section appears and, outside MarketingAddress,
 * until the hot section holds more than one name. The tests read and reset MyApplication's static
 * fields (location, cityBean, recentCity) around each screen, so those values carry from one step
 * to the next.
 */
package com.solranex.freightstation.activity.city;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.six.fastlibrary.base.BasePresenter;
import com.six.fastlibrary.view.SixRefreshView;
import com.solranex.freightstation.AppTestCase;
import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.Address;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CityListTest extends AppTestCase {

    /** Opens the screen and waits until its provinces (and hot cities) have arrived. */
    static <T extends Activity> T open(Class<T> screen) {
        // setup() runs the activity through create, start and resume, so the screen has already
        // begun loading when loaded starts waiting.
        return loaded(Robolectric.buildActivity(screen, new Intent()).setup().get());
    }

    public static <T extends Activity> T loaded(final T activity) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The province section must be rendered; for any screen other than
                // MarketingAddress the hot-city grid must also hold at least two names before the
                // wait ends.
                return section(activity, "河北省") != null
                        && (activity instanceof MarketingAddress || names(section(activity, "热门城市")).size() > 1);
            }
        });
        return activity;
    }

    /** The list's row at that position, laid out. */
    public static View row(RecyclerView list, int position) {
        // RecyclerView binds view holders only for laid-out positions, so the list is scrolled to
        // the position and laid out at 480 by 3000 px first; without this,
        // findViewHolderForAdapterPosition can return null for a row that is off screen.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The grid of the city list's section with that title, or null. */
    public static GridView section(Activity activity, String title) {
        // Every row is laid out in turn until a title matches, costing one layout pass per row;
        // rows without a title view are skipped.
        RecyclerView list = ((SixRefreshView) activity.findViewById(R.id.refresh_layout)).getRecyclerView();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView name = (TextView) row.findViewById(R.id.city_section_title);
            if (name != null && title.equals(name.getText().toString())) {
                return (GridView) row.findViewById(R.id.city_section_grid);
            }
        }
        return null;
    }

    static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        // Each label comes from a fresh view built by the adapter (convertView null) rather than
        // from the grid's children, so this works even when the grid itself was never laid out.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.type_text)).getText().toString());
        }
        return names;
    }

    public static void tap(GridView grid, String name) {
        // A name that is not listed fails the assertion, with the name as its message, instead of
        // clicking position -1.
        int i = names(grid).indexOf(name);
        assertTrue(name, i >= 0);
        // The position is passed as both the position and the id of the click.
        grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
    }

    /** Types the keyword into the focused search box and searches. */
    static void search(Activity activity, String key) {
        EditText box = (EditText) activity.findViewById(R.id.city_search_key);
        // The box is marked as the focused view before its text is set and the search action is
        // sent through onEditorAction.
        shadowOf(activity).setCurrentFocus(box);
        box.setText(key);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * A bean with only its name set, which is enough here because every check compares cities by
     * their shown names.
     */
    private static Address.CityBean city(String name) {
        Address.CityBean bean = new Address.CityBean();
        bean.setNvc_city_name(name);
        return bean;
    }

    @Test
    public void switchingTheCityFromTheListKeepsItAmongTheRecentVisits() {
        SelectCityActivity activity = open(SelectCityActivity.class);
        // The located section is expected to hold exactly one city, and the hot section must start
        // with its 全 国 entry and include 北京市.
        assertEquals("[石家庄市]", names(section(activity, "定位城市")).toString());
        List<String> hot = names(section(activity, "热门城市"));
        assertTrue(hot.get(0).equals("全 国") && hot.contains("北京市"));

        // Pulling down locates again and reloads the list.
        MyApplication.defaultLocalcity = null;
        // The stored city and the latitude are cleared so that the asserts after the refresh show
        // that both were set again; a different adapter instance shows that the list was rebuilt.
        MyApplication.latitude = 0;
        SixRefreshView refresh = (SixRefreshView) activity.findViewById(R.id.refresh_layout);
        RecyclerView.Adapter shown = refresh.getRecyclerView().getAdapter();
        refresh.autoRefresh();
        assertNotSame(shown, refresh.getRecyclerView().getAdapter());
        assertEquals(38.04, MyApplication.latitude, 1e-9);
        assertEquals(114.51, MyApplication.longitude, 1e-9);
        assertEquals(1301, MyApplication.defaultLocalcity.getI_city_identifier());

        // loaded is called again because the refresh replaced the list's contents, and the tapped
        // city must reach MyApplication.cityBean with its identifier and area code.
        tap(section(loaded(activity), "河北省"), "唐山市");
        assertTrue(activity.isFinishing());
        assertEquals(1302, MyApplication.cityBean.getI_city_identifier());
        assertEquals("0315", MyApplication.cityBean.getNvc_areacode());

        // The recent visits survive a restart of the app.
        MyApplication.recentCity = null;
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        // Because recentCity was cleared, only the application's onCreate can fill it again, so
        // the next assertion shows that the visit was kept across the restart; baseUrl is pointed
        // at server.getBaseUrl() again before the screen opens.
        BasePresenter.baseUrl = server.getBaseUrl();
        assertEquals("[唐山市]", names(section(open(SelectCityActivity.class), "最近访问")).toString());
    }

    @Test
    public void recentVisitsKeepTheNewestThreeWithoutRepeats() {
        // Worked example: starting from [唐山市, 北京市, 天津市], tapping 石家庄市 puts it first and drops 天津市
        // to keep three; tapping 唐山市, which is already listed, leaves the order unchanged.
        List<Address.CityBean> recent = MyApplication.recentCity.getCityBeens();
        recent.add(city("唐山市"));
        recent.add(city("北京市"));
        recent.add(city("天津市"));
        tap(section(open(SelectCityActivity.class), "河北省"), "石家庄市");
        assertEquals("[石家庄市, 唐山市, 北京市]", names(section(open(SelectCityActivity.class), "最近访问")).toString());
        tap(section(open(SelectCityActivity.class), "河北省"), "唐山市");
        assertEquals("[石家庄市, 唐山市, 北京市]", names(section(open(SelectCityActivity.class), "最近访问")).toString());
    }

    @Test
    public void multiGridShowsTheCitiesAndTogglesOnlyTheTappedOne() {
        // The adapter is tested alone on a bare GridView; changeState(1) must set the clicked flag
        // on item 1 and leave item 0 unset.
        MutilGridCityAdapter adapter = new MutilGridCityAdapter(RuntimeEnvironment.getApplication());
        adapter.addData(Arrays.asList(city("唐山市"), city("北京市")));
        GridView grid = new GridView(RuntimeEnvironment.getApplication());
        grid.setAdapter(adapter);
        assertEquals("[唐山市, 北京市]", names(grid).toString());
        adapter.changeState(1);
        assertFalse(((Address.CityBean) adapter.getItem(0)).isClicked());
        assertTrue(((Address.CityBean) adapter.getItem(1)).isClicked());
    }

    @Test
    public void searchingFindsProvincesAndCitiesOrSaysWhy() {
        SelectCityActivity activity = open(SelectCityActivity.class);
        // A keyword of only a space is turned away at once with a toast, while the 火星 search
        // answers later, so its toast is polled for.
        search(activity, " ");
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        search(activity, "火星");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "没有查询结果".equals(ShadowToast.getTextOfLatestToast());
            }
        });

        search(activity, "河北");
        // The test treats a non-null adapter on the results grid as the sign that the search has
        // finished.
        final GridView results = (GridView) activity.findViewById(R.id.search_city_grid);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return results.getAdapter() != null;
            }
        });
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_city_layout).getVisibility());
        tap(results, "河北省");
        assertTrue(activity.isFinishing());
        // A whole province: the lists read its code as the province code.
        assertNull(MyApplication.cityBean.getNvc_city_name());
        assertEquals(13, MyApplication.cityBean.getI_province_identifier());
        assertEquals("0311", MyApplication.cityBean.getNvc_province_code());
    }

    @Test
    public void mainBusinessAreaReturnsTheTappedCity() {
        // Unlike SelectCityActivity, this screen hands the tapped city back through its result
        // intent under "cityBean" once confirm is clicked.
        MarketingAddress activity = open(MarketingAddress.class);
        // Pulling down locates again and keeps the areas.
        ((SixRefreshView) activity.findViewById(R.id.refresh_layout)).autoRefresh();
        // loaded waits again because the refresh reloads the sections before the tap.
        tap(section(loaded(activity), "河南省"), "郑州市");
        activity.findViewById(R.id.confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Address.CityBean picked = (Address.CityBean) shadowOf(activity).getResultIntent().getSerializableExtra("cityBean");
        assertEquals(4101, picked.getI_city_identifier());
        assertEquals("0371", picked.getNvc_areacode());
    }
}
