/*
 * Assembles the page address from the server base, the extras and the current login, and loads it
 * in a WebView with JavaScript on and caching off. The WebViewClient routes every link and swaps
 * between the page and the retry view around each load. The bridge registered as jslisten hands
 * the page's calls to the UI thread to start other screens. The page is reloaded on restart, so a
 * login made in the meantime is sent along.
 */
package com.solranex.freightstation.activity.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.six.fastlibrary.base.BasePresenter;
import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.index.LoginActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * The company's web page (企业展厅), started with "userId" and optionally "name" (the title) and
 * "followId". It works as StationShowActivity does: the page sees the login, tel: links open the
 * dialer, the page's jslisten calls open the login and the detail pages, a load error shows the
 * retry view, and the toolbar shares the page.
 */
public class CompanyShowActivity extends AppCompatActivity implements View.OnClickListener {
    private WebView webCompany;
    private RelativeLayout nothingLayout;
    /**
     * The address is kept in parts so that loadWeb can put the login between them and sharing can
     * leave it out.
     */
    private String url;
    private String userId;
    private String followId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_show);
        webCompany = (WebView) findViewById(R.id.web_company);
        nothingLayout = (RelativeLayout) findViewById(R.id.nothing_layout);
        findViewById(R.id.toolbar_return).setOnClickListener(this);
        findViewById(R.id.toolbar_share).setOnClickListener(this);
        findViewById(R.id.btn_nothing).setOnClickListener(this);

        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        if (name != null) {
            ((TextView) findViewById(R.id.toolbar_title)).setText(name);
        }
        url = BasePresenter.baseUrl + "Web/CompanyShow?SourceNum=zph";
        // A missing userId extra is sent as 0.
        userId = "&userId=" + intent.getIntExtra("userId", 0);
        // Empty when no followId extra was given, so the parameter is left out entirely.
        followId = intent.hasExtra("followId") ? "&followId=" + intent.getIntExtra("followId", 0) : "";

        WebSettings webSettings = webCompany.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        // A wide viewport with overview mode fits the page's width to the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        // Caching is off, so each load, retries and restarts included, fetches the page from the
        // server.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDefaultTextEncodingName("utf-8");
        webCompany.addJavascriptInterface(new JavascriptInterface(this), "jslisten");
        webCompany.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Matches "tel:" anywhere in the address, not only as its scheme.
                if (url.contains("tel:")) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                } else if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(BasePresenter.baseUrl).getHost())) {
                    // jslisten 只开放给本应用服务器的页面：别的站点的链接不在这里打开
                    view.loadUrl(url);
                }
                // Always true, so the WebView never follows a link by itself: same-host links load
                // only through the loadUrl call above, and other links do nothing.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new load hides the retry view again, so a retry that succeeds shows the
                // page.
                nothingLayout.setVisibility(View.GONE);
                webCompany.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors from images or scripts inside the page are ignored; only a failing main
                // page shows the retry view.
                if (!request.isForMainFrame()) return;
                showNothing();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The older form of the callback, which has no request to check; it leads to the
                // same retry view.
                showNothing();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                if (!request.isForMainFrame()) return;
                showNothing();
            }
        });
        loadWeb();
    }

    private void showNothing() {
        nothingLayout.setVisibility(View.VISIBLE);
        webCompany.setVisibility(View.GONE);
    }

    void loadWeb() {
        // Recomputed on each load. With user 7 and extras userId 12 and followId 3, the address
        // ends in "&userId=12&loginUserId=7&followId=3"; a guest sends no loginUserId.
        String login = MyApplication.user == null ? "" : "&loginUserId=" + MyApplication.user.getUserId();
        webCompany.loadUrl(url + userId + login + followId);
    }

    @Override
    protected void onRestart() {
        // Reloads on return, e.g. after the login screen opened by toLogin, so the page gets the
        // new login.
        loadWeb();
        super.onRestart();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                finish();
                break;
            case R.id.btn_nothing:
                loadWeb();
                break;
            case R.id.toolbar_share:
                // The shared link leaves out the sharer's login and sends loginUserId=-1 and
                // isShare=true instead.
                UMWeb web = new UMWeb(url + userId + followId + "&isShare=true&loginUserId=-1");
                web.setThumb(new UMImage(this, R.mipmap.mrlogo));
                web.setTitle("企业展厅");
                web.setDescription("随时随地 找配货站");
                new ShareAction(this).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ,
                        SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(shareListener).open();
                break;
        }
    }

    /**
     * The page's calls (window.jslisten.*), as on the station page.
     */
    public class JavascriptInterface {
        public Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void toLogin() {
            // Bridge methods are called off the UI thread, so starting an activity is posted back
            // to it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(CompanyShowActivity.this, LoginActivity.class));
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void toZX(int userId, String followType, int followId, String name) {
            open(WebLineDetailsActivity.class, userId, followId);
        }

        @android.webkit.JavascriptInterface
        public void toHY(int userId, String followType, int followId, String name) {
            open(WebGoodsDetailsActivity.class, userId, followId);
        }

        @android.webkit.JavascriptInterface
        public void toYL(int userId, String followType, int followId, String name) {
            open(WebLineDetailsActivity.class, userId, followId);
        }

        /**
         * Passes the page's userId and followId as int extras, under the same names this activity
         * reads.
         */
        private void open(final Class<?> page, final int userId, final int followId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(CompanyShowActivity.this, page);
                    intent.putExtra("userId", userId);
                    intent.putExtra("followId", followId);
                    startActivity(intent);
                }
            });
        }
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Shows a toast once the platform reports a result; start and cancel show nothing.
            Toast.makeText(CompanyShowActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(CompanyShowActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
}
