/*
 * Shows an expert line detail page from the app's server in a WebView and wires parts of the page
 * to native screens. onCreate reads userId and followId from the launching Intent and loads the
 * URL, adding loginUserId when a user is signed in. It then applies WebView settings and a client
 * that keeps navigation on the server host, and onRestart reloads with the current login state.
 * After each page load, injected script makes the elements with ids divLogin and hy call back into
 * the jslisten object, which opens the login or company screens. The toolbar share button opens a
 * share panel for the page link.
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
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.six.fastlibrary.base.BasePresenter;
import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.index.LoginActivity;
import com.solranex.freightstation.activity.index.MainBottomActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class WebLdpShowActivity extends AppCompatActivity {
    private int uId;
    private int Id;
    private String loginUserId;
    @BindView(R.id.toolbar_share)
    ImageView toolbarShare;
    @BindView(R.id.goods_detail_webView)
    WebView goodsDetailWebView;
    private String url;
    private String userId;
    private String followId;

    /**
     * Kept as a field, but rebuilt on every share click.
     */
    private UMWeb web;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_ldp_show);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        uId = intent.getIntExtra("userId", 0);
        Id = intent.getIntExtra("followId", 0);
        // Example: uId 12, Id 34 and signed-in user 7 give
        // "...ExpertLineDetails?SourceNum=zph&userId=12&loginUserId=7&followId=34".
        url = BasePresenter.baseUrl + "Web/ExpertLineDetails?SourceNum=zph";

        userId = "&userId=" + uId;
        followId = "&followId=" + Id;


        // Without a signed-in user the loginUserId fragment is left out, so the page gets only
        // userId and followId.
        if (MyApplication.user == null) {
            goodsDetailWebView.loadUrl(url+userId+followId);
        } else {
            loginUserId = "&loginUserId=" + MyApplication.user.getUserId();
            goodsDetailWebView.loadUrl(url+userId+loginUserId+followId);

        }
        WebSettings webSettings = goodsDetailWebView.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//使用宽视窗
        webSettings.setLoadWithOverviewMode(true);//视窗大小适应网页

        // 缩放操作
        webSettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true);//启用webView对网页中文字的缩放功能，这个是让WebView支持缩放，默认值是false。
        webSettings.setDisplayZoomControls(false);//不显示自带的控制按钮
        // 其他的一些设置
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设定根据网络情况加载缓存
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");


        // The script injected in addImageClickListner calls showImage and showCompany on this
        // window.jslisten object.
        goodsDetailWebView.addJavascriptInterface(new JavascriptInterface(this), "jslisten");
       webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);    //读取网络上的最新数据，不使用缓存数据

        goodsDetailWebView.setWebViewClient(new WebViewClient() {
            // Links whose host differs from baseUrl's host, or that have no host, return true and
            // are not loaded in this WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // jslisten 只开放给本应用服务器的页面：别的站点的页面不在这里打开
                return !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(BasePresenter.baseUrl).getHost());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            // This runs after every finished load, including reloads from onRestart, so the click
            // handlers are attached again to each new document.
            @Override
            public void onPageFinished(WebView view, String url) {
                // 为页面元素添加点击事件
                addImageClickListner();
            }


            // Load errors are ignored here, and no fallback view is shown.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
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
     * Reloads so that a login made while this screen was stopped, for example through showImage,
     * is reflected in the page.
     */
    @Override
    protected void onRestart() {
        if (MyApplication.user == null) {
            goodsDetailWebView.loadUrl(url+userId+followId);
        } else {
            loginUserId = "&loginUserId=" + MyApplication.user.getUserId();
            goodsDetailWebView.loadUrl(url+userId+loginUserId+followId);
        }
        super.onRestart();
    }

    /**
     * This and the overload below both handle the return button. The binder calls this one first,
     * then the View overload.
     */
    @OnClick(R.id.toolbar_return)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.toolbar_return,R.id.toolbar_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Starts MainBottomActivity before finishing, so the main screen is shown next.
            case R.id.toolbar_return:
                startActivity(new Intent(this, MainBottomActivity.class));
                finish();
                break;
            case R.id.toolbar_share:
                // The share link contains userId and followId but never loginUserId.
                web = new UMWeb(url+userId+followId);
                web.setThumb(new UMImage(this, R.drawable.umeng_socialize_copyurl));  //缩略图
                web.setTitle("货源详情");//标题
                web.setDescription("有意者请联系");//描述
                new ShareAction(WebLdpShowActivity.this)
                        .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.WEIXIN_FAVORITE,SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .open();
                break;
        }
    }


    /**
     * Only success and failure are reported, each as a long Toast. A null throwable message is
     * appended as "null".
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(com.umeng.socialize.bean.SHARE_MEDIA share_media) {
            Toast.makeText(WebLdpShowActivity.this,"分享成功",Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(com.umeng.socialize.bean.SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(WebLdpShowActivity.this,"分享失败"+throwable.getMessage(),Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(com.umeng.socialize.bean.SHARE_MEDIA share_media) {

        }
    };


    // 与js交互时用到的方法，在js里直接调用的
    public class JavascriptInterface {
        public Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Opens LoginActivity. The injected divLogin click handler calls it from a WebView thread,
         * so the work is posted to the UI thread.
         */
        @android.webkit.JavascriptInterface
        public void showImage() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(WebLdpShowActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            });
        }

        /**
         * Called by the injected handler on the hy element, and passes only uId to
         * CompanyShowActivity.
         */
        @android.webkit.JavascriptInterface
        public void showCompany() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(WebLdpShowActivity.this, CompanyShowActivity.class);
                    intent.putExtra("userId", uId);
                    startActivity(intent);
                }
            });
        }
        /**
         * Sends both uId and Id, as "followId", to CompanyShowActivity.
         */
        @android.webkit.JavascriptInterface
        public void showLdp() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(WebLdpShowActivity.this, CompanyShowActivity.class);
                    intent.putExtra("userId", uId);
                    intent.putExtra("followId", Id);
                    startActivity(intent);
                }
            });
        }
    }


    //为登录和公司元素增加点击事件，交给本地处理
    private void addImageClickListner() {
        // Each script runs in its own javascript: load, so an error in the first does not stop the
        // second. If an element id is absent from the page, getElementById returns null and
        // setting onclick throws inside that page script only.
        if (goodsDetailWebView != null) {

            goodsDetailWebView.loadUrl("javascript:(function(){var imageObjs = document.getElementById(\"divLogin\");  imageObjs.onclick=function(){  window.jslisten.showImage();  return false;  } })()");
            goodsDetailWebView.loadUrl("javascript:(function(){var showCompany = document.getElementById(\"hy\");  showCompany.onclick=function(){  window.jslisten.showCompany(); return false;  } })()");
        }
    }
}
