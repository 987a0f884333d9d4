/*
 * Runs a password login screen and finishes QQ and WeChat logins that arrive as BusUtils events.
 * onCreate binds the views and registers for bus events. It then asks the server which third-party
 * buttons to show. It also installs text watchers that copy the two fields into account and
 * password and enable the login button only when both are non-empty. attemptLogin, QQLoginOk and
 * WXLoginOk each post a request and end the same way on success: they save a LoginUser, close any
 * LoginPhoneActivity, notify every LogoutListener, dismiss the loading dialog and finish this
 * screen.
 */
package com.cyrovel.gamebox.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.EventBusHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.LogoutListener;
import unnamed.PostRequest;
import unnamed.QqLoginListener;
import unnamed.ResponseCallback;
import unnamed.ShareHelper;
import unnamed.ThirdPartyLoginInfo;
import unnamed.LoginUser;
import unnamed.DatabaseHelper;
import unnamed.PermissionUtil;

/**
 * Password login screen. It also completes QQ and WeChat logins, whose results arrive as BusUtils
 * events, and it publishes itself through instance.
 */
public class LoginAccountActivity extends BaseActivity {

    /**
     * Assigned in onCreate and cleared in onDestroy, so it refers to the most recently created
     * instance of this screen while that instance is alive.
     */
    public static LoginAccountActivity instance;

    @BindView(R.id.img_ico_account)
    public ImageView imgIcoAccount;
    @BindView(R.id.edt_account)
    public EditText edtAccount;
    @BindView(R.id.btn_delate_account)
    public ImageView btnDelateAccount;
    @BindView(R.id.img_ico_password)
    public ImageView imgIcoPassword;
    @BindView(R.id.edt_password)
    public EditText edtPassword;
    @BindView(R.id.img_see)
    public ImageView imgSee;
    @BindView(R.id.btn_see)
    public RelativeLayout btnSee;
    @BindView(R.id.btn_delate_password)
    public ImageView btnDelatePassword;
    @BindView(R.id.btn_login)
    public TextView btnLogin;
    @BindView(R.id.btn_tv_code_login)
    public TextView btnTvCodeLogin;
    @BindView(R.id.btn_tv_register)
    public TextView btnTvRegister;
    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.btn_forget_password)
    public TextView btnForgetPassword;
    @BindView(R.id.btn_qq)
    public ImageView btnQq;
    @BindView(R.id.btn_wx)
    public ImageView btnWx;
    @BindView(R.id.layout_third_login)
    public LinearLayout layoutThirdLogin;
    @BindView(R.id.tv_welcome)
    public TextView tvWelcome;

    /**
     * Starts false and is flipped only by the btn_see case of onViewClicked, so the first tap
     * takes the branch that shows the password text.
     */
    public boolean passwordVisible;
    /**
     * Copy of the account field's text, written by its afterTextChanged. attemptLogin checks this
     * field rather than the EditText, and the password login stores it as the LoginUser account.
     */
    public String account;
    /**
     * Copy of the password field's text, written by its afterTextChanged and read by both watchers
     * and by attemptLogin's checks and request.
     */
    public String password;
    /**
     * Created on the first QQ button tap and reused after that. onActivityResult passes it to both
     * Tencent calls, so it is still null there if the QQ button was never tapped.
     */
    public QqLoginListener qqLoginHelper;

    /**
     * Runs only while this object is registered with BusUtils, from onCreate until onDestroy. The
     * payload is cast to ThirdPartyLoginInfo, so a payload of another type throws
     * ClassCastException. The request sends openid and accessToken with login_type "qq".
     */
    @BusUtils.Bus(tag = "Login_qq_ok_for_ACCOUNT")
    public void QQLoginOk(Object pack) {
        ThirdPartyLoginInfo loginInfo = (ThirdPartyLoginInfo) pack;
        // tag(this) attaches this activity to the request as its tag.
        PostRequest<ApiResponse<LoginBean>> postRequest = HttpClient.post(ApiUrl.THIRD_PARTY_LOGIN)
                .tag(this)
                .params("openid", loginInfo.openId)
                .params("login_type", "qq")
                .params("accessToken", loginInfo.accessToken);
        postRequest.execute(new ResponseCallback<ApiResponse<LoginBean>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<LoginBean>> response) {
                // The stored account comes from the server response here, whereas the password
                // login takes it from the typed field.
                LoginBean data = response.body().data;
                LoginUser loginUser = new LoginUser();
                loginUser.token = data.getToken();
                loginUser.id = data.getUser_id();
                loginUser.account = data.getAccount();
                DatabaseHelper.saveLoginUser(loginUser);
                // Closing the phone-code login screen as well means that finishing this screen
                // does not leave another login page behind it.
                if (LoginPhoneActivity.instance != null) {
                    LoginPhoneActivity.instance.finish();
                }
                // A successful login fires onLogin on every registered listener. An empty list
                // does nothing.
                ArrayList<LogoutListener> logoutListeners = EventBusHelper.getInstance().getLogoutListeners();
                for (int i = 0; i < logoutListeners.size(); i++) {
                    logoutListeners.get(i).onLogin();
                }
                AppHelper.dismissLoadingDialog();
                // finish runs after the dialog is dismissed, so the dialog is closed before this
                // activity goes away.
                finish();
            }

            @Override
            public void onError(HttpResponse<ApiResponse<LoginBean>> response) {
                // The dialog is closed on every error, but a toast appears only when the response
                // carries an exception. An error without one closes the dialog silently.
                AppHelper.dismissLoadingDialog();
                if (response.getException() != null)
                    AppHelper.showToast("QQ登录失败," + AppHelper.getErrorMessage(response));
            }
        });

    }

    /**
     * WeChat version of QQLoginOk. It sends the code instead of accessToken with login_type "wx",
     * and every step after the request matches the QQ path.
     */
    @BusUtils.Bus(tag = "Login_wx_ok_for_ACCOUNT")
    public void WXLoginOk(Object pack) {
        ThirdPartyLoginInfo loginInfo = (ThirdPartyLoginInfo) pack;
        PostRequest<ApiResponse<LoginBean>> postRequest = HttpClient.post(ApiUrl.THIRD_PARTY_LOGIN)
                .tag(this)
                .params("login_type", "wx")
                .params("openid", loginInfo.openId)
                .params("code", loginInfo.code);
        postRequest.execute(new ResponseCallback<ApiResponse<LoginBean>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<LoginBean>> response) {
                // Same success steps as the QQ path: save the user from the response data, close
                // LoginPhoneActivity, notify the listeners, dismiss the dialog and finish.
                LoginBean data = response.body().data;
                LoginUser loginUser = new LoginUser();
                loginUser.token = data.getToken();
                loginUser.id = data.getUser_id();
                loginUser.account = data.getAccount();
                DatabaseHelper.saveLoginUser(loginUser);
                if (LoginPhoneActivity.instance != null) {
                    LoginPhoneActivity.instance.finish();
                }
                ArrayList<LogoutListener> logoutListeners = EventBusHelper.getInstance().getLogoutListeners();
                for (int i = 0; i < logoutListeners.size(); i++) {
                    logoutListeners.get(i).onLogin();
                }
                AppHelper.dismissLoadingDialog();
                finish();
            }

            @Override
            public void onError(HttpResponse<ApiResponse<LoginBean>> response) {
                // As on the QQ path, the failure toast appears only when the response has an
                // exception.
                AppHelper.dismissLoadingDialog();
                if (response.getException() != null)
                    AppHelper.showToast("微信登录失败," + AppHelper.getErrorMessage(response));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        LogUtils.log("结果", "-->onActivityResult " + requestCode + " resultCode=" + resultCode);
        // Every result goes to Tencent.onActivityResultData. Results with the Tencent request code
        // are also passed to handleResultData, and super runs last for all results.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginHelper);
        // request code of the Tencent login API
        if (requestCode == 10100) {
            Tencent.handleResultData(data, qqLoginHelper);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in the
        // content view.
        setContentView(R.layout.act_login_account);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        // Registering makes QQLoginOk and WXLoginOk reachable. The matching unregister is in
        // onDestroy.
        BusUtils.register(this);
        // The third-party row stays hidden until loadThirdLoginTypes gets a response with at least
        // one flag equal to 1. If the request fails, the row stays hidden.
        layoutThirdLogin.setVisibility(View.GONE);
        loadThirdLoginTypes();
        // The welcome text uses AppConfig.appName when it is non-empty and otherwise falls back to
        // the app_name string resource.
        if (!TextUtils.isEmpty(AppConfig.appName))
            tvWelcome.setText("您好，\n欢迎来到" + AppConfig.appName);
        else {
            String appName = getString(R.string.app_name);
            tvWelcome.setText("您好，\n欢迎来到" + appName);
        }


        instance = this;
        // The button starts disabled, and only the two watchers below enable it.
        btnLogin.setEnabled(false);
        AppHelper.limitInput(edtAccount, 0);
        AppHelper.limitInput(edtPassword, 0);
        edtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is updated before the checks, so the password watcher always sees the
                // current account text.
                account = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    btnDelateAccount.setVisibility(View.GONE);
                    imgIcoAccount.setBackground(getResources().getDrawable(R.mipmap.login_ico_account_n));
                    btnLogin.setEnabled(false);
                    btnLogin.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));

                } else {
                    btnDelateAccount.setVisibility(View.VISIBLE);
                    imgIcoAccount.setBackground(getResources().getDrawable(R.mipmap.login_ico_account_s));
                    // account is non-empty in this branch, so only the password test decides. For
                    // example, with account "abc" and no password typed yet, password is null and
                    // the button stays disabled.
                    if (TextUtils.isEmpty(password) || TextUtils.isEmpty(account)) {
                        btnLogin.setEnabled(false);
                        btnLogin.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                    } else {
                        btnLogin.setEnabled(true);
                        btnLogin.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    }

                }
            }
        });
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the account watcher. Clearing the password always disables the button,
                // whatever the account holds.
                password = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    imgIcoPassword.setBackground(getResources().getDrawable(R.mipmap.input_ico_password_n));
                    btnLogin.setEnabled(false);
                    btnLogin.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));

                } else {
                    imgIcoPassword.setBackground(getResources().getDrawable(R.mipmap.input_ico_password_s));
                    // With password "123456" and account still empty, the button stays disabled.
                    // Once the account is filled in, the account watcher enables it.
                    if (TextUtils.isEmpty(account)) {
                        btnLogin.setEnabled(false);
                        btnLogin.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                    } else {
                        btnLogin.setEnabled(true);
                        btnLogin.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    }
                }
            }
        });

        // setText triggers the account watcher, so account is filled in, the clear button appears
        // and the login state is recomputed. The cursor is then moved to the end of the prefilled
        // text.
        if (!TextUtils.isEmpty(PermissionUtil.getLastAccount(this))) {
            edtAccount.setText(PermissionUtil.getLastAccount(this));
            Editable etext = edtAccount.getText();
            Selection.setSelection(etext, etext.length());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
        // The field is cleared only if it still points to this object, so a newer instance that
        // set it earlier keeps its reference.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * 获取第三方登录开关类型
     */
    public final void loadThirdLoginTypes() {
        PostRequest<ApiResponse<ThirdLoginTypeBean>> postRequest = HttpClient.post(ApiUrl.THIRD_LOGIN_TYPE)
                .tag(this);
        postRequest.execute(new ResponseCallback<ApiResponse<ThirdLoginTypeBean>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<ThirdLoginTypeBean>> response) {
                ThirdLoginTypeBean data = response.body().data;
                // A flag equal to 1 shows its button, and any other value hides it. When neither
                // flag is 1, the row stays GONE and the button visibilities are left as they were.
                if (data.getQq() == 1 || data.getWx() == 1) {
                    layoutThirdLogin.setVisibility(View.VISIBLE);
                    if (data.getQq() == 1)
                        btnQq.setVisibility(View.VISIBLE);
                    else btnQq.setVisibility(View.GONE);

                    if (data.getWx() == 1)
                        btnWx.setVisibility(View.VISIBLE);
                    else btnWx.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<ThirdLoginTypeBean>> response) {
                // Errors with an exception are logged and shown as a toast. Errors without one
                // change nothing on screen.
                if (response.getException() != null) {
                    LogUtils.log("查询第三方登录开关方式失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
            }

        });
    }


    /**
     * 注册前验证ip
     */
    public final void checkIpAndRegister() {
        // The loading dialog is shown before the request and dismissed on both outcomes.
        AppHelper.showLoadingDialog(this);
        PostRequest<ApiResponse<Object>> postRequest = HttpClient.post(ApiUrl.CHECK_REGISTER_IP)
                .tag(this);
        postRequest.execute(new ResponseCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                Object data = response.body().data;
                AppHelper.dismissLoadingDialog();
                // The registration screen opens only after this check succeeds. On error the user
                // stays on this screen.
                startActivity(new Intent(LoginAccountActivity.this, RegisterPhoneActivity.class));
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
     * 密码登录
     */
    public final void attemptLogin() {
        // The checks run in order: account, then password, then length. Only the 6-character lower
        // bound is tested, so "abc12" (5 characters) stops with a toast and no request is sent.
        if (TextUtils.isEmpty(account)) {
            AppHelper.showToast("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            AppHelper.showToast("请输入密码");
            return;
        }
        if (password.length() < 6) {
            AppHelper.showToast("密码由6-15位字母数字组合");
            return;
        }
        // The dialog is shown only after validation passes, so the early returns above have
        // nothing to dismiss.
        AppHelper.showLoadingDialog(this);
        PostRequest<ApiResponse<LoginBean>> postRequest = HttpClient.post(ApiUrl.ACCOUNT_LOGIN)
                .tag(this)
                .params("account", account)
                .params("password", password);
        postRequest.execute(new ResponseCallback<ApiResponse<LoginBean>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<LoginBean>> response) {
                LoginBean data = response.body().data;
                LoginUser loginUser = new LoginUser();
                loginUser.token = data.getToken();
                loginUser.id = data.getUser_id();
                // The account comes from the typed field, not from the response, unlike the
                // third-party paths.
                loginUser.account = account;
                DatabaseHelper.saveLoginUser(loginUser);
                if (LoginPhoneActivity.instance != null) {
                    LoginPhoneActivity.instance.finish();
                }
                ArrayList<LogoutListener> logoutListeners = EventBusHelper.getInstance().getLogoutListeners();
                for (int i = 0; i < logoutListeners.size(); i++) {
                    logoutListeners.get(i).onLogin();
                }
                AppHelper.dismissLoadingDialog();
                finish();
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

    @OnClick({R.id.btn_back,R.id.btn_delate_account,R.id.btn_forget_password, R.id.btn_see, R.id.btn_delate_password, R.id.btn_login, R.id.btn_tv_code_login, R.id.btn_tv_register, R.id.btn_qq, R.id.btn_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_forget_password:
                startActivity(new Intent(LoginAccountActivity.this, RetrievePasswordCheckAccountActivity.class));
                break;
            case R.id.btn_see:
                // The visible branch applies HideReturnsTransformationMethod to show the text, and
                // the masked branch restores PasswordTransformationMethod. Either way, the cursor
                // is then moved to the end of the text.
                if (passwordVisible) {
                    passwordVisible = false;
                    imgSee.setBackgroundResource(R.mipmap.input_ico_password_see_n);
                    edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordVisible = true;
                    imgSee.setBackgroundResource(R.mipmap.input_ico_password_see_s);
                    edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                Editable etext = edtPassword.getText();
                Selection.setSelection(etext, etext.length());
                break;
            case R.id.btn_login:
                attemptLogin();
                break;
            case R.id.btn_tv_code_login:
                startActivity(new Intent(this, LoginPhoneActivity.class));
                break;
            case R.id.btn_tv_register:
                // Registration goes through the server IP check instead of opening
                // RegisterPhoneActivity directly.
                checkIpAndRegister();
                break;
            case R.id.btn_delate_account:
                // Setting empty text triggers the account watcher, which clears account, hides
                // this clear button and disables login.
                edtAccount.setText("");
                break;
            case R.id.btn_delate_password:
                // Setting empty text triggers the password watcher, which clears password and
                // disables login.
                edtPassword.setText("");
                break;
            case R.id.btn_qq:
                // When isQqInstalled returns false, the tap returns without starting a login.
                if (!AppHelper.isQqInstalled(this)) return;
                if (qqLoginHelper == null)
                    qqLoginHelper = new QqLoginListener(1);
                ShareHelper.loginWithQq(this, qqLoginHelper);
                break;
            case R.id.btn_wx:
                ShareHelper.loginWithWeChat(this);
                break;
        }
    }
}
