/*
 * Runs a sign-in screen that takes a phone number and an SMS code, and also offers QQ and WeChat
 * sign-in. onCreate binds the views, registers with BusUtils, hides the third-party row and asks
 * the server which providers are enabled. Two text watchers copy the inputs into phone and
 * verificationCode and enable the login button only when the code is non-empty and the phone is
 * exactly 11 characters. Every click goes through onViewClicked to send a code, log in, check
 * registration or start QQ or WeChat sign-in. The bus methods trade a posted ThirdPartyLoginInfo
 * for a server login, and every successful login follows the same steps: save the LoginUser, close
 * LoginAccountActivity.instance, call onLogin on each listener, then finish.
 */
package com.cyrovel.gamebox.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.bean.LoginBean;
import com.cyrovel.gamebox.bean.ThirdLoginTypeBean;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

import unnamed.LogoutListener;
import unnamed.ApiUrl;
import unnamed.QqLoginListener;
import unnamed.ThirdPartyLoginInfo;
import unnamed.ShareHelper;
import unnamed.ResponseCallback2;
import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.EventBusHelper;
import unnamed.HttpClient;
import unnamed.AppConfig;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.AppHelper;
import unnamed.LoginUser;
import unnamed.DatabaseHelper;

public class LoginPhoneActivity extends BaseActivity {

    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this object, so
     * destroying an older instance cannot wipe the reference a newer one set.
     */
    public static LoginPhoneActivity instance;

    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.btn_tv_register)
    public TextView btnTvRegister;
    @BindView(R.id.img_ico_phone)
    public ImageView imgIcoPhone;
    @BindView(R.id.edt_phone)
    public EditText edtPhone;
    @BindView(R.id.btn_delate)
    public ImageView btnDelate;
    @BindView(R.id.btn_verification)
    public TextView btnVerification;
    @BindView(R.id.img_ico_verification)
    public ImageView imgIcoVerification;
    @BindView(R.id.edt_verification)
    public EditText edtVerification;
    @BindView(R.id.btn_login)
    public TextView btnLogin;
    @BindView(R.id.btn_tv_account_login)
    public TextView btnTvAccountLogin;
    @BindView(R.id.layout_third_login)
    public LinearLayout layoutThirdLogin;
    @BindView(R.id.btn_qq)
    public ImageView btnQq;
    @BindView(R.id.btn_wx)
    public ImageView btnWx;
    @BindView(R.id.tv_welcome)
    public TextView tvWelcome;

    /**
     * Copies of the two EditTexts, written only by the afterTextChanged watchers; both stay null
     * until the user first edits the field, and loginByPhone and the code button read them as they
     * stand.
     */
    public String phone, verificationCode;

    /**
     * Created on the first QQ click that passes the install check and then reused, so the object
     * handed to the QQ login call is the same one onActivityResult later passes to Tencent; it
     * stays null if QQ was never tapped.
     */
    public QqLoginListener qqLoginHelper;

    /**
     * Runs only while this instance is registered with BusUtils, from onCreate until onDestroy.
     * The payload is cast to ThirdPartyLoginInfo, so posting any other type under this tag throws
     * ClassCastException.
     */
    @BusUtils.Bus(tag = "Login_qq_ok_for_PHONE")
    public void QQLoginOk(Object info) {

        final ThirdPartyLoginInfo oAuthResult = (ThirdPartyLoginInfo) info;

        // The QQ exchange sends the openid and access token with login_type "qq"; the WeChat
        // handler below sends an authorization code instead of a token.
        HttpClient.post(ApiUrl.THIRD_PARTY_LOGIN)
                .tag(this)
                .params("openid", oAuthResult.openId)
                .params("login_type", "qq")
                .params("accessToken", oAuthResult.accessToken)
                .execute(new ResponseCallback2<ApiResponse<LoginBean>>() {

                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<LoginBean>> response) {

                        // data is used without a null check, so a success body with no data throws
                        // NullPointerException in the field reads below.
                        LoginBean data = response.body().data;

                        LoginUser loginUser = new LoginUser();
                        loginUser.token = data.getToken();
                        loginUser.id = data.getUser_id();
                        loginUser.account = data.getAccount();


                        // The user is saved before the listeners run, so the stored login is
                        // already in place when onLogin is called.
                        DatabaseHelper.saveLoginUser(loginUser);

                        // Also closes the account-login screen if one is alive, so neither login
                        // screen stays on the back stack after sign-in.
                        if (LoginAccountActivity.instance != null) {
                            LoginAccountActivity.instance.finish();
                        }
                        // Each registered listener gets onLogin in list order; an empty list just
                        // skips to closing the dialog and this screen.
                        ArrayList<LogoutListener> list = EventBusHelper.getInstance().getLogoutListeners();
                        for (int i  = 0; i < list.size() ; i ++) {
                            list.get(i).onLogin();
                        }
                        AppHelper.dismissLoadingDialog();
                        finish();

                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<LoginBean>> response) {

                        AppHelper.dismissLoadingDialog();
                        // Errors that carry no exception show no toast; the dialog is dismissed
                        // either way.
                        if (response.getException() != null) {
                            AppHelper.showToast("QQ登录失败," + AppHelper.getErrorMessage(response));
                        }
                    }
                });


    }

    @BusUtils.Bus(tag = "Login_wx_ok_for_PHONE")
    public void WXLoginOk(Object info) {

        final ThirdPartyLoginInfo oAuthResult = (ThirdPartyLoginInfo) info;

        // Identical to the QQ path apart from the login_type value and sending code instead of
        // accessToken.
        HttpClient.post(ApiUrl.THIRD_PARTY_LOGIN)
                .tag(this)
                .params("login_type", "wx")
                .params("openid", oAuthResult.openId)
                .params("code", oAuthResult.code)
                .execute(new ResponseCallback2<ApiResponse<LoginBean>>() {

                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<LoginBean>> response) {

                        LoginBean data = response.body().data;

                        LoginUser loginUser = new LoginUser();
                        loginUser.token = data.getToken();
                        loginUser.id = data.getUser_id();
                        loginUser.account = data.getAccount();


                        // Same order as the QQ handler: save the user, close the account screen,
                        // notify listeners, then finish.
                        DatabaseHelper.saveLoginUser(loginUser);
                        if (LoginAccountActivity.instance != null) {
                            LoginAccountActivity.instance.finish();
                        }
                        ArrayList<LogoutListener> list = EventBusHelper.getInstance().getLogoutListeners();
                        for (int i  = 0; i < list.size() ; i ++) {
                            list.get(i).onLogin();
                        }
                        AppHelper.dismissLoadingDialog();
                        finish();

                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<LoginBean>> response) {

                        AppHelper.dismissLoadingDialog();
                        if (response.getException() != null) {
                            AppHelper.showToast("微信登录失败," + AppHelper.getErrorMessage(response));
                        }
                    }
                });


    }

    /**
     * onCreate has already hidden layoutThirdLogin, so it becomes visible only if the server flags
     * at least one provider with 1. Example: qq=1, wx=0 shows the row with only the QQ button;
     * qq=0, wx=0 leaves the row hidden and does not touch either button.
     */
    public final void loadThirdLoginTypes() {

        HttpClient.post(ApiUrl.THIRD_LOGIN_TYPE)
                .tag(this)
                .execute(new ResponseCallback2<ApiResponse<ThirdLoginTypeBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<ThirdLoginTypeBean>> response) {

                        ThirdLoginTypeBean data = response.body().data;

                        if (data.getQq() == 1 || data.getWx() == 1) {
                            layoutThirdLogin.setVisibility(View.VISIBLE);

                            if (data.getQq() == 1) {
                                btnQq.setVisibility(View.VISIBLE);
                            } else {
                                btnQq.setVisibility(View.GONE);
                            }
                            if (data.getWx() == 1) {
                                btnWx.setVisibility(View.VISIBLE);
                            } else {
                                btnWx.setVisibility(View.GONE);
                            }

                        }

                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<ThirdLoginTypeBean>> response) {

                        // On failure the row stays hidden, so third-party sign-in is not offered
                        // for this screen's lifetime.
                        if (response.getException() != null) {
                            LogUtils.log("查询第三方登录开关方式失败", AppHelper.getErrorMessage(response));
                            AppHelper.showToast(AppHelper.getErrorMessage(response));
                        }
                    }
                });

    }

    /**
     * 跳转注册新用户
     */
    public final void goToRegister() {
        // Opens RegisterPhoneActivity only after the server's registration check succeeds; on
        // error the user stays here with the dialog closed and, when there is an exception, a
        // toast.
        AppHelper.showLoadingDialog(this);
        HttpClient.post(ApiUrl.CHECK_REGISTER_IP)
                .tag(this)
                .execute(new ResponseCallback2<ApiResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<Object>> response) {

                        Object data = response.body().data;
                        AppHelper.dismissLoadingDialog();

                        Intent intent = new Intent(LoginPhoneActivity.this, RegisterPhoneActivity.class);

                        startActivity(intent);

                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<Object>> response) {
                        AppHelper.dismissLoadingDialog();
                        if (response.getException() != null) {
                            LogUtils.log("查询当前IP是否被禁用注册失败", AppHelper.getErrorMessage(response));
                            AppHelper.showToast(AppHelper.getErrorMessage(response));
                        }
                    }
                });


    }

    /**
     * 手机号登录
     */
    public final void loginByPhone() {

        // No input check here; the button is enabled only when the watchers see an 11-character
        // phone and a non-empty code, and the current field values are sent as they are.
        AppHelper.showLoadingDialog(this);

        HttpClient.post(ApiUrl.PHONE_LOGIN)
                .tag(this)
                .params("phone", phone)
                .params("code", verificationCode)
                .execute(new ResponseCallback2<ApiResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<LoginBean>> response) {
                        // The dialog is closed before branching, so both the finish path and the
                        // set-password path leave it closed.
                        AppHelper.dismissLoadingDialog();

                        LoginBean data = response.body().data;

                        // An is_register of 0 is treated as an existing account: the user is saved
                        // and the screen finishes. Any other value, such as 1, opens
                        // SetPasswordActivity with the phone, the code and type "register", and
                        // this screen stays open underneath.
                        if (data.getIs_register() == 0) {
                            LoginUser loginUser = new LoginUser();
                            loginUser.token = data.getToken();
                            loginUser.id = data.getUser_id();
                            loginUser.account = data.getAccount();


                            DatabaseHelper.saveLoginUser(loginUser);
                            if (LoginAccountActivity.instance != null) {
                                LoginAccountActivity.instance.finish();
                            }
                            ArrayList<LogoutListener> list = EventBusHelper.getInstance().getLogoutListeners();
                            for (int i  = 0; i < list.size() ; i ++) {
                                list.get(i).onLogin();
                            }
                            finish();


                        } else {
                            Intent intent = new Intent(LoginPhoneActivity.this, SetPasswordActivity.class);

                            intent.putExtra("phone", phone);
                            intent.putExtra("verificationCode", verificationCode);

                            intent.putExtra("type", "register");
                            startActivity(intent);
                        }


                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<LoginBean>> response) {

                        AppHelper.dismissLoadingDialog();

                        if (response.getException() != null) {
                            LogUtils.log("登录失败", AppHelper.getErrorMessage(response));
                            AppHelper.showToast(AppHelper.getErrorMessage(response));
                        }
                    }
                });

    }

    /**
     * The order matters: the layout must be set before ButterKnife.bind can find the views,
     * binding must happen before layoutThirdLogin is used, and BusUtils.register lets the QQ and
     * WeChat bus methods receive posts.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_login_phone);

        ActivityHelper.init(this);

        ButterKnife.bind(this);

        BusUtils.register(this);

        // Hidden first so loadThirdLoginTypes' response alone decides whether the row appears.
        layoutThirdLogin.setVisibility(View.GONE);

        loadThirdLoginTypes();

        // A non-empty AppConfig.appName wins; otherwise the app_name string resource fills the
        // greeting.
        if (!TextUtils.isEmpty(AppConfig.appName)) {
            tvWelcome.setText("您好，\n欢迎来到" + AppConfig.appName);
        } else {
            String appName = getString(R.string.app_name);
            tvWelcome.setText("您好，\n欢迎来到" + appName);
        }

        instance = this;

        // Starts disabled; only the two watchers below turn it on.
        btnLogin.setEnabled(false);

        AppHelper.limitInput(edtPhone, 11);

        AppHelper.limitInput(edtVerification, 0);

        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is updated before any check, so it always matches the text, including
                // an empty string after clearing.
                phone = s.toString();

                if (TextUtils.isEmpty(s.toString())) {
                    btnDelate.setVisibility(View.GONE);
                    imgIcoPhone.setBackground(getResources().getDrawable(R.mipmap.register_input_ico_ipone_n));

                    btnLogin.setEnabled(false);
                    btnLogin.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                } else {
                    btnDelate.setVisibility(View.VISIBLE);
                    imgIcoPhone.setBackground(getResources().getDrawable(R.mipmap.register_input_ico_ipone_s));

                    // Enable rule, checked from the phone side: a non-empty code and exactly 11
                    // characters. A 10-character phone with code "1234" keeps the button disabled.
                    if (!TextUtils.isEmpty(verificationCode) && phone.length() == 11) {

                        btnLogin.setEnabled(true);
                        btnLogin.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));

                    } else {

                        btnLogin.setEnabled(false);
                        btnLogin.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));

                    }
                }
            }
        });

        edtVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updated first, so the phone watcher sees the current code when it applies the
                // same rule.
                verificationCode = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    imgIcoVerification.setBackground(getResources().getDrawable(R.mipmap.input_btn_verification_n));

                    btnLogin.setEnabled(false);
                    btnLogin.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                } else {
                    imgIcoVerification.setBackground(getResources().getDrawable(R.mipmap.input_btn_verification_s));

                    // The same rule from the code side, so whichever field changes last sets the
                    // button state.
                    if (!TextUtils.isEmpty(phone) && phone.length() == 11) {

                        btnLogin.setEnabled(true);
                        btnLogin.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    } else {

                        btnLogin.setEnabled(false);
                        btnLogin.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                    }


                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The QQ sign-in answer goes on to the listener that started it.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginHelper);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // After this, posts to either bus tag no longer reach this instance.
        BusUtils.unregister(this);

        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Back and account-login both just finish this screen, returning to whatever started it.
     */
    @OnClick({R.id.btn_back, R.id.btn_delate, R.id.btn_tv_account_login, R.id.btn_login, R.id.btn_verification, R.id.btn_qq, R.id.btn_wx, R.id.btn_tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_delate:
                // Clearing the text fires the phone watcher, which hides this button, resets the
                // icon and disables login.
                edtPhone.setText("");
                break;
            case R.id.btn_tv_account_login:
                finish();
                break;
            case R.id.btn_login:
                loginByPhone();
                break;
            case R.id.btn_verification:
                // Passes the copied phone field, which is null if the field was never edited;
                // sendVerificationCode treats null like empty through TextUtils.isEmpty.
                sendVerificationCode(phone);
                break;
            case R.id.btn_qq:

                // Without QQ installed this branch does nothing more and the listener is not
                // created.
                if (!AppHelper.isQqInstalled(this)) {
                    break;
                }

                if (qqLoginHelper == null) {
                    qqLoginHelper = new QqLoginListener(2);
                }
                ShareHelper.loginWithQq(this, qqLoginHelper);
                break;
            case R.id.btn_wx:
                ShareHelper.loginWithWeChat(this);
                break;
            case R.id.btn_tv_register:
                goToRegister();
                break;
        }
    }

    /**
     * Empty input and anything shorter than 11 characters stop before any request; longer input
     * passes these checks. Example: "12345" shows the 11-digit toast and returns with no dialog
     * shown.
     */
    public final void sendVerificationCode(String phone) {

        if (TextUtils.isEmpty(phone)) {
            AppHelper.showToast("请输入手机号");
            return;
        }

        if (phone.length() < 11) {
            AppHelper.showToast("请输入11位手机号码");
            return;
        }
        AppHelper.showLoadingDialog(this);

        // The same number is sent as both phone and account.
        HttpClient.post(ApiUrl.SEND_SMS_CODE)
                .tag(this)
                .params("phone", phone)
                .params("account", phone)
                .params("reg", "5")
                .execute(new ResponseCallback2<ApiResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<Object>> response) {

                        Object data = response.body().data;

                        // The countdown starts on the code button only after the server accepts
                        // the request; on error the button is left as it was.
                        AppHelper.startCountdown(btnVerification);

                        AppHelper.dismissLoadingDialog();
                        AppHelper.showToast("发送成功");
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<Object>> response) {

                        AppHelper.dismissLoadingDialog();

                        if (response.getException() != null) {
                            LogUtils.log("获取验证码失败", AppHelper.getErrorMessage(response));
                            AppHelper.showToast(AppHelper.getErrorMessage(response));
                        }
                    }
                });

    }
}
