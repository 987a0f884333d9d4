/*
 * Lets a new user register with a phone number: asks the server to text a code to the number,
 * checks that code, and on success opens SetPasswordActivity with the phone, the code and type
 * "register". onCreate binds the views, clears the cached registration values in AppConfig, and
 * adds two text watchers. The watchers copy the field text into phone and verificationCode and
 * enable the register button only when the code is non-empty and the phone is exactly 11
 * characters. Clicks go through onViewClicked to sendVerificationCode or submitVerificationCode.
 * Each of these shows a loading dialog that both of its callbacks dismiss.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.bean.AppGameTypeBean;

import unnamed.ApiUrl;
import unnamed.ResponseCallback;
import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.HttpClient;
import unnamed.AppConfig;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.AppHelper;

public class RegisterPhoneActivity extends BaseActivity {
    /**
     * Set to the newest instance in onCreate. Cleared in onDestroy while it still refers to that instance.
     */
    public static RegisterPhoneActivity currentInstance = null;
    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.img_ico_phone)
    public ImageView imgIcoPhone;
    @BindView(R.id.edt_phone)
    public EditText edtPhone;
    @BindView(R.id.btn_verification)
    public TextView btnVerification;
    @BindView(R.id.img_ico_verification)
    public ImageView imgIcoVerification;
    @BindView(R.id.edt_verification)
    public EditText edtVerification;
    @BindView(R.id.btn_register)
    public TextView btnRegister;
    @BindView(R.id.btn_tv_agreement)
    public TextView btnAgreement;
    @BindView(R.id.btn_tv_yinsi)
    public TextView btnYinsi;
    @BindView(R.id.btn_to_account)
    public TextView btnToAccount;

    /**
     * Holds the last phone text seen by the watcher. It is null until the field first changes, so
     * a click on the send button before any typing passes null, which sendVerificationCode rejects
     * through TextUtils.isEmpty.
     */
    public String phone;
    /**
     * Holds the last code text seen by the watcher and is sent as the "code" parameter. Like
     * phone, it stays null until its field first changes.
     */
    public String verificationCode;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_register_phone);
        ActivityHelper.init(this);
        // Must follow setContentView, because the binding looks up ids in the inflated layout and
        // fails if a required view is absent.
        ButterKnife.bind(this);

        // Runs in the background and does not block the screen. Its only effect is storing the
        // server's flag in AppConfig.realNameRequired.
        loadRealNameSwitch();

        AppHelper.bindLinkViews(this, btnAgreement, btnYinsi);

        // Set only after binding, so another class reading currentInstance sees an instance whose
        // views are already bound.
        currentInstance = this;

        // The watchers run only when text changes, so nothing else disables the button while both
        // fields are still untouched and empty.
        btnRegister.setEnabled(false);

        AppHelper.limitInput(edtPhone, 11);
        AppHelper.limitInput(edtVerification, 0);

        // 清空注册缓存参数
        AppConfig.registerAccount = "";
        AppConfig.registerPassword = "";
        AppConfig.registerPasswordAgain = "";
        AppConfig.cachedName = "";
        AppConfig.cachedIdcard = "";

        // Only afterTextChanged does work. It clears the button on an empty phone and otherwise
        // applies the same rule as the code watcher, so the result is the same whichever field
        // changed last.
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = s.toString();
                // An empty phone disables the button even if a code is present, and swaps the
                // phone icon to its unselected image.
                if (TextUtils.isEmpty(s.toString())) {
                    imgIcoPhone.setBackground(getResources().getDrawable(R.mipmap.register_input_ico_ipone_n));
                    btnRegister.setEnabled(false);
                    btnRegister.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                } else {
                    imgIcoPhone.setBackground(getResources().getDrawable(R.mipmap.register_input_ico_ipone_s));
                    // The length must be exactly 11. For example, with a code entered, a
                    // 10-character phone keeps the button disabled, the 11th character enables it,
                    // and a 12th would disable it again.
                    if (!TextUtils.isEmpty(verificationCode) && phone.length() == 11) {
                        btnRegister.setEnabled(true);
                        btnRegister.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    } else {
                        btnRegister.setEnabled(false);
                        btnRegister.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                    }
                }
            }
        });

        // Mirrors the phone watcher for the code field. It rechecks the phone's 11-character
        // length here as well, because a code typed after the phone must reach the same result.
        edtVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                verificationCode = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    imgIcoVerification.setBackground(getResources().getDrawable(R.mipmap.input_btn_verification_n));
                    btnRegister.setEnabled(false);
                    btnRegister.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                } else {
                    imgIcoVerification.setBackground(getResources().getDrawable(R.mipmap.input_btn_verification_s));
                    if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                        btnRegister.setEnabled(true);
                        btnRegister.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    } else {
                        btnRegister.setEnabled(false);
                        btnRegister.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the static only if it still points here, so a newer instance created before this
        // one is destroyed keeps its reference.
        if (currentInstance == this) {
            currentInstance = null;
        }
        super.onDestroy();
    }

    /**
     * 注册是否需要实名
     */
    public final void loadRealNameSwitch() {
        // Posts to APP_GAME_TYPE with no parameters. The tag ties the request to this activity.
        HttpClient.<ApiResponse<AppGameTypeBean>>post(ApiUrl.APP_GAME_TYPE).tag(this)
                .execute(new ResponseCallback<ApiResponse<AppGameTypeBean>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<AppGameTypeBean>> response) {
                // Reads data from the body without a check and stores the int unchanged. This
                // screen never reads realNameRequired back.
                int register = response.body().data.getReal_register();
                AppConfig.realNameRequired = register;
            }

            @Override
            public void onError(HttpResponse<ApiResponse<AppGameTypeBean>> response) {
                // Failures are only logged, with no toast, so the screen works the same whether or
                // not the flag arrived.
                if (response.getException() != null) {
                    LogUtils.error("查询注册实名开关失败", AppHelper.getErrorMessage(response));
                }
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btn_verification, R.id.btn_register, R.id.btn_to_account})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. The four ids match those wired in the binding
        // class.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_to_account:
                // Opens the account-based registration screen without calling finish, so pressing
                // back returns here.
                Intent intent = new Intent(RegisterPhoneActivity.this, RegisterAccountActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_verification:    //发送验证码
                sendVerificationCode(phone);
                break;
            case R.id.btn_register:    //提交注册
                // The register button is enabled only while the watchers' rule holds, so a call
                // from this click has a non-empty code and an 11-character phone.
                submitVerificationCode();
                break;
        }
    }

    /**
     * 提交验证码
     */
    public final void submitVerificationCode() {
        AppHelper.showLoadingDialog(this);
        // Sends the current phone and verificationCode field values, not values captured when the
        // button became enabled.
        HttpClient.<ApiResponse<Object>>post(ApiUrl.VALID_CODE).tag(this)
                .params("phone", phone)
                .params("code", verificationCode)
                .execute(new ResponseCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                AppHelper.dismissLoadingDialog();

                // This activity is not finished, so it stays below SetPasswordActivity. The "type"
                // extra tells the next screen this is registration, not password recovery.
                Intent intent = new Intent(RegisterPhoneActivity.this, SetPasswordActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("verificationCode", verificationCode);
                intent.putExtra("type", "register");
                startActivity(intent);
            }

            @Override
            public void onError(HttpResponse<ApiResponse<Object>> response) {
                AppHelper.dismissLoadingDialog();
                // The dialog is dismissed on every error, but a toast appears only when an
                // exception is attached to the response.
                if (response.getException() != null) {
                    LogUtils.error("验证短信码失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
            }
        });
    }

    /**
     * 发送验证码
     *
     * @param phone 手机号
     */
    public final void sendVerificationCode(String phone) {
        // Checks only for empty or shorter than 11, with a separate toast for each case. No
        // request is made and no dialog is shown when either check fails.
        if (TextUtils.isEmpty(phone)) {
            AppHelper.showToast("请输入手机号");
            return;
        } else if (phone.length() < 11) {
            AppHelper.showToast("请输入11位手机号码");
            return;
        }
        AppHelper.showLoadingDialog(this);
        // Sends the phone as both "phone" and "account", with reg "1". The recovery screen sends
        // reg "2" and an account taken from its intent.
        HttpClient.<ApiResponse<Object>>post(ApiUrl.SEND_SMS_CODE).tag(this)
                .params("phone", phone)
                .params("account", phone)
                .params("reg", "1")
                .execute(new ResponseCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                Object data = response.body().data;
                // Starts the countdown on the send button only after the server accepts the
                // request. A failed send leaves the button as it was.
                AppHelper.startCountdown(btnVerification);
                AppHelper.dismissLoadingDialog();
                AppHelper.showToast("发送成功");
            }

            @Override
            public void onError(HttpResponse<ApiResponse<Object>> response) {
                AppHelper.dismissLoadingDialog();
                if (response.getException() != null) {
                    LogUtils.error("获取验证码失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
            }
        });
    }
}
