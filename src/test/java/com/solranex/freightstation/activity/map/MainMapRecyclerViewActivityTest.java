/*
 * Tests the station list that the map's result bar opens with a position and a search keyword, and
 * what happens when the first row is tapped. One test expects a route screen whose map holds one
 * view described as a route. The other expects a not-found toast and no started screen. The
 * activity field carries the opened screen from openList into each test's assertions.
 */
package com.solranex.freightstation.activity.map;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solranex.freightstation.AppTestCase;
import com.solranex.freightstation.R;
import com.six.fastlibrary.view.SixRefreshView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MainMapRecyclerViewActivityTest extends AppTestCase {
    /**
     * Set by openList, so the tests can read the intents and toasts the list screen produced.
     */
    private Activity activity;

    /** The list as the map's result bar opens it: my position and the search text. */
    private RecyclerView openList(double myLat, double myLng, String key) {
        Intent intent = new Intent().putExtra("my_lat", myLat).putExtra("my_lng", myLng).putExtra("key", key);
        activity = Robolectric.buildActivity(MainMapRecyclerViewActivity.class, intent).setup().get();
        final RecyclerView list = ((SixRefreshView) activity.findViewById(R.id.id_recyclerView33)).getRecyclerView();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Advances the main looper 20 ms on each check, so that work posted with a delay
                // runs and the rows can appear.
                shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(20));
                return list.getChildCount() > 0;
            }
        });
        return list;
    }

    @Test
    public void listsTheStationsAndTappingOneShowsTheDrivingRoute() {
        RecyclerView list = openList(38.04, 114.51, "配货站");
        assertEquals("石门配货站", ((TextView) list.getChildAt(0).findViewById(R.id.map_item_name)).getText().toString());
        assertEquals("中山西路 126 号", ((TextView) list.getChildAt(0).findViewById(R.id.map_item_address)).getText().toString());

        list.getChildAt(0).performClick();
        settle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainMapActivity.class.getName(), started.getComponent().getClassName());
        final Activity route = Robolectric.buildActivity(MainMapActivity.class, started).setup().get();
        settle();
        ArrayList<View> lines = new ArrayList<>();
        // With FIND_VIEWS_WITH_CONTENT_DESCRIPTION, views are matched by their content description
        // rather than their text. Exactly one must match.
        route.findViewById(R.id.id_mapView).findViewsWithText(lines, "路线", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, lines.size());
    }

    @Test
    public void aRouteToWhereIStandIsNotFound() {
        // Uses a position expected to give no route to the first station. A toast is expected and
        // no screen starts.
        RecyclerView list = openList(38.0418, 114.5135, "石门");
        list.getChildAt(0).performClick();
        settle();
        assertEquals("抱歉，未找到结果", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
