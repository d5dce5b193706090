/*
 * Logs in as huayun, opens MyFansActivity and waits until its SixRefreshView list holds three
 * company rows plus the footer. It then checks the first two names in order, and that tapping the
 * second row starts CompanyShowActivity with that company's userId, 2.
 */
package com.solranex.freightstation.activity.index;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solranex.freightstation.AppTestCase;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.web.CompanyShowActivity;
import com.six.fastlibrary.view.SixRefreshView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyFansActivityTest extends AppTestCase {

    @Test
    public void listsTheCompaniesFollowingMeAndOpensOne() {
        logIn("huayun", "123456");
        Activity activity = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        final RecyclerView list = ((SixRefreshView) activity.findViewById(R.id.my_fans)).getRecyclerView();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // 3 + 1 counts the three fans plus the footer; at least three children must be
                // laid out before getChildAt is read.
                return list.getAdapter().getItemCount() == 3 + 1 && list.getChildCount() >= 3;
            }
        });
        assertEquals("冀唐货运", ((TextView) list.getChildAt(0).findViewById(R.id.fans_name)).getText().toString());
        assertEquals("京沪快运", ((TextView) list.getChildAt(1).findViewById(R.id.fans_name)).getText().toString());

        // The click goes to the row view itself, and the started intent is read back from the
        // activity's shadow.
        list.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanyShowActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("userId", 0));
    }
}
