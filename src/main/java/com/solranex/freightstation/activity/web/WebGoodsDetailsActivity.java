/*
 * Shows a supply trade detail page from the app's server in a WebView, with a fallback layout when
 * the main page fails. onCreate reads userId and followId from the launching Intent and builds the
 * query pieces, and loadShow joins them, adding loginUserId when a user is signed in. onRestart
 * and the retry button rebuild the URL the same way, so a login made in another screen shows up on
 * return. The WebViewClient keeps navigation on the server's host and swaps the page and the
 * fallback layout on start and on error. Page script calls back through the jslisten object to
 * open the login or company screens, and the share button shares a link to the same page.
 */
package com.solranex.freightstation.activity.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.six.fastlibrary.base.BasePresenter;
import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.index.LoginActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class WebGoodsDetailsActivity extends AppCompatActivity {
    /**
     * These hold the "userId" and "followId" Intent extras, which are 0 when absent. uId is passed
     * on again to CompanyShowActivity.
     */
    private int uId;
    private int Id;
    private String loginUserId;
    @BindView(R.id.btn_nothing)
    Button btnNothing;
    @BindView(R.id.nothing_layout)
    RelativeLayout nothingLayout;
    @BindView(R.id.toolbar_share)
    ImageView toolbarShare;
    @BindView(R.id.goods_detail_webView)
    WebView goodsDetailWebView;
    /**
     * url is the base page with SourceNum. userId and followId are ready-made "&key=value"
     * fragments, so each load only concatenates them.
     */
    private String url;
    private String userId;
    private String followId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_goods_details);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        uId = intent.getIntExtra("userId", 0);
        Id = intent.getIntExtra("followId", 0);
        // Example: with uId 12, Id 34 and no signed-in user, loadShow requests baseUrl +
        // "Web/SupplyTradeDetails?SourceNum=zph&userId=12&followId=34".
        url = BasePresenter.baseUrl + "Web/SupplyTradeDetails?SourceNum=zph";
        userId = "&userId=" + uId;
        followId = "&followId=" + Id;

        loadShow();

        WebSettings webSettings = goodsDetailWebView.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//使用宽视窗
        webSettings.setLoadWithOverviewMode(true);//视窗大小适应网页

        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);//启用webView对网页中文字的缩放功能，这个是让WebView支持缩放，默认值是false。
        webSettings.setDisplayZoomControls(false);//不显示自带的控制按钮

        // This mode is replaced by LOAD_NO_CACHE after the JavaScript interface is added, so the
        // later setting is the one in effect.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设定根据网络情况加载缓存
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        // Exposes a JavascriptInterface to page script as window.jslisten. Only its methods
        // annotated with @android.webkit.JavascriptInterface are callable from the page.
        goodsDetailWebView.addJavascriptInterface(new JavascriptInterface(this), "jslisten");
        //读取网络上的最新数据，不使用缓存数据
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        goodsDetailWebView.setWebViewClient(new WebViewClient() {
            // Returning true stops the WebView from loading the link. A URL with no host part
            // gives a null host, which never equals the server host, so it is stopped too.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // jslisten 只开放给本应用服务器的页面：别的站点的页面不在这里打开
                return !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(BasePresenter.baseUrl).getHost());
            }

            // Every page start hides the fallback layout, so a retry that succeeds brings the
            // WebView back after an earlier error.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                nothingLayout.setVisibility(View.GONE);
                goodsDetailWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                addImageClickListner();
            }


            // Only a failure of the main document switches to the fallback layout. A failed image
            // or script inside the page leaves the WebView shown.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (!request.isForMainFrame()) return;
                nothingLayout.setVisibility(View.VISIBLE);
                goodsDetailWebView.setVisibility(View.GONE);
                nothingLayout.setVisibility(View.VISIBLE);
                goodsDetailWebView.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                if (!request.isForMainFrame()) return;
                nothingLayout.setVisibility(View.VISIBLE);
                goodsDetailWebView.setVisibility(View.GONE);
                super.onReceivedHttpError(view, request, errorResponse);
            }

            // Certificate errors show the fallback. The superclass call keeps the default
            // handling, which cancels the load.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                nothingLayout.setVisibility(View.VISIBLE);
                goodsDetailWebView.setVisibility(View.GONE);
                super.onReceivedSslError(view, handler, error);
            }

            // This code-based error callback has no main-frame check, so any failure it reports
            // shows the fallback layout.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                nothingLayout.setVisibility(View.VISIBLE);
                goodsDetailWebView.setVisibility(View.GONE);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }
        });

        goodsDetailWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
    }


    /**
     * loginUserId is added only when MyApplication.user is set, in the order userId, loginUserId,
     * followId. Example for user 7: "...&userId=12&loginUserId=7&followId=34". It is rebuilt on
     * each call, so it reflects whoever is signed in at that moment.
     */
    void loadShow() {
        if (MyApplication.user == null) {
            goodsDetailWebView.loadUrl(url + userId + followId);
        } else {
            loginUserId = "&loginUserId=" + MyApplication.user.getUserId();
            goodsDetailWebView.loadUrl(url + userId + loginUserId + followId);

        }
    }


    /**
     * The page is reloaded with the current login state before the usual restart work. This way,
     * returning from the LoginActivity that toLogin opens shows the page for the signed-in user.
     */
    @Override
    protected void onRestart() {
        if (MyApplication.user == null) {
            goodsDetailWebView.loadUrl(url + userId + followId);
        } else {
            loginUserId = "&loginUserId=" + MyApplication.user.getUserId();
            goodsDetailWebView.loadUrl(url + userId + loginUserId + followId);
        }
        super.onRestart();
    }

    /**
     * One handler serves three ids: return goes back, retry reloads through loadShow, and share
     * opens the share panel.
     */
    @OnClick({R.id.toolbar_return, R.id.toolbar_share, R.id.btn_nothing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.btn_nothing:
                loadShow();
                break;
            case R.id.toolbar_share:
                // The shared link fixes loginUserId at -1 and adds isShare=true, so the signed-in
                // user's id is not included in what gets shared.
                UMWeb web = new UMWeb(BasePresenter.baseUrl + "Web/SupplyTradeDetails?SourceNum=zph" + userId + followId + "&loginUserId=-1&isShare=true");
                web.setTitle("找配货站");//标题
                web.setDescription("随时随地 找配货站");//描述
                web.setThumb(new UMImage(this, R.mipmap.mrlogo));
                // The panel offers six share targets, and shareListener reports the outcome.
                new ShareAction(this).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .open();
                break;
        }
    }

    /**
     * Only success and error show a Toast; start and cancel do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(WebGoodsDetailsActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // t.getMessage() may be null, and string concatenation then appends the text "null".
            Toast.makeText(WebGoodsDetailsActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };


    // 与js交互时用到的方法，在js里直接调用的
    public class JavascriptInterface {
        public Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * The page calls this on a WebView thread rather than the UI thread, so starting the
         * activity is posted through runOnUiThread.
         */
        @android.webkit.JavascriptInterface
        public void toLogin() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(WebGoodsDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void toShow(final String company) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(WebGoodsDetailsActivity.this, CompanyShowActivity.class);
                    intent.putExtra("userId", uId);
                    intent.putExtra("name", company);
                    startActivity(intent);
                }
            });
        }
    }


    // 页面加载完成后调用，目前不做处理
    private void addImageClickListner() {
        if (goodsDetailWebView == null) {
        }
    }
}
