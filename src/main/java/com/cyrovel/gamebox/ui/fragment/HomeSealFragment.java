/*
 * Shows a web page in a WebView, reached by exchanging a server auth code for an entry URL.
 * loadData shows the loading dialog and posts to the auth-code endpoint. On success, loadUrl
 * configures the WebView, installs its clients and the JsBridge object, and loads the
 * check_auth_code address, which carries the Base64 code and target. The dialog closes at 100%
 * progress, on an empty code or on a failed request. Page scripts call JsBridge to open native
 * screens, reload or go back. The back key first walks WebView history, then backgrounds the app
 * while a download service runs, and otherwise needs two quick presses to exit.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.base.BaseBackFragment;
import com.cyrovel.gamebox.ui.activity.AuthenticationActivity;
import com.cyrovel.gamebox.ui.activity.BindMailActivity;
import com.cyrovel.gamebox.ui.activity.BindPhoneActivity;
import com.cyrovel.gamebox.ui.activity.LoginAccountActivity;
import com.cyrovel.gamebox.ui.activity.MyAddressActivity;

import unnamed.AppConfig;
import unnamed.ApiUrl;
import unnamed.ApiResponse;
import unnamed.AppHelper;
import unnamed.DatabaseHelper;
import unnamed.EventBusHelper;
import unnamed.FileChooserClient;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.LogoutListener;
import unnamed.ResponseCallback2;
import unnamed.StatusBarHelper;

public class HomeSealFragment extends BaseBackFragment implements LogoutListener {
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.img_line)
    public ImageView imgLine;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always gets the toast, because the elapsed time is far above 2000 ms.
     */
    public long lastBackPressTime;

    /**
     * Uses the looper of the thread that constructs the fragment. JsBridge hands WebView work back
     * to that thread, because JavaScript interface calls arrive on a background thread and WebView
     * methods must run on the UI thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is handled, and it is sent by JsBridge.goBack. When the WebView has
            // no history, the message does nothing.
            if (msg.what == 1) {
                if (webview.canGoBack()) {
                    webview.goBack(); // goBack()表示返回WebView的上一页面
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fm_home_seal;
    }

    @Override
    public boolean onBackPressed() {
        // The checks run in order: WebView history, the game download service, the app update
        // service, then the double-press timer. Each earlier case consumes the press, so the later
        // ones are not reached.
        if (webview.canGoBack()) {
            webview.goBack();
            return true;
        } else if (AppHelper.isServiceRunning(getActivity().getPackageName() + ".service.DownLoadService", getActivity())) {
            AppHelper.showToast("后台下载游戏中...");
            // Sends the user to the launcher instead of ending the process, which leaves the
            // running download alone.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        } else if (AppHelper.isServiceRunning(getActivity().getPackageName() + ".service.UpDataAppService", getActivity())) {
            AppHelper.showToast("后台下载更新中...");
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        } else if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            AppHelper.showToast("再按一次退出应用");
            lastBackPressTime = System.currentTimeMillis();
            return true;
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            return super.onBackPressed();
        }
    }

    /**
     * The event registration here pairs with the unregister call in onDestroy.
     */
    @Override
    public void loadData() {
        //初始化事件监听
        EventBusHelper.getInstance().register(this);
        // The dialog is dismissed when the page reports 100% progress, or when no page loads.
        AppHelper.showLoadingDialog(getActivity());
        // No URL is loaded until the auth-code request succeeds.
        fetchAuthCodeAndLoad();
    }

    public void fetchAuthCodeAndLoad() {
        // Posts without parameters and reads the code from the data field of the response body.
        HttpClient.post(ApiUrl.AUTH_CODE)
                .tag(this)
                .execute(new ResponseCallback2<ApiResponse<String>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<String>> response) {
                        String data = response.body().data;
                        // An empty or null code ends the flow here: the dialog is dismissed, a
                        // toast is shown, and the WebView is left unchanged.
                        if (TextUtils.isEmpty(data)) {
                            AppHelper.dismissLoadingDialog();
                            AppHelper.showToast("校验码为空，加载失败！");
                        } else {
                            String h5Url = ApiUrl.SEAL_URL;
                            // The code's bytes are Base64-encoded with DEFAULT flags; for example,
                            // "abc" gives text starting "YWJj". SEAL_URL is encoded the same way.
                            String auth = Base64.encodeToString(data.getBytes(), Base64.DEFAULT);
                            String url = Base64.encodeToString(h5Url.getBytes(), Base64.DEFAULT);
                            // Path shape: BASE_URL +
                            // /mobile/user/check_auth_code/auth_code/<encoded
                            // code>/request_source/app/redirect_url/<encoded SEAL_URL>.
                            h5Url = ApiUrl.BASE_URL + "/mobile/user/check_auth_code/auth_code/" + auth + "/request_source/app/redirect_url/" + url;
                            loadUrl(h5Url);
                        }
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<String>> response) {
                        // The dialog is dismissed on any error, but the toast appears only when
                        // the response carries an exception.
                        AppHelper.dismissLoadingDialog();
                        if (response.getException() != null) {
                            AppHelper.showToast("获取校验码失败：" + AppHelper.getErrorMessage(response));
                        }
                    }
                });
    }

    @Override
    public void onEmptyState() {

    }

    @Override
    public void reload() {
        // Instead of calling WebView.reload, this fetches a new auth code and reopens the page
        // through check_auth_code.
        fetchAuthCodeAndLoad();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
        // Sets the spacer line's height to the status bar height before the notch helper adjusts
        // it.
        ViewGroup.LayoutParams layoutParams = imgLine.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        // 若有刘海，注入刘海高度
        StatusBarHelper.applyNotchHeight(imgLine, getContext());
    }

    /**
     * 加载页面链接
     *
     * @param url
     */
    public final void loadUrl(String url) {
        // An empty or null URL returns before any WebView setup.
        if (TextUtils.isEmpty(url))
            return;
        String nsg = "url  = " + url;
        // Each call reapplies these settings and installs new clients. reload reaches this method
        // again, so it replaces the previous load's clients.
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setAppCacheEnabled(true);
        // LOAD_NO_CACHE makes each load come from the network rather than the cache.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.setHorizontalScrollBarEnabled(false);//水平不显示
        webview.setVerticalScrollBarEnabled(false); //垂直不显示
        webview.setScrollbarFadingEnabled(true);// 设置滚动条的样式
        webview.getSettings().setJavaScriptEnabled(true); // 设置使用够执行JS脚本
        // Exposes JsBridge's @JavascriptInterface methods to page scripts under the global name
        // mengchuang.
        webview.addJavascriptInterface(new JsBridge(), "mengchuang");

        //WebView进行相关设置
        WebSettings webSettings = webview.getSettings();
        webSettings.setSupportZoom(false);         //不支持缩放
        webSettings.setLoadWithOverviewMode(true);    //加载的页面适合webview大小

        webSettings.setDomStorageEnabled(true);// storage Api
        webSettings.setAllowFileAccess(false);// 不允许访问本地文件
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);// 设置webview缓存的大小

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, compatibility mode lets the WebView decide which insecure
            // subresources a secure page may load.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            //证书校验失败时取消加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling on any SSL error means a page with a certificate problem does not
                // load at all.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            //拦截微信、支付宝支付链接，跳转到对应客户端
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.debug("LazyLoadFragment", "加载的链接：" + url);
                // WeChat pay links are matched by prefix and Alipay links by substring. Both are
                // handed to the system as ACTION_VIEW intents.
                if (url.startsWith("weixin://wap/pay?")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        // A failure, such as no app for the scheme, is logged. True is still
                        // returned, so the WebView does not try to load the custom scheme itself.
                        LogUtils.error("LazyLoadFragment", "吊起微信客户端支付异常：" + e.toString());
                    }
                    return true;
                } else if (url.contains("alipays://platformapi")) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        String msg = "吊起支付宝客户端支付异常：" + e.toString();
                    }
                    return true;
                } else {
                    // All other URLs get the default handling and load inside the WebView.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        };

        // Installed below as the WebChromeClient. Its progress callback closes the loading dialog
        // opened in loadData.
        FileChooserClient chooserClient = new FileChooserClient() {
            //进度条的变化
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                if (newProgress == 100) {
                    AppHelper.dismissLoadingDialog();
                }
            }
        };
        chooserClient.setFileChooserCallback(new FileChooserClient.FileChooserCallback() {

            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Any earlier pending callback gets null first, so the WebView's previous chooser
                // request completes before the new one replaces it.
                if (uploadMessageArray != null)
                    uploadMessageArray.onReceiveValue(null);//通知 WebView 没有传递上传文件
                uploadMessageArray = filePathCallback;
                // Flag 1 takes the FileChooserParams path, which builds the intent from the page's
                // chooser request.
                openFileChooser(1, fileChooserParams);
            }
        });
        webview.setWebViewClient(webViewClient);
        webview.setWebChromeClient(chooserClient);
        webview.loadUrl(url);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final void openFileChooser(int flag, WebChromeClient.FileChooserParams fileChooserParams) {
        // Flag 0 opens a generic image picker with request code 101. Any other flag uses the
        // page's own chooser intent with request code 100. Both are started from the activity, so
        // results arrive in the activity's onActivityResult, not this fragment's.
        if (flag == 0) {
            Intent openableIntent = new Intent(Intent.ACTION_GET_CONTENT);
            openableIntent.addCategory(Intent.CATEGORY_OPENABLE);
            openableIntent.setType("image/*");
            HomeSealFragment.this.getActivity().startActivityForResult(Intent.createChooser(openableIntent, "Image Browser"), 101);
            return;
        }
        try {
            Intent intent = fileChooserParams.createIntent();
            getActivity().startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the intent, the pending callback is dropped.
            uploadMessageArray = null;
        }
    }

    public static ValueCallback<Uri> uploadMessage;

    /**
     * Static, so the pending chooser callback is held on the class rather than the instance. It is
     * set in onShowFileChooser and cleared when no chooser activity exists.
     */
    public static ValueCallback<Uri[]> uploadMessageArray;

    //与js交互
    public class JsBridge {

        /**
         * Page scripts reach these methods as mengchuang.<name>. They run off the UI thread, so
         * reload and goBack pass their WebView work through handler.
         */
        @JavascriptInterface
        public void sy_small_reload() {
            LogUtils.debug("LazyLoadFragment", "页面调用了刷新");
            // Posted to the main thread, where the WebView is driven; reload fetches a new code.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    HomeSealFragment.this.reload();
                }
            });
        }

        @JavascriptInterface
        public void sy_small_login() {
            LogUtils.debug("LazyLoadFragment", "页面调用了App去登录方法");
            // The login screen opens only when no user is stored; otherwise the call does nothing.
            if (DatabaseHelper.getLoginUser() == null) {
                startActivity(new Intent(getActivity(), LoginAccountActivity.class));
            }
        }

        @JavascriptInterface
        public void sy_small_serviceQQ() {
            LogUtils.debug("LazyLoadFragment", "页面调用了跳转到客服");
            // Opens a QQ chat using AppConfig.qq.
            AppHelper.openQqChat(getActivity(), AppConfig.qq);
        }

        /**
         * 绑定手机
         */
        @JavascriptInterface
        public void toBindPhone() {
            LogUtils.error("LazyLoadFragment", "执行了JS交互，绑定手机号");
            // Starts the screen whether or not a user is stored.
            startActivity(new Intent(getActivity(), BindPhoneActivity.class));
        }

        /**
         * 绑定邮箱
         */
        @JavascriptInterface
        public void toBindMail() {
            LogUtils.error("LazyLoadFragment", "执行了JS交互，绑定邮箱");
            startActivity(new Intent(getActivity(), BindMailActivity.class));
        }

        /**
         * 完善收货地址
         */
        @JavascriptInterface
        public void toAddress() {
            LogUtils.error("LazyLoadFragment", "执行了JS交互，完善地址");
            startActivity(new Intent(getActivity(), MyAddressActivity.class));
        }

        /**
         * 前往实名认证
         */
        @JavascriptInterface
        public void toCertificate() {
            LogUtils.error("LazyLoadFragment", "执行了JS交互，实名认证");
            startActivity(new Intent(getActivity(), AuthenticationActivity.class));
        }

        /**
         * 返回上一级
         */
        @JavascriptInterface
        public void goBack() {
            LogUtils.error("LazyLoadFragment", "执行了JS交互，返回上一级");
            // Only sends message 1; handler then calls WebView.goBack on its own thread if history
            // exists.
            handler.sendEmptyMessage(1);
        }

    }
}
