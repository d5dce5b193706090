/*
 * Tests the older search screen. It checks that a blank keyword is refused, that a real keyword
 * switches the screen to the results, and how the type picker and the filter panel work together.
 */
package com.solranex.freightstation.activity.search;

import android.view.View;

import com.solranex.freightstation.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.solranex.freightstation.activity.search.SearchTestSupport.click;
import static com.solranex.freightstation.activity.search.SearchTestSupport.enter;
import static com.solranex.freightstation.activity.search.SearchTestSupport.pick;
import static org.junit.Assert.assertEquals;

public class SearchMainActivityTest extends AppTestCase {

    @Test
    public void keywordTypePickerAndFilterDates() {
        SearchMainActivity a = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
        // A keyword of only spaces is treated as empty. The toast appears and the new-search
        // layout stays up.
        enter(a.srKeyWorld, "  ");
        assertEquals("输入框为空，请输入", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.srNewSearchLayout.getVisibility());
        enter(a.srKeyWorld, "钢材");
        assertEquals(View.VISIBLE, a.srToolBarLayout.getVisibility());
        assertEquals(View.GONE, a.srNewSearchLayout.getVisibility());
        assertEquals(View.VISIBLE, a.refreshLayoutGoods.getVisibility());

        // Picker row 1 selects the second type and row 0 the first. The filter button then opens
        // the filter panel that matches the type currently selected.
        click(a.srTypeSelect);
        pick(1);
        assertEquals("专线", a.srCurrentType.getText().toString());
        click(a.srToolFilterBtn);
        assertEquals(View.VISIBLE, a.srLineFilterLayout.getVisibility());
        click(a.srTypeSelect);
        pick(0);
        assertEquals("货源", a.srCurrentType.getText().toString());
        click(a.srToolFilterBtn);
        assertEquals(View.VISIBLE, a.srGoodsFilterLayout.getVisibility());
        click(a.srGoodsStartDate);
        // With no rows given, pick changes no column and just confirms the date picker's starting
        // value.
        pick();
        assertEquals("2050-10-14", a.srGoodsStartDate.getText().toString());
    }
}
