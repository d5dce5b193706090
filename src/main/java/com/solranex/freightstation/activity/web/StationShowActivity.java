/*
 * Shows a freight station's hall page in a WebView. The page URL is built from the server base
 * URL, the "userId" extra and, when someone is logged in, their id. onCreate binds the views,
 * reads the extras and starts the load. It then configures the WebView, exposes a
 * JavascriptInterface to the page as "jslisten", and installs a client. The client sends tel:
 * links to the dialer and keeps same-host links inside the view. It also swaps the WebView for
 * nothingLayout when the main page fails. The retry button and onRestart load the same URL again.
 * The share icon opens an Umeng share panel, and shareListener reports the outcome as toasts.
 */
package com.solranex.freightstation.activity.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.app.AppCompatActivity;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.six.fastlibrary.base.BasePresenter;
import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.index.LoginActivity;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class StationShowActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_share)
    ImageView toolbarShare;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.web_company_show)
    WebView webCompanyShow;
    @BindView(R.id.btn_nothing)
    Button btnNothing;
    @BindView(R.id.nothing_layout)
    RelativeLayout nothingLayout;
    /**
     * Station name from the "name" extra; it is only used as the toolbar title.
     */
    String stationName;
    /**
     * url is the page address ending in "?", and userId is the already formatted "userId=<n>"
     * query pair. loadWeb and the share link both append this pair.
     */
    String url, userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_show);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // A missing extra defaults to 0, so the query becomes "userId=0".
        int uId = intent.getIntExtra("userId", 0);
        stationName = intent.getStringExtra("name");
        toolbarTitle.setText(stationName);
        // For example, with uId 12 and logged-in user 5, loadWeb requests baseUrl +
        // "Web/CompanyDistributionHall?userId=12&loginUserId=5".
        url = BasePresenter.baseUrl + "Web/CompanyDistributionHall?";
        userId = "userId=" + uId;
        loadWeb();

        WebSettings webSettings = webCompanyShow.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Page scripts reach the inner class as window.jslisten. Only its
        // @android.webkit.JavascriptInterface methods are callable from JavaScript.
        webCompanyShow.addJavascriptInterface(new StationShowActivity.JavascriptInterface(this), "jslisten");
        // This replaces the LOAD_CACHE_ELSE_NETWORK mode set above, so the cache is not used and
        // pages come from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webCompanyShow.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }
        });
        webCompanyShow.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The match is a substring test, so any URL containing "tel:" goes to ACTION_DIAL.
                // That intent opens the dialer with the number filled in but does not place the
                // call.
                if (url.contains("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                } else if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(BasePresenter.baseUrl).getHost())) {
                    // jslisten 只开放给本应用服务器的页面：别的站点的链接不在这里打开
                    webCompanyShow.loadUrl(url);
                }
                // Returning true for every URL stops the WebView from navigating on its own. Links
                // that are neither tel: nor same-host are therefore dropped.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger.e("start");
                // Restoring the WebView here is what hides the error layout again after a retry or
                // reload.
                nothingLayout.setVisibility(View.GONE);
                webCompanyShow.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.e("finish");
                Log.e("url", url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Logger.e("error");
                // Failed images or scripts are ignored. Only a failure of the page itself replaces
                // the view with nothingLayout.
                if (!request.isForMainFrame()) return;
                nothingLayout.setVisibility(View.VISIBLE);
                webCompanyShow.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                nothingLayout.setVisibility(View.VISIBLE);
                webCompanyShow.setVisibility(View.GONE);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                if (!request.isForMainFrame()) return;
                nothingLayout.setVisibility(View.VISIBLE);
                webCompanyShow.setVisibility(View.GONE);
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                nothingLayout.setVisibility(View.VISIBLE);
                webCompanyShow.setVisibility(View.GONE);
                // The default WebViewClient behaviour cancels the load, so the page is not shown
                // past a certificate error.
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                Logger.e("resource");
            }

        });
        // Retry only calls loadWeb. onPageStarted then hides nothingLayout once the new load
        // begins.
        btnNothing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadWeb();
            }
        });
    }

    /**
     * MyApplication.user is read at each call, so loginUserId is added only while someone is
     * logged in and always reflects the current user.
     */
    void loadWeb() {
        if (MyApplication.user == null) {
            webCompanyShow.loadUrl(url + userId);
        } else {
            String login = "&loginUserId=" + MyApplication.user.getUserId();
            webCompanyShow.loadUrl(url + userId + login);
        }
    }

    @Override
    protected void onRestart() {
        // Runs when the activity returns from the background, for example after LoginActivity
        // opened by toLogin. The page is rebuilt with whatever MyApplication.user holds now.
        if (MyApplication.user == null) {
            webCompanyShow.loadUrl(url + userId);
        } else {
            String login = "&loginUserId=" + MyApplication.user.getUserId();
            webCompanyShow.loadUrl(url + userId + login);
        }
        super.onRestart();
    }

    @OnClick({R.id.toolbar_return, R.id.toolbar_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                finish();
                break;
            case R.id.toolbar_share:
                // This local url shadows the field. The shared link carries SourceNum=zph,
                // isShare=true and a fixed loginUserId=-1, so the viewer's own login id is never
                // included.
                String url = BasePresenter.baseUrl + "Web/CompanyDistributionHall?SourceNum=zph&"+userId+"&isShare=true&loginUserId=-1";
                UMWeb web = new UMWeb(url);
                web.setThumb(new UMImage(this, R.mipmap.mrlogo));  //缩略图
                web.setTitle("货站展厅");//标题
                web.setDescription("随时随地 找配货站");//描述
                // The panel offers six platforms. Whichever one the user picks reports back
                // through shareListener.
                new ShareAction(StationShowActivity.this).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ,
                        SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(shareListener).open();
                break;
        }
    }

    private void addImageClickListner() {
        if (webCompanyShow == null) return;
    }

    /**
     * 网页中相关js方法调用
     */
    public class JavascriptInterface {
        public Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void toLogin() {
            // Bridge methods are invoked on a WebView background thread, so the activity start is
            // posted to the UI thread.
            StationShowActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(StationShowActivity.this, LoginActivity.class);
                    StationShowActivity.this.startActivity(intent);
                }
            });
        }

        /**
         * 打开线路详情页
         */
        @android.webkit.JavascriptInterface
        public void toZX(final int userId, String followType, final int followId, String name) {
            // followType and name are accepted from the page but ignored. Only userId and followId
            // reach WebLineDetailsActivity as extras.
            StationShowActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(StationShowActivity.this, WebLineDetailsActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("followId", followId);
                    StationShowActivity.this.startActivity(intent);
                }
            });
        }

        /**
         * 打开货源详情页
         */
        @android.webkit.JavascriptInterface
        public void toHY(final int userId, String followType, final int followId, String name) {
            // Same as toZX, except that it opens WebGoodsDetailsActivity.
            StationShowActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(StationShowActivity.this, WebGoodsDetailsActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("followId", followId);
                    StationShowActivity.this.startActivity(intent);
                }
            });
        }

        /**
         * 打开线路详情页
         */
        @android.webkit.JavascriptInterface
        public void toYL(final int userId, String followType, final int followId, String name) {
            // Opens the same WebLineDetailsActivity as toZX, with the same two extras.
            StationShowActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(StationShowActivity.this, WebLineDetailsActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("followId", followId);
                    StationShowActivity.this.startActivity(intent);
                }
            });
        }
    }

    /**
     * Only success and failure give feedback; start and cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // LENGTH_LONG keeps the toast visible after the third-party share app returns control.
            Toast.makeText(StationShowActivity.this,"分享成功",Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The failure toast appends the error's message text directly after the fixed prefix.
            Toast.makeText(StationShowActivity.this,"分享失败"+t.getMessage(),Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
}
