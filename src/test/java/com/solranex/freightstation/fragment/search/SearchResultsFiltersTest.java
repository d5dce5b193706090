package com.solranex.freightstation.fragment.search;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solranex.freightstation.AppTestCase;
import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.index.SearchStationAddressActivity;
import com.solranex.freightstation.activity.search.SearchMainNewActivity;
import com.solranex.freightstation.activity.search.SearchTestSupport;
import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.GoodsInfo;
import com.solranex.freightstation.entity.LineInfo;
import com.solranex.freightstation.entity.SearchCity;
import com.solranex.freightstation.entity.Station;
import com.solranex.freightstation.server.Db;
import com.solranex.freightstation.utils.MessageEvent;
import com.six.fastlibrary.base.NormalAdapter;
import com.six.fastlibrary.view.SixRefreshView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import static com.solranex.freightstation.activity.search.SearchTestSupport.click;
import static com.solranex.freightstation.activity.search.SearchTestSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The result lists' filters, checked against the server's rows they should show; the city is the located 石家庄市. */
public class SearchResultsFiltersTest extends AppTestCase {
    private SearchMainNewActivity a;
    private SixRefreshView list;
    private NormalAdapter<?, ?> adapter;

    /** Searches "" as the type of the menu item (0: 配货站) and gives its fragment. */
    private <F> F searchAll(int menu, final Class<F> type) {
        a = SearchTestSupport.open(null);
        SearchTestSupport.enter((EditText) a.findViewById(R.id.sr_key_world), "");
        if (menu != 0) {
            SearchTestSupport.switchType(a, menu);
        }
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return a.getSupportFragmentManager().findFragmentByTag(type.getName()) != null;
            }
        });
        return type.cast(a.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /** Ids of the server's rows (stations: entered users) with the value (and the place in the business area). */
    private Set<Integer> rowsOf(String collection, String field, String value, String area) {
        Set<Integer> ids = new HashSet<>();
        boolean users = "users".equals(collection);
        for (JsonObject row : server.getDb().list(collection)) {
            String business = Db.str(row, "BusinessArea");
            if (value.equals(Db.str(row, field)) && (!users || "true".equals(Db.str(row, "IsEnter")))
                    && (area == null || (business != null && business.contains(area)))) {
                ids.add(Db.intOf(row, users ? "UserId" : "Id", 0));
            }
        }
        return ids;
    }

    /** Waits until the list has loaded the rows of these ids, or (null) this many rows (-1: any). */
    private void shows(final Set<Integer> ids, final int rows) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Set<Integer> shown = new HashSet<>();
                for (Object row : adapter.getDatas()) {
                    shown.add(row instanceof Station ? ((Station) row).getUserId()
                            : row instanceof GoodsInfo ? ((GoodsInfo) row).getId() : ((LineInfo) row).getId());
                }
                return !list.isRefreshing() && (ids == null ? rows < 0 || shown.size() == rows : shown.equals(ids));
            }
        });
        if (ids != null || rows < 0) {
            // A short list's end is in view and asks for one page more; its answer comes before a next filter.
            settle();
        }
    }

    /** Loads pages of 10 until all the rows are there, then once more: "没有更多数据". */
    private void pageToTheEnd(int all) {
        for (int shown = 10; shown < all + 10; shown += 10) {
            shows(null, Math.min(shown, all));
            list.loadMore();
        }
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "没有更多数据".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** The current city becomes 河北省 (cityId 0) or a city (which is read by its id alone), as the city screen posts it. */
    private static void cityIs(int cityId, String city) {
        Address.CityBean bean = new Address.CityBean();
        bean.setI_province_identifier(13);
        bean.setNvc_province("河北省");
        bean.setI_city_identifier(cityId);
        bean.setNvc_city_name(city);
        EventBus.getDefault().post(new MessageEvent("ko", bean));
    }

    private SearchStationFragment stations() {
        SearchStationFragment f = searchAll(0, SearchStationFragment.class);
        list = f.refreshLayout;
        adapter = f.mAdapter;
        shows(null, 10);
        return f;
    }

    @Test
    public void regionPickersAndBusinessAreasNarrowTheStations() {
        SearchStationFragment f = stations();
        // nationwide: every station page by page, then a province (天津市), then 全国 again
        EventBus.getDefault().post(new MessageEvent("ko", MyApplication.nationwide()));
        pageToTheEnd(rowsOf("users", "IsEnter", "true", null).size());
        click(f.lineStartarea);
        pick(2);
        shows(rowsOf("users", "ProId", "12", null), 0);
        click(f.lineStartarea);
        pick(0);
        shows(null, 10);
        // a province, the whole of it: a city and a county of it (唐山市 路北区), then 全部 of the province
        cityIs(0, "");
        shows(null, 10);
        click(f.lineStartarea);
        pick(2, 2);
        shows(rowsOf("users", "CountyId", "130203", null), 0);
        click(f.lineStartarea);
        pick(0, 0);
        shows(null, 10);
        assertEquals("河北省", f.searchRegion.getText().toString());
        // then a city: a county of it (桥西区), then another city (北京市) without that county or province
        cityIs(1301, "石家庄市");
        shows(null, -1);
        click(f.lineStartarea);
        pick(2);
        shows(rowsOf("users", "CountyId", "130104", null), 0);
        cityIs(1101, "北京市");
        shows(rowsOf("users", "CityId", "1101", null), 0);

        // 主营区域 on a fresh search in 石家庄: a ticked city (唐山市), then 全国; last, a refresh fails
        f = stations();
        chooseArea(f, "唐山市");
        shows(rowsOf("users", "CityId", "1301", "唐山"), 0);
        chooseArea(f, "全国");
        shows(null, 10);
        // then 唐山市 again, and the city 北京市 drops it
        chooseArea(f, "唐山市");
        shows(rowsOf("users", "CityId", "1301", "唐山"), 0);
        cityIs(1101, "北京市");
        shows(rowsOf("users", "CityId", "1101", null), 0);
        refreshFails();
    }

    /** With no server to answer, a refresh stops its spinner and says why. */
    private void refreshFails() {
        server.stop();
        list.autoRefresh();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !list.isRefreshing() && adapter.getDatas().isEmpty();
            }
        });
    }

    /** 主营区域: taps the text there, confirms, and the result comes back. */
    private void chooseArea(SearchStationFragment f, String text) {
        click(f.lineMainfilter);
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        Activity areas = Robolectric.buildActivity(SearchStationAddressActivity.class, request.intent).setup().get();
        SearchTestSupport.waitShown(areas.getWindow().getDecorView(), "唐山市");
        click(SearchTestSupport.find(areas.getWindow().getDecorView(), text));
        if (!areas.isFinishing()) {
            click(areas.findViewById(R.id.btn_sure));
        }
        assertEquals(Activity.RESULT_OK, shadowOf(areas).getResultCode());
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(areas).getResultIntent());
    }

    /**
     * Pages 石家庄's list to the end, refreshes, narrows to origin 桥西区, then destination 北京市; widens the origin again.
     * Then, to anywhere, each origin picker: 天津市 then 全国 again; in 河北省 唐山市 then the whole province; in 石家庄市
     * 桥西区, then the city 北京市. Last, a refresh fails.
     */
    private void pagesAndNarrows(SixRefreshView list, NormalAdapter<?, ?> adapter, String rows, View origin, View destination,
            TextView label) {
        this.list = list;
        this.adapter = adapter;
        // the first origin tap in a city that the region data lacks opens nothing
        shows(null, 10);
        cityIs(9999, "无名市");
        shows(null, 0);
        click(origin);
        cityIs(1301, "石家庄市");
        pageToTheEnd(rowsOf(rows, "OriginCityId", "1301", null).size());
        list.autoRefresh();
        shows(null, 10);
        click(origin);
        pick(2);
        Set<Integer> both = rowsOf(rows, "OriginCountyId", "130104", null);
        shows(both, 0);
        click(destination);
        pick(1, 1);
        Set<Integer> toBeijing = rowsOf(rows, "DestinationCityId", "1101", null);
        both.retainAll(toBeijing);
        shows(both, 0);
        // origin 全部 drops the county; a county again, then 全 国 drops every origin id
        click(origin);
        pick(0);
        Set<Integer> fromTheCity = rowsOf(rows, "OriginCityId", "1301", null);
        fromTheCity.retainAll(toBeijing);
        shows(fromTheCity, 0);
        click(origin);
        pick(2);
        shows(both, 0);
        EventBus.getDefault().post(new MessageEvent("ko", MyApplication.nationwide()));
        shows(toBeijing, 0);

        click(destination);
        pick(0);
        shows(null, 10);
        click(origin);
        pick(2);
        shows(rowsOf(rows, "OriginProId", "12", null), 0);
        click(origin);
        pick(0);
        shows(null, 10);
        cityIs(0, "");
        shows(null, 10);
        click(origin);
        pick(2, 0);
        shows(rowsOf(rows, "OriginCityId", "1302", null), 0);
        click(origin);
        pick(0, 0);
        shows(null, 10);
        assertEquals("河北省", label.getText().toString());
        cityIs(1301, "石家庄市");
        shows(null, 10);
        click(origin);
        pick(2);
        shows(rowsOf(rows, "OriginCountyId", "130104", null), 0);
        cityIs(1101, "北京市");
        shows(rowsOf(rows, "OriginCityId", "1101", null), 0);
        refreshFails();
    }

    /** 主营区域's search box finds a city, and a tap on it gives it back to the station search. */
    @Test
    public void businessAreaSearchGivesBackTheFoundCity() {
        Activity areas = Robolectric.buildActivity(SearchStationAddressActivity.class).setup().get();
        View root = areas.getWindow().getDecorView();
        SearchTestSupport.waitShown(root, "搜索");
        ((EditText) root.findViewById(R.id.city_search_key)).setText("唐山");
        click(SearchTestSupport.find(root, "搜索"));
        GridView results = (GridView) areas.findViewById(R.id.search_city_grid);
        SearchTestSupport.waitShown(results, "唐山市");
        results.performItemClick(results.getChildAt(0), 0, 0);
        SearchCity city = shadowOf(areas).getResultIntent().getParcelableExtra("searchCity");
        assertEquals("唐山市", city.getNvc_name());
    }

    @Test
    public void goodsPageAndNarrowByOriginAndDestination() {
        SearchGoodsFragment f = searchAll(R.id.menu1, SearchGoodsFragment.class);
        pagesAndNarrows(f.refreshLayout, f.mAdapter, "goods", f.lineStart1, f.lineDestination1, f.startName1);
    }

    @Test
    public void aGoodsKeywordNotInTheOriginCountyStillShowsCityAndCounty() {
        a = SearchTestSupport.open(null);
        SearchTestSupport.enter((EditText) a.findViewById(R.id.sr_key_world), "钢材");
        SearchTestSupport.switchType(a, R.id.menu1);
        SearchTestSupport.waitShown(a.getWindow().getDecorView(), "石家庄市桥西区");
    }

    @Test
    public void capacityPagesAndNarrowsByOriginAndDestination() {
        SearchPrepareFragment f = searchAll(R.id.menu2, SearchPrepareFragment.class);
        pagesAndNarrows(f.refreshLayout, f.mAdapter, "lines", f.lineStart1, f.lineDestination1, f.startName1);
    }
}
