/*
 * Robolectric tests for the 我的 tab and CommonMeFragment. Each tap goes through tap(), which clicks
 * a row, lets the main looper settle, and names the screen started, or the action and URI for an
 * intent with no component. The first test walks a guest and then two accounts logged in through
 * logIn, opening the tab again for each so the rows match that user. The second test checks the
 * phone, share, about and version rows of both fragments through checkMenu.
 */
package com.solranex.freightstation.fragment.index;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.solranex.freightstation.AppTestCase;
import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.index.FeedbackActivity;
import com.solranex.freightstation.activity.index.ForUsActivity;
import com.solranex.freightstation.activity.index.InformationActivity;
import com.solranex.freightstation.activity.index.LoginActivity;
import com.solranex.freightstation.activity.index.MainBottomActivity;
import com.solranex.freightstation.activity.index.MyCollectionActivity;
import com.solranex.freightstation.activity.index.MyFansActivity;
import com.solranex.freightstation.activity.index.MycollectionGoodsActivity;
import com.solranex.freightstation.activity.index.MycollectionLinesActivity;
import com.solranex.freightstation.activity.index.VersionHistoryListActivity;
import com.solranex.freightstation.fragment.index.sub.CommonMeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MeFragmentTest extends AppTestCase {
    private MainBottomActivity activity;

    private void openMeTab() {
        activity = Robolectric.buildActivity(MainBottomActivity.class).setup().get();
        activity.findViewById(R.id.tab_me).performClick();
        settle();
    }

    /** Taps the row and answers the screen it starts. */
    private String tap(int id) {
        activity.findViewById(id).performClick();
        settle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Intents with no component, such as a dial, are named by action and data instead of a
        // class.
        return started.getComponent() != null ? started.getComponent().getClassName() : started.getAction() + " " + started.getData();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void guestIsSentToLoginAndCompaniesSeeTheirRows() {
        openMeTab();
        // A guest sees 未登录 and no line1, and the head, collection and feedback rows all lead to
        // login.
        assertEquals("未登录", ((TextView) activity.findViewById(R.id.my_company_name)).getText().toString());
        assertEquals(View.GONE, visibility(R.id.line1));
        assertEquals(LoginActivity.class.getName(), tap(R.id.head_sculpture));
        assertEquals(LoginActivity.class.getName(), tap(R.id.normal_collection));
        assertEquals(LoginActivity.class.getName(), tap(R.id.feedback));

        logIn("driver01", "888888");
        // The tab is opened again in a new activity after each login, so its rows are checked for
        // that user.
        openMeTab();
        assertEquals(View.GONE, visibility(R.id.line1));
        // This account sees normal_collection but not line1. The next account sees the reverse,
        // along with the rows for its releases, collections and followers.
        assertEquals(View.VISIBLE, visibility(R.id.normal_collection));
        assertEquals(MyCollectionActivity.class.getName(), tap(R.id.normal_collection));

        logIn("huayun", "123456");
        openMeTab();
        assertEquals("huayun", ((TextView) activity.findViewById(R.id.my_company_name)).getText().toString());
        assertEquals(View.VISIBLE, visibility(R.id.line1));
        assertEquals(View.GONE, visibility(R.id.normal_collection));
        assertEquals(InformationActivity.class.getName(), tap(R.id.head_sculpture));
        assertEquals(MycollectionGoodsActivity.class.getName(), tap(R.id.release_goods));
        assertEquals(MycollectionLinesActivity.class.getName(), tap(R.id.relese_line));
        assertEquals(MyCollectionActivity.class.getName(), tap(R.id.my_collect));
        assertEquals(MyFansActivity.class.getName(), tap(R.id.my_follow));
        assertEquals(FeedbackActivity.class.getName(), tap(R.id.feedback));
    }

    @Test
    public void menuDialsSharesAndOpensTheStaticPages() {
        openMeTab();
        checkMenu(R.id.cus_phone, R.id.shareware, R.id.colophon, "tel:00000000000");

        Fragment common = CommonMeFragment.newInstance(null, null);
        // The common fragment is added to the same container, and the first fragment is hidden
        // behind it.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_container, common).commitNow();
        activity.getSupportFragmentManager().beginTransaction().hide(activity.getSupportFragmentManager().getFragments().get(0)).commitNow();
        assertEquals("未登录", ((TextView) activity.findViewById(R.id.common_company_name)).getText().toString());
        assertEquals(MyCollectionActivity.class.getName(), tap(R.id.common_collect));
        // The common fragment dials a different number from the 我的 tab.
        checkMenu(R.id.common_cus_phone, R.id.common_shareware, R.id.common_colophon, "tel:4005550100");
    }

    private void checkMenu(int phone, int share, int colophon, String tel) {
        activity.findViewById(phone).performClick();
        settle();
        // The phone row first asks in a dialog; only its positive button starts the dial.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " " + tel, dial.getAction() + " " + dial.getData());
        assertEquals(ForUsActivity.class.getName(), tap(R.id.for_our));
        assertEquals(VersionHistoryListActivity.class.getName(), tap(colophon));
        activity.findViewById(share).performClick();
        settle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The share result may come later, so the toast is polled rather than read once.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "分享成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }
}
