/*
 * Collects a name and ID number after the earlier registration steps, then posts the new account
 * to the register endpoint with or without those identity fields. onCreate reads the account,
 * password, optional phone code and register type from the launching Intent, restores any name and
 * ID number kept in AppConfig, and adds two TextWatchers that keep name, idcard and that cache in
 * step while toggling the register button. onViewClicked validates the input and picks one of four
 * register methods by registerType and by whether identity was entered. Each method posts to
 * ApiUrl.REGISTER and hands a success to onRegisterSuccess, which stores the login user and
 * finishes the registration and login screens still open.
 */
package com.cyrovel.gamebox.ui.activity;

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

/**
 * 实名认证
 */
public class RegisterAuthenticationActivity extends BaseActivity {

    /**
     * Views filled in by ButterKnife.bind in onCreate through the matching _ViewBinding class;
     * they stay null before that call and are set to null again by its unbind.
     */
    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.img_ico_name)
    public ImageView imgIcoName;
    @BindView(R.id.edt_name)
    public EditText edtName;
    @BindView(R.id.img_ico_idcard)
    public ImageView imgIcoIdcard;
    @BindView(R.id.edt_idcard)
    public EditText edtIdcard;
    @BindView(R.id.btn_register)
    public TextView btnRegister;
    @BindView(R.id.btn_tv_yinsi)
    public TextView btnYinsi;
    @BindView(R.id.btn_tv_agreement)
    public TextView btnAgreement;
    @BindView(R.id.btn_tv_back)
    public TextView btnTvBack;

    // 全局的注册类型
    public int registerType;

    // 全局的注册参数（手机、验证码（如果有）、密码）
    public String account;
    /**
     * Sent unchanged as the password parameter of every register request, whichever of the four
     * methods is chosen.
     */
    public String password;
    /**
     * Read from the register_phone_code extra and sent only by the two code-based methods, which
     * are used when registerType is not 2.
     */
    public String phoneCode;

    /**
     * Mirrors the name field through its TextWatcher, or the cached name at start, and stays null
     * until one of those assigns it; idcard below works the same way.
     */
    public String name;// 全局变量 姓名
    public String idcard;// 全局变量 身份证

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_register_account_authentication);
        ActivityHelper.init(this);
        // Binding needs the layout set just above, and every view access after this line depends
        // on it.
        ButterKnife.bind(this);

        // Defaults to 0 when the extra is missing; only the value 2 selects the requests without a
        // code, and every other value selects the code-based ones.
        registerType = getIntent().getIntExtra("register_type", 0);
        account = getIntent().getStringExtra("register_account");
        password = getIntent().getStringExtra("register_password");
        phoneCode = getIntent().getStringExtra("register_phone_code");

        // The button starts disabled, and the next two checks enable it when identity is optional
        // or when both cached values exist; for example, realNameRequired 1 with only a cached
        // name leaves it disabled.
        btnRegister.setEnabled(false);
        // 非强制实名注册，可以不填写
        if (AppConfig.realNameRequired != 1) {
            btnRegister.setEnabled(true);
            btnRegister.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
        }
        // 如果用户已经输入了，保留下来
        if (!TextUtils.isEmpty(AppConfig.cachedName)) {
            name = AppConfig.cachedName;
            // The watchers are added further down, so this setText does not run them, which is why
            // name is assigned directly here.
            edtName.setText(name);
        }
        if (!TextUtils.isEmpty(AppConfig.cachedIdcard)) {
            idcard = AppConfig.cachedIdcard;
            edtIdcard.setText(idcard);
        }
        if (!TextUtils.isEmpty(AppConfig.cachedName) && !TextUtils.isEmpty(AppConfig.cachedIdcard)) {
            btnRegister.setEnabled(true);
            btnRegister.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
        }

        // 隐私政策和用户协议
        AppHelper.bindLinkViews(RegisterAuthenticationActivity.this, btnAgreement, btnYinsi);
        // 限制输入
        AppHelper.limitInput(edtName, 25);
        // Caps input at 25 and 18 characters, the upper bounds that onViewClicked's toast text and
        // 15-or-18 length check rely on.
        AppHelper.limitInput(edtIdcard, 18);
        // 姓名
        edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the field and the AppConfig cache before the button check, so the check
                // and a later reopening of this screen see the same value. When realNameRequired
                // is not 1 this watcher never disables the button, so it stays enabled from
                // onCreate.
                name = s.toString();
                AppConfig.cachedName = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    imgIcoName.setBackground(getResources().getDrawable(R.mipmap.login_ico_input_n));
                    // 强制实名时，姓名为空不可注册
                    if (AppConfig.realNameRequired == 1) {
                        btnRegister.setEnabled(false);
                        btnRegister.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                    }
                } else {
                    imgIcoName.setBackground(getResources().getDrawable(R.mipmap.login_ico_input_s));
                    // 姓名和身份证都输入了，就可以注册了
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(idcard)) {
                        btnRegister.setEnabled(true);
                        btnRegister.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    } else if (AppConfig.realNameRequired == 1) {
                        btnRegister.setEnabled(false);
                        btnRegister.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                    }
                }
            }
        });
        // 身份证
        edtIdcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same flow as the name watcher, except that an empty ID field only swaps its icon
                // when realNameRequired is 1.
                idcard = s.toString();
                AppConfig.cachedIdcard = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    // 强制实名时，身份证为空不可注册
                    if (AppConfig.realNameRequired == 1) {
                        imgIcoIdcard.setBackground(getResources().getDrawable(R.mipmap.login_ico_idcard_n));
                        btnRegister.setEnabled(false);
                        btnRegister.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                    }
                } else {
                    imgIcoIdcard.setBackground(getResources().getDrawable(R.mipmap.login_ico_idcard_s));
                    // 姓名和身份证都输入了，就可以注册了
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(idcard)) {
                        btnRegister.setEnabled(true);
                        btnRegister.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    } else if (AppConfig.realNameRequired == 1) {
                        btnRegister.setEnabled(false);
                        btnRegister.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                    }
                }
            }
        });
    }

    /**
     * Both back controls only finish the screen and leave the AppConfig cache in place, so
     * reopening this screen restores the typed name and ID number.
     */
    @OnClick({R.id.btn_back, R.id.btn_register, R.id.btn_tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_register:
                // 强制实名注册
                if (AppConfig.realNameRequired == 1) {
                    if (name.length() < 2) {
                        AppHelper.showToast("姓名长度需要在2-25个字符之间");
                        return;
                    }
                    // The empty then-branch lets lengths 15 and 18 fall through; any other length
                    // returns early.
                    if (idcard.length() == 18 || idcard.length() == 15) {
                    } else {
                        AppHelper.showToast("证件号码错误");
                        return;
                    }
                    // registerType 2 sends no code field, while any other type also includes
                    // phoneCode.
                    if (registerType == 2) {
                        registerWithIdentity(account, password, name, idcard);
                    } else {
                        registerWithCodeAndIdentity(account, password, phoneCode, name, idcard);
                    }
                } else {
                    // 非强制实名注册（如果用户输入了就认证）
                    if (TextUtils.isEmpty(name) && TextUtils.isEmpty(idcard)) {
                        if (registerType == 2) {
                            registerWithPhone(account, password);
                        } else {
                            registerWithCode(account, password, phoneCode);
                        }
                    } else {
                        if (TextUtils.isEmpty(name)) {
                            AppHelper.showToast("请输入姓名");
                            return;
                        }
                        if (TextUtils.isEmpty(idcard)) {
                            AppHelper.showToast("请输入身份证号");
                            return;
                        }
                        if (name.length() < 2) {
                            AppHelper.showToast("姓名长度需要在2-25个字符之间");
                            return;
                        }
                        if (idcard.length() == 18 || idcard.length() == 15) {
                        } else {
                            AppHelper.showToast("证件号码错误");
                            return;
                        }
                        if (registerType == 2) {
                            registerWithIdentity(account, password, name, idcard);
                        } else {
                            registerWithCodeAndIdentity(account, password, phoneCode, name, idcard);
                        }
                    }
                }
                break;
            case R.id.btn_tv_back:
                finish();
                break;
        }
    }

    /**
     * Shows the loading dialog and posts phone, password and registerType; on success
     * onRegisterSuccess dismisses the dialog, and on error it is dismissed here.
     */
    public final void registerWithPhone(String phone, String password) {
        AppHelper.showLoadingDialog(this);
        HttpClient.post(ApiUrl.REGISTER).tag(RegisterAuthenticationActivity.this)
                .params("phone", phone)
                .params("password", password)
                .params("type", registerType)
                .execute(new ResponseCallback2<ApiResponse<RegisterBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<RegisterBean>> response) {
                        RegisterBean resp = response.body().data;
                        onRegisterSuccess(resp);
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<RegisterBean>> response) {
                        AppHelper.dismissLoadingDialog();
                        // An error without an exception only closes the dialog and shows nothing
                        // to the user.
                        if (response.getException() != null) {
                            LogUtils.error("注册失败", AppHelper.getErrorMessage(response));
                            AppHelper.showToast(AppHelper.getErrorMessage(response));
                        }
                    }
                });
    }

    /**
     * Same flow as registerWithPhone plus real_name and idcard, chosen for registerType 2 once
     * both identity fields pass validation.
     */
    public final void registerWithIdentity(String phone, String password, String name, String idcard) {
        AppHelper.showLoadingDialog(this);
        HttpClient.post(ApiUrl.REGISTER).tag(RegisterAuthenticationActivity.this)
                .params("phone", phone)
                .params("password", password)
                .params("real_name", name)
                .params("idcard", idcard)
                .params("type", registerType)
                .execute(new ResponseCallback2<ApiResponse<RegisterBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<RegisterBean>> response) {
                        RegisterBean resp = response.body().data;
                        onRegisterSuccess(resp);
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<RegisterBean>> response) {
                        AppHelper.dismissLoadingDialog();
                        if (response.getException() != null) {
                            LogUtils.error("注册失败", AppHelper.getErrorMessage(response));
                            AppHelper.showToast(AppHelper.getErrorMessage(response));
                        }
                    }
                });
    }

    /**
     * Code-based request without identity, chosen when registerType is not 2 and both identity
     * fields are empty in optional mode.
     */
    public final void registerWithCode(String phone, String password, String code) {
        AppHelper.showLoadingDialog(this);
        HttpClient.post(ApiUrl.REGISTER).tag(RegisterAuthenticationActivity.this)
                .params("phone", phone)
                .params("password", password)
                .params("code", code)
                .params("type", registerType)
                .execute(new ResponseCallback2<ApiResponse<RegisterBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<RegisterBean>> response) {
                        RegisterBean resp = response.body().data;
                        onRegisterSuccess(resp);
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<RegisterBean>> response) {
                        AppHelper.dismissLoadingDialog();
                        if (response.getException() != null) {
                            LogUtils.error("注册失败", AppHelper.getErrorMessage(response));
                            AppHelper.showToast(AppHelper.getErrorMessage(response));
                        }
                    }
                });
    }

    /**
     * Sends every field, chosen when registerType is not 2 and identity passed validation.
     */
    public final void registerWithCodeAndIdentity(String phone, String password, String code, String name, String idcard) {
        AppHelper.showLoadingDialog(this);
        HttpClient.post(ApiUrl.REGISTER).tag(RegisterAuthenticationActivity.this)
                .params("phone", phone)
                .params("password", password)
                .params("code", code)
                .params("real_name", name)
                .params("idcard", idcard)
                .params("type", registerType)
                .execute(new ResponseCallback2<ApiResponse<RegisterBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<RegisterBean>> response) {
                        // The data payload goes straight to onRegisterSuccess, which reads the
                        // token, user id and account from it.
                        RegisterBean resp = response.body().data;
                        onRegisterSuccess(resp);
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<RegisterBean>> response) {
                        AppHelper.dismissLoadingDialog();
                        if (response.getException() != null) {
                            LogUtils.error("注册失败", AppHelper.getErrorMessage(response));
                            AppHelper.showToast(AppHelper.getErrorMessage(response));
                        }
                    }
                });
    }

    /**
     * Saves the returned token, id and account as the login user, then shows the toast, closes the
     * dialog and finishes each registration or login screen held in a static reference, finishing
     * this one last.
     */
    public final void onRegisterSuccess(RegisterBean loginResp) {
        LoginUser loginUser = new LoginUser();
        loginUser.token = loginResp.getToken();
        loginUser.id = loginResp.getUser_id();
        loginUser.account = loginResp.getAccount();
        DatabaseHelper.saveLoginUser(loginUser);

        AppHelper.showToast("注册成功");
        AppHelper.dismissLoadingDialog();

        // 关闭之前所有相关页面
        if (RegisterPhoneActivity.currentInstance != null) {
            RegisterPhoneActivity.currentInstance.finish();
        }
        if (RegisterAccountActivity.instance != null) {
            RegisterAccountActivity.instance.finish();
        }
        if (SetPasswordActivity.instance != null) {
            SetPasswordActivity.instance.finish();
        }
        if (LoginPhoneActivity.instance != null) {
            LoginPhoneActivity.instance.finish();
        }
        if (LoginAccountActivity.instance != null) {
            LoginAccountActivity.instance.finish();
        }
        // Finishing this screen after the others ends the whole registration and login flow at
        // once.
        finish();
    }

}
