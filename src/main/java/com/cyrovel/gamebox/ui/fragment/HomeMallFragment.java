/*
 * Hosts a points-mall web page inside an activity with a titled header. onCreate binds views,
 * registers with an event bus, shows a loading dialog and calls fetchAuthCode. On a non-empty
 * code, fetchAuthCode builds a check-auth URL from the Base64-encoded code and mall redirect URL
 * and passes it to loadUrl. loadUrl configures the WebView, exposes a JsBridge as xgsdk, and
 * installs clients that hand payment scheme links to other apps, close the dialog at full progress
 * and route file-chooser requests through chooseFile and onActivityResult. Back handling walks the
 * page history before finishing, and onLogin fetches the code again.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.ui.activity.AuthenticationActivity;
import com.cyrovel.gamebox.ui.activity.BindMailActivity;
import com.cyrovel.gamebox.ui.activity.BindPhoneActivity;
import com.cyrovel.gamebox.ui.activity.MyAddressActivity;
import com.cyrovel.gamebox.ui.activity.SettingNickname;
import com.cyrovel.gamebox.ui.activity.UserInfoActivity;

import unnamed.LogoutListener;
import unnamed.ApiUrl;
import unnamed.FileChooserClient;
import unnamed.ResponseCallback2;
import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.EventBusHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.PostRequest;
import unnamed.AppHelper;

/**
 * 积分商场
 */
public class HomeMallFragment extends BaseActivity implements LogoutListener {
	
	/**
	 * Static, so a single pending file-chooser callback is shared across instances. It is set in
	 * onShowFileChooser and cleared after a result or a failed chooser launch.
	 */
	public static ValueCallback<Uri[]> filePathCallback;
	
	@BindView(R.id.layout_title)
	public RelativeLayout layoutTitle;
	@BindView(R.id.tv_title)
	public TextView tvTitle;
	
	@BindView(R.id.webview)
	public WebView webview;
    /**
     * The handler is built during activity construction on the main thread, so messages and posts
     * from JsBridge run there. Message what 1 steps the WebView back one page when history allows.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (webview.canGoBack()) {
                        webview.goBack();
                    }
                    break;
            }
        }
    };
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ButterKnife.bind needs the content view set first, since it looks views up in the
		// inflated layout.
		setContentView(R.layout.act_webview);
		ButterKnife.bind(this);
		ActivityHelper.init(this);
		// Registered here and unregistered in onDestroy.
		EventBusHelper.getInstance().register(this);

        getActivity();
        // Closed in onProgressChanged once the page reaches 100, or when no page loads.
        AppHelper.showLoadingDialog(this);
        
        layoutTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("积分商场");

		fetchAuthCode();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBusHelper.getInstance().unregister(this);
	}

    /**
     * The request is tagged with this activity, and on success the body's data field is taken as
     * the auth code. Called from onCreate and again from onLogin.
     */
    public void fetchAuthCode() {
        PostRequest request = HttpClient.post(ApiUrl.AUTH_CODE).tag(this);
        request.execute(new ResponseCallback2<ApiResponse<String>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<String>> response) {
                ApiResponse<String> body = response.body();
                String authCode = body.data;
                
                // A null or empty code closes the loading dialog, shows a toast and loads no page.
                if (!TextUtils.isEmpty(authCode)) {
                	String redirectUrl = ApiUrl.MALL_REDIRECT_URL;
    				
    				// Both strings go through getBytes with the platform default charset before
    				// Base64 encoding, so they can sit as URL path segments.
    				String authCodeEncode = Base64.encodeToString(authCode.getBytes(), Base64.DEFAULT);
    				String redirectUrlEncode = Base64.encodeToString(redirectUrl.getBytes(), Base64.DEFAULT);
    				// The encoded code and redirect target fill the auth_code and redirect_url
    				// segments, with request_source fixed to app.
    				String url = ApiUrl.BASE_URL + "/mobile/user/check_auth_code/auth_code/" + authCodeEncode + "/request_source/app/redirect_url/" +  redirectUrlEncode;
    				
    				loadUrl(url);
                } else {
                    AppHelper.dismissLoadingDialog();
                    AppHelper.showToast("校验码为空，加载失败！");
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<String>> response) {
                // The dialog is dismissed on every error, but a toast appears only when the
                // response carries an exception.
                AppHelper.dismissLoadingDialog();
                if (response.getException() != null) {
                    AppHelper.showToast("获取校验码失败：" + AppHelper.getErrorMessage(response));
                }
            }
        });
    }

	/**
	 * On back key down, the WebView steps back through page history if it can, otherwise the
	 * activity finishes; other keys go to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        //手机返回键
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
	}

	/**
	 * Click entry from the binding; btn_back uses the same go-back-or-finish rule as the back key.
	 */
	@OnClick({R.id.btn_back, R.id.btn_share})
	public void onViewClicked(View view) {
		if (view.getId() == R.id.btn_back) {
			if (webview.canGoBack()) {
	            webview.goBack();
	        } else {
	            finish();
	        }
		}
	}

	/**
	 * A null or empty URL returns before any WebView setup. Settings, the JS bridge and both
	 * clients are applied on each call before loading, so a later call such as one after onLogin
	 * installs them again.
	 */
	public final void loadUrl(String url) {
		if (TextUtils.isEmpty(url)) {
			return;
		}
		
		String urlMessage = "url  = " + url;

        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setAppCacheEnabled(true);
        // LOAD_NO_CACHE sends page loads to the network even though the app cache is enabled
        // above.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.setHorizontalScrollBarEnabled(false);
        webview.setVerticalScrollBarEnabled(false);
        webview.setScrollbarFadingEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        
        //JS交互
        webview.addJavascriptInterface(new JsBridge(), "xgsdk");
        
        final WebSettings wSet = webview.getSettings();
        wSet.setSupportZoom(false);
        wSet.setLoadWithOverviewMode(true);
        wSet.setDomStorageEnabled(true);
        wSet.setAllowFileAccess(true);
        // Cap is 8 * 1024 * 1024 = 8,388,608 bytes.
        wSet.setAppCacheMaxSize(8 * 1024 * 1024);
        // setMixedContentMode exists only from API 21, hence the version check; compatibility mode
        // lets some HTTP content load inside an HTTPS page.
        if (Build.VERSION.SDK_INT >= 21) {
            wSet.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes the WebView abort the load on any SSL error, so such a page is
                // not shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.debug("HomeMallFragment", "加载的链接：" + url);
                if (url.startsWith("weixin://wap/pay?")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.error("HomeMallFragment", "吊起微信客户端支付异常：" + e.toString());
                    }
                    return true;
                } else if (url.contains("alipays://platformapi")) {
                    try {
                        Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        String error = "吊起支付宝客户端支付异常：" + e.toString();
                    }
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        };
        // FileChooserClient is set as the WebChromeClient below; only progress reaching 100 is
        // acted on, and it closes the dialog opened in onCreate.
        FileChooserClient progressChromeClient = new FileChooserClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {//隐藏dialog
                	AppHelper.dismissLoadingDialog();
                }
            }
        };
        progressChromeClient.setFileChooserCallback(new FileChooserClient.FileChooserCallback() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onShowFileChooser(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Any pending callback is first answered with null so it receives a value before
                // being replaced. The new callback is then stored and the page-supplied chooser
                // opened (acceptType 1).
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = callback;
                chooseFile(1, fileChooserParams);
            }
        });
        
        webview.setWebViewClient(webViewClient);
        webview.setWebChromeClient(progressChromeClient);

        webview.loadUrl(url);
	}

	/**
	 * acceptType 0 opens an image picker with request code 101; any other value launches the
	 * intent from fileChooserParams with code 100, which onActivityResult answers. If no activity
	 * handles that intent, the stored callback is dropped without being invoked.
	 */
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final void chooseFile(int acceptType, WebChromeClient.FileChooserParams fileChooserParams) {
	    //acceptType：0 选择图片，其他 使用网页提供的选择器

        if (acceptType == 0) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            getActivity().startActivityForResult(Intent.createChooser(intent, "Image Browser"), 101);
        } else {
            try {
                Intent intent = fileChooserParams.createIntent();
                getActivity().startActivityForResult(intent, 100);
            } catch (ActivityNotFoundException e) {
                filePathCallback = null;
            }
        }
    }

	/**
	 * Methods callable from page JavaScript as xgsdk.name(). They run off the main thread, so
	 * WebView work goes through handler, while activities are started directly.
	 */
	public class JsBridge {
        // 返回上一级
        @JavascriptInterface
	    public void goBack() {
            LogUtils.error("HomeMallFragment", "执行了JS交互，返回上一级");
            // Message 1 makes handleMessage go back one page on the main thread.
            handler.sendEmptyMessage(1);
        }

        // 刷新
        @JavascriptInterface
        public void reload() {
            LogUtils.debug("HomeMallFragment", "页面调用了刷新");
            // Posted to the main thread, where the WebView is driven.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    webview.reload();
                }
            });
        }

        // 手机号
        @JavascriptInterface
        public void toBindPhone() {
            LogUtils.error("HomeMallFragment", "执行了JS交互，绑定手机号");
            startActivity(new Intent(getActivity(), BindPhoneActivity.class));
        }

        // 邮箱
        @JavascriptInterface
        public void toBindMail() {
            LogUtils.error("HomeMallFragment", "执行了JS交互，绑定邮箱");
            startActivity(new Intent(getActivity(), BindMailActivity.class));
        }

        // 用户头像设置
        @JavascriptInterface
        public void toChangeHeadImg() {
            LogUtils.debug("HomeMallFragment", "修改头像");
            Intent intent = new Intent(getActivity(), UserInfoActivity.class);
            // The boolean extra tells UserInfoActivity which action was requested; toBindQQ passes
            // isBindQQ the same way.
            intent.putExtra("isChangeHeadImg", true);
            startActivity(intent);
        }

        // 用户昵称设置
        @JavascriptInterface
        public void toChangeNickname() {
            LogUtils.debug("HomeMallFragment", "修改昵称");
            startActivity(new Intent(getActivity(), SettingNickname.class));
        }

        // 绑定QQ
        @JavascriptInterface
        public void toBindQQ() {
            LogUtils.debug("HomeMallFragment", "绑定QQ");
            Intent intent = new Intent(getActivity(), UserInfoActivity.class);
            intent.putExtra("isBindQQ", true);
            startActivity(intent);
        }

        // 完善地址
        @JavascriptInterface
        public void toAddress() {
            LogUtils.error("HomeMallFragment", "执行了JS交互，完善地址");
            startActivity(new Intent(getActivity(), MyAddressActivity.class));
        }

        // 实名认证
        @JavascriptInterface
        public void toCertificate() {
            LogUtils.error("HomeMallFragment", "执行了JS交互，实名认证");
            startActivity(new Intent(getActivity(), AuthenticationActivity.class));
        }
    }

    /**
     * The chooser started by chooseFile (code 100) hands its pick to the page, once.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && filePathCallback != null) {
            // A cancelled result or a null intent yields null; otherwise the page gets a
            // one-element array holding the returned URI.
            filePathCallback.onReceiveValue(data == null || resultCode != RESULT_OK ? null : new Uri[]{data.getData()});
            filePathCallback = null;
        }
    }
    
    /**
     * Returns this activity, so code written against an activity reference (intents,
     * startActivityForResult) works here unchanged.
     */
    public final Activity getActivity() {
    	return this;
    }

	/**
	 * LogoutListener callback: a new login fetches a fresh auth code, which on success loads the
	 * mall page again through loadUrl.
	 */
	@Override
	public void onLogin() {
		fetchAuthCode();
	}

	@Override
	public void onLogout() {
		
	}
}
