/*
 * Starts the app through AppStart.startLauncher and checks the bottom tab bar of
 * MainBottomActivity: the four RadioButton labels, the first tab checked at start, and that
 * tapping each tab leaves exactly one visible fragment of the matching type. The tabs are visited
 * in a full circle back to the index tab, so a tab that was already created must show again while
 * the others are hidden. assertShown calls settle before reading the support fragment manager's
 * list.
 */
package com.solranex.freightstation.activity.index;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.RadioButton;

import com.solranex.freightstation.AppStart;
import com.solranex.freightstation.AppTestCase;
import com.solranex.freightstation.R;
import com.solranex.freightstation.fragment.index.MainIndexFragment;
import com.solranex.freightstation.fragment.index.MainMapFragment;
import com.solranex.freightstation.fragment.index.MeFragment;
import com.solranex.freightstation.fragment.index.MyFollowFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainBottomActivityTest extends AppTestCase {

    @Test
    public void launcherShowsTheFourTabs() throws Exception {
        Activity activity = AppStart.startLauncher();
        assertTrue(activity instanceof MainBottomActivity);
        assertEquals("首页", ((RadioButton) activity.findViewById(R.id.tab_index)).getText().toString());
        assertEquals("地图", ((RadioButton) activity.findViewById(R.id.tab_map)).getText().toString());
        assertEquals("关注", ((RadioButton) activity.findViewById(R.id.tab_follow)).getText().toString());
        assertEquals("我的", ((RadioButton) activity.findViewById(R.id.tab_me)).getText().toString());
        assertTrue(((RadioButton) activity.findViewById(R.id.tab_index)).isChecked());
        assertShown(activity, MainIndexFragment.class);

        // Each tap is followed by a check that the previous tab's fragment is no longer visible.
        activity.findViewById(R.id.tab_map).performClick();
        assertShown(activity, MainMapFragment.class);
        activity.findViewById(R.id.tab_follow).performClick();
        assertShown(activity, MyFollowFragment.class);
        activity.findViewById(R.id.tab_me).performClick();
        assertShown(activity, MeFragment.class);
        activity.findViewById(R.id.tab_index).performClick();
        assertShown(activity, MainIndexFragment.class);
    }

    /** The only visible fragment of the tab area is of that type. */
    private static void assertShown(Activity activity, Class<? extends Fragment> type) {
        settle();
        List<String> shown = new ArrayList<>();
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // The manager's list can hold null entries and keeps hidden fragments, so only
            // non-null, visible ones are counted.
            if (fragment != null && fragment.isVisible()) {
                shown.add(fragment.getClass().getSimpleName());
            }
        }
        // Comparing with a one-element list fails both when the wrong fragment shows and when two
        // fragments are visible at once.
        assertEquals(Collections.singletonList(type.getSimpleName()), shown);
    }
}
