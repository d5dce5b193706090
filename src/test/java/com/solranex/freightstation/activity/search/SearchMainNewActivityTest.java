/*
 * Tests the search screen that the home screen opens. It covers hot searches, keyword results with
 * the match highlighted, type switching and the recent-keyword history. The history helper checks
 * the history in memory, in the preferences and on screen. All three must agree after each step,
 * which is what lets a restart show the same list.
 */
package com.solranex.freightstation.activity.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.solranex.freightstation.AppStart;
import com.solranex.freightstation.AppTestCase;
import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.web.StationShowActivity;
import com.solranex.freightstation.entity.RecentKeyWord;
import com.six.fastlibrary.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static com.solranex.freightstation.activity.search.SearchTestSupport.click;
import static com.solranex.freightstation.activity.search.SearchTestSupport.enter;
import static com.solranex.freightstation.activity.search.SearchTestSupport.find;
import static com.solranex.freightstation.activity.search.SearchTestSupport.open;
import static com.solranex.freightstation.activity.search.SearchTestSupport.shows;
import static com.solranex.freightstation.activity.search.SearchTestSupport.switchType;
import static com.solranex.freightstation.activity.search.SearchTestSupport.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class SearchMainNewActivityTest extends AppTestCase {

    /** The history on screen, in memory and in the preferences a restart reads it from. */
    private static void history(SearchMainNewActivity a, String... keys) {
        // Compares the keys in order, newest first, against both the in-memory copy and the saved
        // preference object. The flow layout only has its child count checked.
        List<String> expected = Arrays.asList(keys);
        assertEquals(expected, MyApplication.recentKeyWord.getKeys());
        assertEquals(expected, new SharedPreferencesUtils(a, "search").<RecentKeyWord>getObject("recent_search").getKeys());
        assertEquals(keys.length, a.mFlowLayout.getChildCount());
    }

    @Test
    public void keywordSearchFindsStationsGoodsAndCapacityAndKeepsTheHistory() throws Exception {
        // Starts from the launcher and taps its search entry, then opens the search screen with
        // the exact intent that was started.
        Activity home = AppStart.startLauncher();
        click(home.findViewById(R.id.home_search));
        SearchMainNewActivity a = open(shadowOf(home).getNextStartedActivity());
        View root = a.getWindow().getDecorView();
        // the hot searches of the current (located) city 石家庄, highest first
        waitShown(root, "桥西");
        assertEquals("配货站", ((TextView) a.idFlowlayoutHot.getChildAt(0)).getText().toString());
        click(a.idFlowlayoutHot.getChildAt(0));
        assertEquals(View.GONE, a.srNewSearchLayout.getVisibility());
        waitShown(a.container, "石门配货站");
        Spanned title = (Spanned) find(root, "石门配货站").getText();
        ForegroundColorSpan[] spans = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        // The keyword 配货站 begins at index 2 of 石门配货站, so the first colour span must start there.
        assertEquals(2, title.getSpanStart(spans[0]));
        // A station whose name lacks the keyword must not be listed.
        assertFalse(shows(root, "冀中物流园"));
        click(root.findViewById(R.id.station_item_layout));
        assertEquals(StationShowActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        enter(a.srKeyWorld, "天津");
        switchType(a, R.id.menu1);
        assertEquals("货源", a.srCurrentType.getText().toString());
        waitShown(a.container, "建材");
        switchType(a, R.id.menu2);
        waitShown(a.container, "13米 平板车");
        history(a, "天津", "配货站");
    }

    @Test
    public void historyKeepsTheTwelveNewestOnceEachAndClears() {
        SearchMainNewActivity a = open(null);
        // Entering 13 keys drops the oldest one, k1, to keep twelve. Re-entering k5 adds no
        // duplicate and leaves k5 where it already was.
        for (int i = 1; i <= 13; i++) {
            enter(a.srKeyWorld, "k" + i);
        }
        enter(a.srKeyWorld, "k5");
        history(a, "k13", "k12", "k11", "k10", "k9", "k8", "k7", "k6", "k5", "k4", "k3", "k2");

        // 清除 shows the history again; a history tag searches its word
        click(a.cancelImage);
        // The cancel image hides the results. Tapping a history tag then puts its word in the box
        // and shows the results again.
        assertEquals(View.GONE, a.container.getVisibility());
        click(find(a.mFlowLayout, "k7"));
        assertEquals("k7", a.srKeyWorld.getText().toString());
        assertEquals(View.VISIBLE, a.container.getVisibility());
        // after 清除, a type switch searches what the box holds, not the last keyword
        click(a.cancelImage);
        a.srKeyWorld.setText("天津");
        switchType(a, R.id.menu1);
        waitShown(a.container, "建材");

        click(a.cancelImage);
        // The clear button asks for confirmation first. Only the dialog's positive button empties
        // the history in all three places.
        click(a.cleanHis);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        history(a);
    }
}
