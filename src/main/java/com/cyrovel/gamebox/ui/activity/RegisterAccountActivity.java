/*
 * Account-and-password registration screen. Three text fields feed watchers that copy each value
 * into both an instance field and a matching AppConfig draft field, and the next button is enabled
 * only while all three hold text. A click on that button checks the minimum lengths and that the
 * two passwords match. It then either calls register directly or hands the credentials to
 * RegisterAuthenticationActivity, depending on AppConfig.realNameRequired. A successful
 * registration saves the returned user through DatabaseHelper and finishes this screen plus any
 * login and phone-registration screens still reachable through their static instance fields.
 */
package com.cyrovel.gamebox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.bean.RegisterBean;

import unnamed.ApiUrl;
import unnamed.ResponseCallback2;
import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.HttpClient;
import unnamed.AppConfig;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.PostRequest;
import unnamed.AppHelper;
import unnamed.LoginUser;
import unnamed.DatabaseHelper;

/**
 * 账号密码注册
 */
public class RegisterAccountActivity extends BaseActivity {
    /**
     * Points at the live screen so other screens can reach it. It is set in onCreate and cleared
     * in onDestroy only when it still refers to this object.
     */
    public static RegisterAccountActivity instance = null;
    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.img_ico_account)
    public ImageView imgIcoAccount;
    @BindView(R.id.edt_account)
    public EditText edtAccount;
    @BindView(R.id.img_ico_password)
    public ImageView imgIcoPassword;
    @BindView(R.id.edt_password)
    public EditText edtPassword;
    @BindView(R.id.img_ico_password_agn)
    public ImageView imgIcoPasswordAgn;
    @BindView(R.id.edt_password_agn)
    public EditText edtPasswordAgn;
    @BindView(R.id.btn_next)
    public TextView btnNext;
    @BindView(R.id.btn_to_phone)
    public TextView btnToPhone;
    @BindView(R.id.btn_tv_yinsi)
    public TextView btnYinsi;
    @BindView(R.id.btn_tv_agreement)
    public TextView btnAgreement;

    /**
     * These mirror the current text of the three fields and stay null until a field is prefilled
     * or edited. That is why the next button is kept disabled until all three hold text.
     */
    public String account;
    public String password;
    public String passwordConfirm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.act_register_account);
        ActivityHelper.init(this);
        //黄油刀
        ButterKnife.bind(this);
        // Starts disabled; the check below and the three watchers are the only places that enable
        // it.
        btnNext.setEnabled(false);
        // When no real-name step is required, this button registers at once, so its label says the
        // user accepts the agreement; otherwise it only leads on to the next step.
        if (AppConfig.realNameRequired == 0) {
            btnNext.setText("同意协议并注册");
        } else {
            btnNext.setText("下一步");
        }

        // Restores draft values kept in AppConfig, for example when the user comes back to this
        // screen; the watchers write every edit into those same fields.
        if (!TextUtils.isEmpty(AppConfig.registerAccount)) {
            account = AppConfig.registerAccount;
            edtAccount.setText(account);
        }
        if (!TextUtils.isEmpty(AppConfig.registerPassword)) {
            password = AppConfig.registerPassword;
            edtPassword.setText(password);
        }
        if (!TextUtils.isEmpty(AppConfig.registerPasswordAgain)) {
            passwordConfirm = AppConfig.registerPasswordAgain;
            edtPasswordAgn.setText(passwordConfirm);
        }
        // The prefills above run before any watcher is attached, so they trigger no button update;
        // this applies the all-three-non-empty rule once by hand.
        if (!TextUtils.isEmpty(AppConfig.registerAccount) && !TextUtils.isEmpty(AppConfig.registerPassword) && !TextUtils.isEmpty(AppConfig.registerPasswordAgain)) {
            btnNext.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
            btnNext.setEnabled(true);
        }
        // 添加协议点击事件
        AppHelper.bindLinkViews(this, btnAgreement, btnYinsi);
        //优化输入框 限制输入长度
        AppHelper.limitInput(edtAccount, 15);
        AppHelper.limitInput(edtPassword, 15);
        AppHelper.limitInput(edtPasswordAgn, 15);
        // 获取账号信息
        edtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher follows the same pattern: store the text, update the field's icon,
                // then recompute the button state from all three fields, since the other two may
                // have changed earlier. Example: account "abc123", password "pass12" and
                // confirmation still null leave the button disabled.
                account = s.toString();
                AppConfig.registerAccount = s.toString();
                if (!TextUtils.isEmpty(s.toString())) {
                    imgIcoAccount.setBackground(getResources().getDrawable(R.mipmap.login_ico_account_s));
                    if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(passwordConfirm)) {
                        btnNext.setEnabled(true);
                        btnNext.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    } else {
                        btnNext.setEnabled(false);
                        btnNext.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                    }
                } else {
                    // An empty field disables the button without looking at the other two.
                    imgIcoAccount.setBackground(getResources().getDrawable(R.mipmap.login_ico_account_n));
                    btnNext.setEnabled(false);
                    btnNext.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                }
            }
        });

        // 获取密码信息
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same pattern as the account watcher, applied to the password field and its icon.
                AppConfig.registerPassword = s.toString();
                password = s.toString();

                if (!TextUtils.isEmpty(s.toString())) {
                    imgIcoPassword.setBackground(getResources().getDrawable(R.mipmap.input_ico_password_s));
                    if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(passwordConfirm)) {
                        btnNext.setEnabled(true);
                        btnNext.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    } else {
                        btnNext.setEnabled(false);
                        btnNext.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                    }
                } else {
                    imgIcoPassword.setBackground(getResources().getDrawable(R.mipmap.input_ico_password_n));
                    btnNext.setEnabled(false);
                    btnNext.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                }
            }
        });

        // 获取确认密码信息
        edtPasswordAgn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Same pattern again for the confirmation field; whether it matches the password
                // is only checked on click.
                passwordConfirm = s.toString();
                AppConfig.registerPasswordAgain = s.toString();
                if (!TextUtils.isEmpty(s.toString())) {
                    imgIcoPasswordAgn.setBackground(getResources().getDrawable(R.mipmap.input_ico_password_s));
                    if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(passwordConfirm)) {
                        btnNext.setEnabled(true);
                        btnNext.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    } else {
                        btnNext.setEnabled(false);
                        btnNext.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                    }
                } else {
                    imgIcoPasswordAgn.setBackground(getResources().getDrawable(R.mipmap.input_ico_password_n));
                    btnNext.setEnabled(false);
                    btnNext.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                }
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btn_next, R.id.btn_to_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_next:
                // The button is enabled only while all three fields hold text, so these strings
                // are non-null here. Only the lower bound of 6 is checked; the upper bound of 15
                // in the messages matches the value passed to AppHelper.limitInput in onCreate.
                // Example: account "abc12" (5 chars) shows the account message, while "abc123"
                // moves on to the password check.
                if (account.length() < 6) {
                    AppHelper.showToast("账号为6-15位字母或数字组合");
                } else if (password.length() < 6) {
                    AppHelper.showToast("密码为6-15位字母或数字组合");
                } else if (!password.equals(passwordConfirm)) {
                    AppHelper.showToast("两次输入的密码不一致");
                } else {
                    if (AppConfig.realNameRequired == 0) {
                        register(account, password);
                    } else {
                        // The real-name screen receives the credentials as extras with
                        // register_type 2, the same type value that register sends, and this
                        // screen stays open underneath it.
                        Intent intent_auth = new Intent(RegisterAccountActivity.this, RegisterAuthenticationActivity.class);
                        intent_auth.putExtra("register_type", 2);
                        intent_auth.putExtra("register_account", account);
                        intent_auth.putExtra("register_password", password);
                        startActivity(intent_auth);
                    }
                }
                break;
            // Behaves exactly like back, returning to whichever screen opened this one.
            case R.id.btn_to_phone:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // A newer instance may already have replaced the static reference, so it is cleared only
        // when it still points here.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * 注册接口
     *
     * @param phone 账号
     * @param code  密码
     */
    public final void register(String phone, String code) {
        // The account is sent under the "phone" key, and type "2" is the same value passed as
        // register_type to the real-name screen.
        AppHelper.showLoadingDialog(RegisterAccountActivity.this);
        PostRequest<ApiResponse<RegisterBean>> postRequest = HttpClient.post(ApiUrl.REGISTER)
                .tag(this)
                .params("phone", phone)
                .params("password", code)
                .params("type", "2");
        postRequest.execute(new ResponseCallback2<ApiResponse<RegisterBean>>() {

            @Override
            public void onSuccess(HttpResponse<ApiResponse<RegisterBean>> response) {
                // Builds the stored login from the token, user id and account in the response
                // data, so a successful call signs the user in without a separate login step.
                RegisterBean registerBean = response.body().data;
                LoginUser loginUser = new LoginUser();
                loginUser.token = registerBean.getToken();
                loginUser.id = registerBean.getUser_id();
                loginUser.account = registerBean.getAccount();
                DatabaseHelper.saveLoginUser(loginUser);
                AppHelper.showToast("注册成功");
                AppHelper.dismissLoadingDialog();
                // Closes each login or registration screen still reachable through its static
                // field, then this one, so the user leaves the whole flow at once.
                if (RegisterPhoneActivity.currentInstance != null) {
                    RegisterPhoneActivity.currentInstance.finish();
                }
                if (LoginPhoneActivity.instance != null) {
                    LoginPhoneActivity.instance.finish();
                }
                if (LoginAccountActivity.instance != null) {
                    LoginAccountActivity.instance.finish();
                }
                RegisterAccountActivity.this.finish();
            }

            @Override
            public void onError(HttpResponse<ApiResponse<RegisterBean>> response) {
                AppHelper.dismissLoadingDialog();
                // A toast and a log entry appear only when the response carries an exception;
                // otherwise the dialog just closes and the button can be tapped again.
                if (response.getException() != null) {
                    LogUtils.log("注册失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
            }
        });
    }
}
