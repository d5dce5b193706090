/*
 * Robolectric tests for the five web-page activities. Each page is opened with userId, followId
 * and name extras, then checked through its WebView's shadow: the URL it loaded, the object
 * registered as jslisten, how its WebViewClient treats links and errors, and the screens it
 * starts. Helpers build the intent, read the shadow, click a view and drain the main looper, and
 * drive the share panel to its first item. Some tests set MyApplication.user through login()
 * before a page loads, because the expected page URL gains loginUserId only while a user is set.
 */
package com.solranex.freightstation.activity.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.solranex.freightstation.AppTestCase;
import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.index.LoginActivity;
import com.solranex.freightstation.entity.Users;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebPagesTest extends AppTestCase {

    /**
     * Gives every page the same fixed userId, plus the followId and name passed in, and runs
     * create, start and resume through setup(), so the WebView has already requested its URL. name
     * may be null; the detail pages are opened without one.
     */
    private static <T extends Activity> ActivityController<T> open(Class<T> page, String name, int followId) {
        Intent intent = new Intent().putExtra("userId", 4485127).putExtra("followId", followId).putExtra("name", name);
        return Robolectric.buildActivity(page, intent).setup();
    }

    /**
     * The shadow records the last URL passed to the WebView, so a test can read what the page
     * asked for without any network.
     */
    private static String url(WebView web) {
        return shadowOf(web).getLastLoadedUrl();
    }

    /**
     * Returns the object the page registered for script under the name jslisten. Tests cast it to
     * the page's nested JavascriptInterface and call its methods directly, as page script would.
     */
    private static Object bridge(WebView web) {
        return shadowOf(web).getJavascriptInterface("jslisten");
    }

    /**
     * Consumes the next intent the activity started and checks its target class, so each call
     * looks at a later start. If nothing was started, the null intent fails the test.
     */
    private static Intent next(Activity activity, Class<?> page) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Idling the main looper lets work posted by the click, such as showing a dialog, run before
     * the test reads the result.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shares to the panel's first platform; answers what was shared. */
    private static String share(Activity activity) {
        click(activity, R.id.toolbar_share);
        // Item 0 of the latest alert dialog is the first platform in the share panel.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // Reads the first entry logged under ShareAction, so the log must hold no earlier share
        // when this runs.
        return ShadowLog.getLogsForTag("ShareAction").get(0).msg;
    }

    private static void login() {
        // Sets the user directly without any login request. Its UserId of 1 is the loginUserId
        // that later page URLs are expected to carry.
        MyApplication.user = new Gson().fromJson("{\"UserId\":1,\"UserName\":\"huayun\"}", Users.class);
    }

    /** A request of the page itself (mainFrame) or of one of its images. */
    private static WebResourceRequest request(final boolean mainFrame) {
        // The stub differs between calls only in isForMainFrame; the URL and headers are null.
        return new WebResourceRequest() {
            public Uri getUrl() { return null; }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    /** The bridged page opens the server's pages but no other site's; only the page's own error hides it. */
    private void keepsToTheServer(Activity activity, WebView web) {
        WebViewClient client = shadowOf(web).getWebViewClient();
        // own is a page on the test server's base URL, unlike the foreign host tried first.
        String page = url(web), own = server.getBaseUrl() + "Web/CompanyShow?userId=2";
        // true means the client handled the link itself; the unchanged last URL then shows the
        // foreign site was not loaded.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://other.example/Web/CompanyShow?userId=2"));
        assertEquals(page, url(web));
        // For the server's own page, the client may let the WebView load it by returning false, or
        // load it itself, in which case it must be the last URL.
        assertTrue(!client.shouldOverrideUrlLoading(web, own) || own.equals(url(web)));

        // Errors for sub-resources such as images (mainFrame false) leave the page visible, even
        // when the error or response passed in is null.
        client.onReceivedError(web, request(false), null);
        client.onReceivedHttpError(web, request(false), null);
        assertEquals(View.VISIBLE, web.getVisibility());
        // An HTTP error on the main frame hides the WebView and shows the nothing_layout empty
        // view in its place.
        client.onReceivedHttpError(web, request(true), null);
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nothing_layout).getVisibility());
    }

    @Test
    public void detailAndStationPagesKeepOtherSitesOutAndFailOnlyOnTheirOwnPage() {
        // The same link and error checks run on four pages. The ldp page is only checked to refuse
        // a link to a foreign host.
        WebGoodsDetailsActivity goods = open(WebGoodsDetailsActivity.class, null, 4485301).get();
        keepsToTheServer(goods, (WebView) goods.findViewById(R.id.goods_detail_webView));
        WebLineDetailsActivity line = open(WebLineDetailsActivity.class, null, 9).get();
        keepsToTheServer(line, (WebView) line.findViewById(R.id.line_detail_webView));
        StationShowActivity station = open(StationShowActivity.class, "示范货运集团", 0).get();
        keepsToTheServer(station, (WebView) station.findViewById(R.id.web_company_show));
        CompanyShowActivity company = open(CompanyShowActivity.class, "示范货运集团", 5).get();
        keepsToTheServer(company, (WebView) company.findViewById(R.id.web_company));
        WebView ldp = (WebView) open(WebLdpShowActivity.class, null, 5).get().findViewById(R.id.goods_detail_webView);
        assertTrue(shadowOf(ldp).getWebViewClient().shouldOverrideUrlLoading(ldp, "http://other.example/"));
    }

    @Test
    public void goodsDetailLoadsBridgesRetriesAndShares() {
        WebGoodsDetailsActivity activity = open(WebGoodsDetailsActivity.class, null, 4485301).get();
        WebView web = (WebView) activity.findViewById(R.id.goods_detail_webView);
        // The detail URL takes userId and followId from the extras. No user is set yet, so no
        // loginUserId appears.
        assertEquals(server.getBaseUrl() + "Web/SupplyTradeDetails?SourceNum=zph&userId=4485127&followId=4485301", url(web));

        WebGoodsDetailsActivity.JavascriptInterface js = (WebGoodsDetailsActivity.JavascriptInterface) bridge(web);
        // Script calls start screens: toLogin opens LoginActivity, and toShow opens the company
        // page with the name it was given.
        js.toLogin();
        next(activity, LoginActivity.class);
        js.toShow("示范货运集团");
        assertEquals("示范货运集团", next(activity, CompanyShowActivity.class).getStringExtra("name"));

        // A load error shows the empty view; 重试 reloads (now with the login).
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "offline", url(web));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nothing_layout).getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        // Runs the callbacks of a successful page load before the retry is tapped.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        login();
        // btn_nothing retries the load. The rebuilt URL now has loginUserId=1 between userId and
        // followId, because a user was set just before.
        click(activity, R.id.btn_nothing);
        assertEquals(server.getBaseUrl() + "Web/SupplyTradeDetails?SourceNum=zph&userId=4485127&loginUserId=1&followId=4485301", url(web));
        assertEquals(View.GONE, activity.findViewById(R.id.nothing_layout).getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());

        // The shared URL keeps the extras but ends with loginUserId=-1 and isShare=true in place
        // of the logged-in user's id.
        assertTrue(share(activity).endsWith("SupplyTradeDetails?SourceNum=zph&userId=4485127&followId=4485301&loginUserId=-1&isShare=true"));
    }

    @Test
    public void lineDetailLoadsWithTheLoginAfterLoggingIn() {
        login();
        // login() runs before the page is built, so its first load already carries loginUserId=1.
        ActivityController<WebLineDetailsActivity> controller = open(WebLineDetailsActivity.class, null, 9);
        WebView web = (WebView) controller.get().findViewById(R.id.line_detail_webView);
        assertEquals(server.getBaseUrl() + "Web/CapacityDetails?SourceNum=zph&userId=4485127&loginUserId=1&followId=9", url(web));

        // Coming back from the login screen reloads the page for the user now logged in (or out).
        MyApplication.user = null;
        // Pausing through resuming again replays onRestart. The page reloads, and with the user
        // now cleared, loginUserId is dropped.
        controller.pause().stop().restart().start().resume();
        assertEquals(server.getBaseUrl() + "Web/CapacityDetails?SourceNum=zph&userId=4485127&followId=9", url(web));

        ((WebLineDetailsActivity.JavascriptInterface) bridge(web)).toShow("示范货运集团");
        // The company page opened from a line detail gets the userId that the line page itself was
        // opened with.
        assertEquals(4485127, next(controller.get(), CompanyShowActivity.class).getIntExtra("userId", 0));
        assertTrue(share(controller.get()).endsWith("CapacityDetails?SourceNum=zph&userId=4485127&followId=9&loginUserId=-1&isShare=true"));
    }

    @Test
    public void stationPageTitleDialerBridgesAndShare() {
        StationShowActivity activity = open(StationShowActivity.class, "示范货运集团", 0).get();
        WebView web = (WebView) activity.findViewById(R.id.web_company_show);
        // The station page shows the name extra as its toolbar title. Its URL carries only userId,
        // with no SourceNum or followId.
        assertEquals("示范货运集团", ((android.widget.TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(server.getBaseUrl() + "Web/CompanyDistributionHall?userId=4485127", url(web));

        // A tel: link is not loaded; it becomes an ACTION_DIAL intent with the same URI.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:13800004485");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800004485", dial.getDataString());

        StationShowActivity.JavascriptInterface js = (StationShowActivity.JavascriptInterface) bridge(web);
        // toZX and toYL open line details, and toHY opens goods details. The followId and userId
        // extras come from the script's arguments, here 7 and 2.
        js.toZX(2, "ZX", 7, "京沪快运");
        assertEquals(7, next(activity, WebLineDetailsActivity.class).getIntExtra("followId", 0));
        js.toHY(2, "HY", 8, "京沪快运");
        assertEquals(2, next(activity, WebGoodsDetailsActivity.class).getIntExtra("userId", 0));
        js.toYL(2, "YL", 9, "京沪快运");
        next(activity, WebLineDetailsActivity.class);

        // The shared text joins a title, a tagline and the URL with " | ". The shared URL adds
        // SourceNum, isShare and loginUserId=-1.
        assertTrue(share(activity).contains("货站展厅 | 随时随地 找配货站 | " + server.getBaseUrl() + "Web/CompanyDistributionHall?SourceNum=zph&userId=4485127&isShare=true&loginUserId=-1"));
    }

    @Test
    public void ldpAndCompanyPagesLoadBridgeAndShare() {
        login();
        WebLdpShowActivity ldp = open(WebLdpShowActivity.class, null, 5).get();
        WebView web = (WebView) ldp.findViewById(R.id.goods_detail_webView);
        // With a user set, the ldp page loads ExpertLineDetails with loginUserId=1.
        assertEquals(server.getBaseUrl() + "Web/ExpertLineDetails?SourceNum=zph&userId=4485127&loginUserId=1&followId=5", url(web));
        WebLdpShowActivity.JavascriptInterface js = (WebLdpShowActivity.JavascriptInterface) bridge(web);
        js.showImage();
        next(ldp, LoginActivity.class);
        // showLdp opens the company page with the same followId, 5, that this page was given.
        js.showLdp();
        assertEquals(5, next(ldp, CompanyShowActivity.class).getIntExtra("followId", 0));
        // This share text ends at followId, with neither isShare nor loginUserId in the URL.
        assertTrue(share(ldp).endsWith("货源详情 | 有意者请联系 | " + server.getBaseUrl() + "Web/ExpertLineDetails?SourceNum=zph&userId=4485127&followId=5"));

        CompanyShowActivity company = open(CompanyShowActivity.class, "示范货运集团", 5).get();
        web = (WebView) company.findViewById(R.id.web_company);
        assertEquals("示范货运集团", ((android.widget.TextView) company.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(server.getBaseUrl() + "Web/CompanyShow?SourceNum=zph&userId=4485127&loginUserId=1&followId=5", url(web));
        ((CompanyShowActivity.JavascriptInterface) bridge(web)).toHY(4485127, "HY", 4485301, "示范货运集团");
        assertEquals(4485301, next(company, WebGoodsDetailsActivity.class).getIntExtra("followId", 0));
        // share() reads the first ShareAction log entry, so the ldp page's earlier share is
        // cleared first.
        ShadowLog.clear();
        assertTrue(share(company).endsWith("CompanyShow?SourceNum=zph&userId=4485127&followId=5&isShare=true&loginUserId=-1"));
    }
}
