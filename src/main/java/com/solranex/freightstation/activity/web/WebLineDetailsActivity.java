/*
 * Shows a capacity-details web page for a given user id and follow id, lets the page call back
 * into the app, and offers a share link for the same page. onCreate reads two int extras, builds
 * the base url and two query fragments, starts the load through loadShow, then sets up the web
 * settings, the JavaScript bridge and the clients. loadShow and onRestart add a loginUserId
 * fragment only when MyApplication.user is set. The WebViewClient switches between the web view
 * and nothingLayout as pages start or fail, and the btn_nothing button reloads. Page script
 * reaches toLogin and toShow through the "jslisten" bridge, which moves to the UI thread to start
 * other activities.
 */
package com.solranex.freightstation.activity.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.index.LoginActivity;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * url, userId and followId hold query fragments built once in onCreate and reused by loadShow,
 * onRestart and the share link.
 */
public class WebLineDetailsActivity extends BaseActivity {
    @BindView(R.id.nothing_layout)
    RelativeLayout nothingLayout;
    @BindView(R.id.line_detail_webView)
    WebView lineDetailWebView;
    private String loginUserId;
    /**
     * Filled from the "followId" extra, while followId below holds the query fragment built from
     * it.
     */
    private int Id;
    private int uId;
    private String followId;
    private String url;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_line_details);
        // Must come after setContentView, because the ids it binds only exist once the layout is
        // inflated; until then nothingLayout and lineDetailWebView are null.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing extra defaults to 0, so the query then carries "&userId=0" or "&followId=0".
        uId = intent.getIntExtra("userId", 0);
        Id = intent.getIntExtra("followId", 0);
        // Example: with uId 12, Id 5 and no logged-in user, loadShow requests baseUrl +
        // "Web/CapacityDetails?SourceNum=zph&userId=12&followId=5".
        url = BasePresenter.baseUrl + "Web/CapacityDetails?SourceNum=zph";
        userId = "&userId=" + uId;
        followId = "&followId=" + Id;
        loadShow();
        WebSettings webSettings = lineDetailWebView.getSettings();

        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        //扩大比例的缩放
        webSettings.setUseWideViewPort(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        //设置是否应使用其屏幕缩放控件和手势缩放
        webSettings.setSupportZoom(false);
        //设置是否使用其内置的缩放机制
        webSettings.setBuiltInZoomControls(true);
        //隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //支持JS  和Android调用
        lineDetailWebView.addJavascriptInterface(new JavascriptInterface(this), "jslisten");
        // This later call replaces the LOAD_CACHE_ELSE_NETWORK mode set above, so LOAD_NO_CACHE is
        // the mode in effect.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        lineDetailWebView.setWebViewClient(new WebViewClient() {
            // Returning true stops the WebView from loading the url. A link to a different host,
            // or a url with no host (getHost gives null), returns true and the current page stays.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // jslisten 只开放给本应用服务器的页面：别的站点的页面不在这里打开
                return !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(BasePresenter.baseUrl).getHost());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {//开始加载网页
                // Runs at the start of every navigation, so a retry after an error swaps the web
                // view back in.
                nothingLayout.setVisibility(View.GONE);
                lineDetailWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {//网页加载完成

                addImageClickListner();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of subresources such as images or scripts are ignored, and only a
                // main-frame failure swaps in nothingLayout.
                if (!request.isForMainFrame()) return;
                nothingLayout.setVisibility(View.VISIBLE);
                lineDetailWebView.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                nothingLayout.setVisibility(View.VISIBLE);
                lineDetailWebView.setVisibility(View.GONE);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // Only an HTTP error status for the main document shows the error view.
                if (!request.isForMainFrame()) return;
                nothingLayout.setVisibility(View.VISIBLE);
                lineDetailWebView.setVisibility(View.GONE);
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                nothingLayout.setVisibility(View.VISIBLE);
                lineDetailWebView.setVisibility(View.GONE);

                // The superclass call cancels the load through the handler, leaving nothingLayout
                // visible.
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }
        });
        lineDetailWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

        });
    }


    /**
     * With a logged-in user the query order is userId, loginUserId, followId, for example
     * "...zph&userId=12&loginUserId=7&followId=5". Also called by btn_nothing as a retry.
     */
    void loadShow() {
        if (MyApplication.user == null) {
            lineDetailWebView.loadUrl(url + userId + followId);
        } else {
            loginUserId = "&loginUserId=" + MyApplication.user.getUserId();
            String fullUrl = url + userId + loginUserId + followId;
            Log.e("url",fullUrl);
            lineDetailWebView.loadUrl(fullUrl);

        }

    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onRestart() {
        if (MyApplication.user == null) {
            lineDetailWebView.loadUrl(url + userId + followId);
        } else {
            loginUserId = "&loginUserId=" + MyApplication.user.getUserId();
            lineDetailWebView.loadUrl(url + userId + loginUserId  + followId);


        }
        super.onRestart();
    }

    @OnClick({R.id.toolbar_return, R.id.toolbar_share, R.id.btn_nothing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.toolbar_share:
                // The shared link drops the viewer and sends loginUserId=-1 and isShare=true
                // instead, for example "...zph&userId=12&followId=5&loginUserId=-1&isShare=true".
                UMWeb web = new UMWeb(BasePresenter.baseUrl + "Web/CapacityDetails?SourceNum=zph" + userId + followId + "&loginUserId=-1&isShare=true");
                web.setTitle("找配货站");//标题
                web.setDescription("随时随地 找配货站");//描述
                web.setThumb(new UMImage(this, R.mipmap.mrlogo));
                // Opens a share panel limited to these six targets, and the outcome is reported to
                // shareListener.
                new ShareAction(this).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ,
                        SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(shareListener).open();
                break;
            case R.id.btn_nothing:
                // Retry from the error view, rebuilding the url with the current login state.
                loadShow();
                break;
        }

    }

    private void addImageClickListner() {
        if (lineDetailWebView == null) return;
    }


    public class JavascriptInterface {
        public Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void toLogin() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(WebLineDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);

                }
            });

        }

        @android.webkit.JavascriptInterface
        public void toShow(final String company) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(WebLineDetailsActivity.this, CompanyShowActivity.class);
                    intent.putExtra("userId", uId);
                    intent.putExtra("name", company);
                    startActivity(intent);

                }
            });

        }


    }

    /**
     * Set up when the activity is constructed, but called only after a share started from the
     * toolbar. The error toast appends t.getMessage(), which shows "null" when the throwable has
     * no message.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(WebLineDetailsActivity.this, "分享成功", Toast.LENGTH_LONG).show();

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(WebLineDetailsActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }

    };
}
