/*
 * Recovers a password: the user enters a phone number or email and a texted code, the code is
 * checked, and SetPasswordActivity opens with type "retrieve_password" and the userid passed in.
 * onCreate reads the "userid" and "account" extras and adds watchers that keep phone and
 * verificationCode in step with the fields. The Next button is enabled whenever both fields are
 * non-empty, with no length rule, unlike registration. A clear button is shown while the phone
 * field has text. A customer-service link opens a QQ chat when AppConfig.qq is set.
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

import unnamed.ApiUrl;
import unnamed.ResponseCallback;
import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.HttpClient;
import unnamed.AppConfig;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.AppHelper;

/**
 * Views are bound by ButterKnife in onCreate. The field values phone and verificationCode are
 * filled only by the text watchers.
 */
public class RetrievePasswordActivity extends BaseActivity {

    /**
     * Set to the newest instance in onCreate. Cleared in onDestroy while it still holds that instance.
     */
    public static RetrievePasswordActivity currentInstance = null;

    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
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
    @BindView(R.id.btn_next)
    public TextView btnNext;
    @BindView(R.id.btn_tv_kefu)
    public TextView btnTvKefu;

    public String phone;
    public String verificationCode;
    /**
     * Taken from the "userid" intent extra and passed on unchanged to SetPasswordActivity. It is
     * null if the caller did not supply it.
     */
    public String userId;
    /**
     * Taken from the "account" intent extra and sent as the "account" parameter when requesting a
     * code, instead of the typed phone.
     */
    public String account;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_retrieve_password);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        currentInstance = this;

        // Stays disabled until both watchers have seen non-empty text, because nothing else
        // enables it.
        btnNext.setEnabled(false);

        userId = getIntent().getStringExtra("userid");
        account = getIntent().getStringExtra("account");

        AppHelper.limitInput(edtPhone, 0);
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
                // The clear button is visible exactly while the field has text. Clearing the field
                // therefore also hides the button and disables Next.
                phone = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    btnDelate.setVisibility(View.GONE);
                    imgIcoPhone.setBackground(getResources().getDrawable(R.mipmap.register_input_ico_ipone_n));
                    btnNext.setEnabled(false);
                    btnNext.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                } else {
                    btnDelate.setVisibility(View.VISIBLE);
                    imgIcoPhone.setBackground(getResources().getDrawable(R.mipmap.register_input_ico_ipone_s));
                    // Any non-empty code enables Next. A one-character phone and a one-character
                    // code are enough to enable it.
                    if (!TextUtils.isEmpty(verificationCode)) {
                        btnNext.setEnabled(true);
                        btnNext.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    } else {
                        btnNext.setEnabled(false);
                        btnNext.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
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
                verificationCode = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    imgIcoVerification.setBackground(getResources().getDrawable(R.mipmap.input_btn_verification_n));
                    btnNext.setEnabled(false);
                    btnNext.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                } else {
                    imgIcoVerification.setBackground(getResources().getDrawable(R.mipmap.input_btn_verification_s));
                    // Uses the same rule as the phone watcher, so the button state depends only on
                    // whether both fields are non-empty.
                    if (!TextUtils.isEmpty(phone)) {
                        btnNext.setEnabled(true);
                        btnNext.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    } else {
                        btnNext.setEnabled(false);
                        btnNext.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the static only if it still refers to this instance, leaving any newer instance's
        // reference in place.
        if (currentInstance == this) {
            currentInstance = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_back, R.id.btn_next, R.id.btn_delate, R.id.btn_verification, R.id.btn_tv_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_delate:
                // Setting empty text fires the phone watcher, which hides this button, resets the
                // icon and disables Next.
                edtPhone.setText("");
                break;
            case R.id.btn_verification:
                sendVerificationCode(phone);
                break;
            case R.id.btn_next:
                submitVerificationCode();
                break;
            case R.id.btn_tv_kefu:
                // 联系客服
                String qqUrl = AppConfig.qq;
                // Does nothing when no QQ value is configured, and the user gets no message.
                if (!TextUtils.isEmpty(qqUrl)) {
                    AppHelper.openQqChat(this, qqUrl);
                }
                break;
        }
    }

    /**
     * 提交验证码
     */
    public final void submitVerificationCode() {
        AppHelper.showLoadingDialog(this);
        // Posts the current phone and code to the same VALID_CODE endpoint that registration uses.
        HttpClient.<ApiResponse<Object>>post(ApiUrl.VALID_CODE).tag(this)
                .params("phone", phone)
                .params("code", verificationCode)
                .execute(new ResponseCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                Object data = response.body().data;

                AppHelper.dismissLoadingDialog();

                // Forwards userId, which may be null, with type "retrieve_password". This activity
                // stays open beneath the next screen.
                Intent intent = new Intent(RetrievePasswordActivity.this, SetPasswordActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("verificationCode", verificationCode);
                intent.putExtra("userid", userId);
                intent.putExtra("type", "retrieve_password");
                startActivity(intent);
            }

            @Override
            public void onError(HttpResponse<ApiResponse<Object>> response) {
                AppHelper.dismissLoadingDialog();
                // Dismisses the dialog on every failure, but logs and shows a toast only when an
                // exception is present.
                if (response.getException() != null) {
                    LogUtils.error("获取验证码失败", AppHelper.getErrorMessage(response));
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
        // Checks only for empty input, since the message accepts a phone or an email. There is no
        // length check as on the registration screen.
        if (TextUtils.isEmpty(phone)) {
            AppHelper.showToast("请输入手机号或邮箱");
            return;
        }
        // The request that follows adds a multipart form-data Content-Type header and sends
        // account and reg "2" alongside the typed phone.
        AppHelper.showLoadingDialog(this);

        // 修改密码验证码
        HttpClient.<ApiResponse<Object>>post(ApiUrl.SEND_SMS_CODE).tag(this)
                .headers("Content-Type", "multipart/form-data")
                .params("phone", phone)
                .params("account", account)
                .params("reg", "2")
                .execute(new ResponseCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                Object data = response.body().data;
                // Starts the countdown on the send button only after the server confirms that the
                // code was sent.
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
