/*
 * Handles the last step of both phone registration and password reset. The Intent supplies the
 * phone, verification code, user id and a type that picks the path: "register" either registers
 * directly (storing the returned token, id and account as the login user) or hands off to the
 * real-name authentication screen, and "retrieve_password" resets the password. Input is limited
 * to 15 characters, and the confirm button enforces at least 6. On success it finishes the earlier
 * login, register or retrieve screens through their static instance fields, then finishes itself.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.bean.RegisterBean;

import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.DatabaseHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.LoginUser;
import unnamed.ResponseCallback2;

public class SetPasswordActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.img_ico_phone)
    public ImageView imgIcoPhone;
    @BindView(R.id.edt_password)
    public EditText edtPassword;
    @BindView(R.id.img_see)
    public ImageView imgSee;
    @BindView(R.id.btn_see)
    public RelativeLayout btnSee;
    @BindView(R.id.btn_register)
    public TextView btnRegister;
    @BindView(R.id.btn_delate)
    public ImageView btnDelate;

    /**
     * Chooses the click path: "register" or "retrieve_password"; onCreate replaces it with the
     * Intent extra.
     */
    public String type = "";
    public String phone;
    public String password;
    public String verificationCode;
    public String userId;

    /**
     * Starts false (masked); btn_see flips it and swaps both the eye icon and the transformation
     * method.
     */
    public boolean passwordVisible;

    /**
     * Set in onCreate so other screens can finish this one; cleared in onDestroy.
     */
    public static SetPasswordActivity instance = null;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_set_password);
        ActivityHelper.init(this);
        ButterKnife.bind(this);

        instance = this;
        // The button stays disabled until the text watcher sees non-empty input.
        btnRegister.setEnabled(false);
        phone = getIntent().getStringExtra("phone");
        verificationCode = getIntent().getStringExtra("verificationCode");
        type = getIntent().getStringExtra("type");
        userId = getIntent().getStringExtra("userid");

        // 判断是否进入下一步
        if (type.equals("register") && AppConfig.realNameRequired != 0) {
            // The label matches the click branch: with real-name checks required, the button opens
            // the authentication screen instead of registering.
            btnRegister.setText("下一步");
        } else {
            btnRegister.setText("确认");
        }

        // The 15-character limit here and the length check of 6 on click together give the 6–15
        // range named in the toast.
        AppHelper.limitInput(edtPassword, 15);
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tracks every edit so the click handler and the requests can read the current
                // password.
                password = s.toString();

                // Empty input hides the clear icon (INVISIBLE keeps its space), switches to the
                // unselected icon and disables the button; any text reverses all three.
                if (TextUtils.isEmpty(s.toString())) {
                    btnDelate.setVisibility(View.INVISIBLE);

                    imgIcoPhone.setBackground(getResources().getDrawable(R.mipmap.input_ico_password_n));

                    btnRegister.setEnabled(false);
                    btnRegister.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                } else {
                    btnDelate.setVisibility(View.VISIBLE);

                    imgIcoPhone.setBackground(getResources().getDrawable(R.mipmap.input_ico_password_s));

                    btnRegister.setEnabled(true);
                    btnRegister.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static field only if it still points here, so a newer instance that set it
        // before this one was destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_delate, R.id.btn_register, R.id.btn_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_delate:
                // Clearing the text fires afterTextChanged, which disables the confirm button
                // again.
                edtPassword.setText("");
                break;
            case R.id.btn_see:
                if (passwordVisible) {
                    passwordVisible = false;
                    imgSee.setBackgroundResource(R.mipmap.input_ico_password_see_n);
                    edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordVisible = true;
                    imgSee.setBackgroundResource(R.mipmap.input_ico_password_see_s);
                    edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // After the mask is toggled, the cursor is put back at the end of the text.
                Editable editable = edtPassword.getText();
                Selection.setSelection(editable, editable.length());
                break;
            case R.id.btn_register:
                // For example, "abc12" has length 5, so the toast shows and nothing is sent.
                if (password.length() < 6) {
                    AppHelper.showToast("密码由6-15位字母数字组合");
                    break;
                }
                // The two type checks are independent; a type matching neither does nothing after
                // the length check.
                if (type.equals("register")) {
                    // 不需要实名认证
                    if (AppConfig.realNameRequired == 0) {
                        register();
                    } else {
                        // Passes the account, password and code on with register_type 1; this
                        // screen stays open and can later be finished through instance.
                        Intent intent = new Intent(this, RegisterAuthenticationActivity.class);
                        intent.putExtra("register_type", 1);
                        intent.putExtra("register_account", phone);
                        intent.putExtra("register_password", password);
                        intent.putExtra("register_phone_code", verificationCode);
                        startActivity(intent);
                    }
                }

                if (type.equals("retrieve_password")) {
                    resetPassword();
                }
                break;
        }
    }

    //注册
    public final void register() {
        // Both callbacks dismiss this loading dialog.
        AppHelper.showLoadingDialog(this);
        HttpClient.post(ApiUrl.REGISTER).tag(this).params("phone", phone).params("code", verificationCode).params("password", password)
                .params("type", "1").execute(new ResponseCallback2<ApiResponse<RegisterBean>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<RegisterBean>> response) {
                RegisterBean bean = response.body().data;
                // The returned token, user id and account are saved as the login user before the
                // screens are closed.
                LoginUser user = new LoginUser();
                user.token = bean.getToken();
                user.id = bean.getUser_id();
                user.account = bean.getAccount();
                DatabaseHelper.saveLoginUser(user);

                AppHelper.showToast("注册成功");
                AppHelper.dismissLoadingDialog();

                // Each earlier screen is finished only if its static instance is set, then this
                // screen finishes.
                if (RegisterPhoneActivity.currentInstance != null) {
                    RegisterPhoneActivity.currentInstance.finish();
                }
                if (LoginPhoneActivity.instance != null) {
                    LoginPhoneActivity.instance.finish();
                }
                if (LoginAccountActivity.instance != null) {
                    LoginAccountActivity.instance.finish();
                }
                finish();
            }

            @Override
            public void onError(HttpResponse<ApiResponse<RegisterBean>> response) {
                AppHelper.dismissLoadingDialog();
                if (response.getException() != null) {
                    LogUtils.log("注册失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
            }
        });
    }

    //重置密码
    public final void resetPassword() {
        // Reset sends the user id from the Intent along with the phone, code and new password.
        HttpClient.post(ApiUrl.RESET_PASSWORD).tag(this).params("user_id", userId).params("phone", phone).params("code", verificationCode)
                .params("password", password).execute(new ResponseCallback2<ApiResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                AppHelper.showToast("修改成功");
                AppHelper.dismissLoadingDialog();
                // Closes the retrieve-password screens that led here, when they are open, before
                // finishing this one.
                if (RetrievePasswordCheckAccountActivity.instance != null) {
                    RetrievePasswordCheckAccountActivity.instance.finish();
                }

                if (RetrievePasswordActivity.currentInstance != null) {
                    RetrievePasswordActivity.currentInstance.finish();
                }
                finish();
            }

            @Override
            public void onError(HttpResponse<ApiResponse<Object>> response) {
                AppHelper.dismissLoadingDialog();
                if (response.getException() != null) {
                    LogUtils.log("注册失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
            }
        });
    }
}
