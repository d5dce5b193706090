/*
 * Robolectric tests for the map tab of MainBottomActivity against the test server. openMapTab
 * switches to the tab and waits until the map view holds markers, which are found by content
 * description: 标注 for stations, 我的位置 for the user's dot, 路线 for a route. Tests then read the
 * id_name and id_page labels, tap a marker and its popup button, or type into the sousuo box and
 * submit it to filter stations by keyword. The started intents are checked against the server's
 * user rows.
 */
package com.solranex.freightstation.fragment.index;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solranex.freightstation.AppTestCase;
import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.index.MainBottomActivity;
import com.solranex.freightstation.activity.map.MainMapRecyclerViewActivity;
import com.solranex.freightstation.activity.web.StationShowActivity;
import com.solranex.freightstation.server.Db;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainMapFragmentTest extends AppTestCase {
    private ActivityController<MainBottomActivity> controller;
    private Activity activity;
    private ViewGroup map;

    /** A new user opens the 地图 tab at the location setting's position. */
    private void openMapTab() {
        // The controller is kept so a test can replay leaving the activity and coming back.
        controller = Robolectric.buildActivity(MainBottomActivity.class).setup();
        activity = controller.get();
        ((RadioButton) activity.findViewById(R.id.tab_map)).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The map view is looked up again on each poll, since it may still be null when
                // the tab is first shown.
                map = (ViewGroup) activity.findViewById(R.id.id_mapView);
                return map != null && !find(map, "标注").isEmpty();
            }
        });
        settle();
        // Advances the main looper's clock by 100 ms, so work posted with a short delay also runs
        // before positions are read.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static List<View> find(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose content description contains the text, so markers are found without
        // knowing their class.
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void search(String keyWords) {
        EditText box = (EditText) activity.findViewById(R.id.sousuo);
        box.requestFocus();
        // Robolectric keeps the activity's focused view apart from the window's.
        shadowOf(activity).setCurrentFocus(box);
        box.setText(keyWords);
        // Submitting with IME_ACTION_SEARCH calls the box's editor action listener, as the
        // keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void mapTabShowsNearbyStationsAndTheirPopupOpensTheStation() {
        openMapTab();
        View dot = find(map, "我的位置").get(0);
        // The location dot must be centered on the map within one pixel on each axis.
        assertEquals(map.getWidth() / 2, dot.getLeft() + dot.getWidth() / 2, 1);
        assertEquals(map.getHeight() / 2, dot.getTop() + dot.getHeight() / 2, 1);
        Set<String> stations = new HashSet<>();
        for (View marker : find(map, "标注")) {
            // Markers are counted by distinct position, so two views on one spot count once;
            // id_page must show that count.
            stations.add(marker.getLeft() + "," + marker.getTop());
        }
        assertEquals("附近共有", text(R.id.id_name));
        assertEquals(stations.size() + "", text(R.id.id_page));
        assertTrue(stations.size() >= 5);
        assertTrue(find(map, "路线").isEmpty());

        // Tapping a marker adds a Button to the map as its popup; the loop keeps the last Button
        // child.
        find(map, "标注").get(0).performClick();
        Button popup = null;
        for (int i = 0; i < map.getChildCount(); i++) {
            if (map.getChildAt(i) instanceof Button) {
                popup = (Button) map.getChildAt(i);
            }
        }
        String name = popup.getText().toString();
        popup.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StationShowActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(name, started.getStringExtra("name"));
        // The station opens with the user id of the server row whose CompanyName matches the
        // popup's text.
        assertEquals(Db.intOf(server.getDb().find("users", "CompanyName", name), "UserId", 0),
                started.getIntExtra("userId", -1));
    }

    @Test
    public void keywordSearchKeepsTheMatchesAndItsBarOpensTheList() {
        openMapTab();
        search("裕华冷链");
        final View bar = activity.findViewById(R.id.relative);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return bar.getVisibility() == View.VISIBLE;
            }
        });
        settle();
        // Only the one matching station stays as a marker, and id_name quotes the keyword.
        assertEquals(1, find(map, "标注").size());
        assertEquals("1", text(R.id.id_page));
        assertTrue(text(R.id.id_name).contains("“裕华冷链”"));

        bar.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainMapRecyclerViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("裕华冷链", started.getStringExtra("key"));
        // The list screen gets the keyword, the user's position from MyApplication and the match's
        // position; BaiDuMapY is checked as latitude and BaiDuMapX as longitude.
        assertEquals(MyApplication.latitude, started.getDoubleExtra("my_lat", 0), 0);
        assertEquals(MyApplication.longitude, started.getDoubleExtra("my_lng", 0), 0);
        JsonObject station = server.getDb().find("users", "UserName", "yuhua");
        assertEquals(Double.parseDouble(Db.str(station, "BaiDuMapY")), started.getDoubleExtra("lat", 0), 0);
        assertEquals(Double.parseDouble(Db.str(station, "BaiDuMapX")), started.getDoubleExtra("lng", 0), 0);

        // Back on the map, the nearby stations show again, and the label says so.
        controller.pause().stop().restart().start().resume();
        // After coming back, more than one marker shows again.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(map, "标注").size() > 1;
            }
        });
        settle();
        assertEquals("附近共有", text(R.id.id_name));
    }

    @Test
    public void keywordWithoutMatchSaysSoAndClearsTheMap() {
        openMapTab();
        search("没有这家");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The no-match toast quotes the keyword that was searched.
                return "没有找到与“没有这家”相关的数据".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertTrue(find(map, "标注").isEmpty());
        // The bar that opens the list stays hidden when nothing matched.
        assertEquals(View.GONE, activity.findViewById(R.id.relative).getVisibility());
    }
}
