/*
 * Logs in as huayun before building CollectionCompanyActivity, then checks that its toolbar shows
 * the title 企业 and a visible back view whose click finishes the screen.
 */
package com.solranex.freightstation.activity.index;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.solranex.freightstation.AppTestCase;
import com.solranex.freightstation.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CollectionCompanyActivityTest extends AppTestCase {

    @Test
    public void opensWithItsTitleAndGoesBack() {
        logIn("huayun", "123456");
        Activity activity = Robolectric.buildActivity(CollectionCompanyActivity.class).setup().get();
        assertEquals("企业", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        View back = activity.findViewById(R.id.toolbar_return);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(activity.isFinishing());
    }
}
