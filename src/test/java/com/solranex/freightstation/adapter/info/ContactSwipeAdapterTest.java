/*
 * Checks that the delete pane of a swipe row removes that row: tapping its first child in row 1
 * deletes the middle name and leaves a count of 2.
 */
package com.solranex.freightstation.adapter.info;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ListView;

import com.solranex.freightstation.AppTestCase;
import com.solranex.freightstation.R;
import com.ssyijiu.swipelayout.SwipeLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class ContactSwipeAdapterTest extends AppTestCase {

    @Test
    public void theDeletePaneRemovesItsOwnRow() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> names = new ArrayList<>(Arrays.asList("王建华", "李晓梅", "孙立"));
        ContactSwipeAdapter adapter = new ContactSwipeAdapter(context, names, R.layout.contact_list_item);
        SwipeLayout row = (SwipeLayout) adapter.getView(1, null, new ListView(context));
        ((ViewGroup) row.getDeleteView()).getChildAt(0).performClick();
        // The caller's own list shrinks, so the adapter works on that list itself rather than on a
        // copy.
        assertEquals(Arrays.asList("王建华", "孙立"), names);
        assertEquals(2, adapter.getCount());
    }
}
