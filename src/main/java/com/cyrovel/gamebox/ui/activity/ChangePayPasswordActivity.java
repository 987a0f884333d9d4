/*
 * Screen for changing a pay password. The user enters a phone number, an SMS code, the current
 * password and a new pay password. Four text watchers copy each field into a matching String field
 * and decide whether the OK button is enabled. onViewClicked reads those cached values to request
 * an SMS code or to submit the change. Both requests are POST calls through HttpClient. Each shows
 * a loading dialog that both of its callbacks dismiss, and the screen closes only after a
 * successful change.
 */
package com.cyrovel.gamebox.ui.activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.base.BaseActivity;

import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.ActivityHelper;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.ResponseCallback2;

public class ChangePayPasswordActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.img_ico_phone)
    public ImageView imgIcoPhone;
    @BindView(R.id.edt_phone)
    public EditText edtPhone;
    @BindView(R.id.btn_delate)
    public ImageView btnDelate;
    @BindView(R.id.img_ico_verification)
    public ImageView imgIcoVerification;
    @BindView(R.id.edt_verification)
    public EditText edtVerification;
    @BindView(R.id.btn_verification)
    public TextView btnVerification;
    @BindView(R.id.img_ico_old_password)
    public ImageView imgIcoOldPassword;
    @BindView(R.id.edt_old_password)
    public EditText edtOldPassword;
    @BindView(R.id.btn_old_passwordsee)
    public RelativeLayout btnOldPasswordsee;
    @BindView(R.id.btn_old_password_delate)
    public ImageView btnOldPasswordDelate;
    @BindView(R.id.img_old_password_see)
    public ImageView imgOldPasswordSee;
    @BindView(R.id.img_ico_pay_password)
    public ImageView imgIcoPayPassword;
    @BindView(R.id.edt_pay_password)
    public EditText edtPayPassword;
    @BindView(R.id.btn_pay_passwordsee)
    public RelativeLayout btnPayPasswordsee;
    @BindView(R.id.btn_pay_password_delate)
    public ImageView btnPayPasswordDelate;
    @BindView(R.id.img_pay_password_see)
    public ImageView imgPayPasswordSee;
    @BindView(R.id.btn_ok)
    public TextView btnOk;
    @BindView(R.id.btn_kefu)
    public LinearLayout btnKefu;

    /**
     * Eye-toggle state for the two password fields; false means the input is masked, matching the
     * default when the screen opens.
     */
    private boolean oldPasswordVisible = false;
    private boolean payPasswordVisible = false;
    /**
     * Latest text of the four inputs, written by the watchers and read by the click handlers. Each
     * stays null until its watcher first fires, except phone, which may come from the intent.
     */
    private String phone, verificationCode, oldPassword, payPassword;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_change_pay_password);
        ActivityHelper.init(this);
        // Must come after setContentView, because the bound views only exist once the layout is
        // inflated.
        ButterKnife.bind(this);

        // The extra may be absent, leaving phone null; the later watchers guard against that with
        // explicit null checks.
        phone = getIntent().getStringExtra("user_phone");

        // The watchers are not attached yet, so this prefill does not fire them. That is why the
        // delete button and the selected icon are set by hand here.
        if (!TextUtils.isEmpty(phone)) {
            edtPhone.setText(phone);
            btnDelate.setVisibility(View.VISIBLE);
            imgIcoPhone.setBackground(getResources().getDrawable(R.mipmap.register_input_ico_ipone_s));
        }

        // 获取 EditText 的 Editable 对象
        Editable text = edtPhone.getText();
        // 获取文本长度
        int length = text.length();
        // 将光标位置设置为文本的末尾，即下标为文本长度的位置
        Selection.setSelection(text, length);

        // Disabled up front because no watcher has run yet. Even with a prefilled phone, the code
        // and both passwords are still empty.
        btnOk.setEnabled(false);

        // The 11 for the phone matches the exact-length test (phone.length() == 11) that gates the
        // OK button. The 15 for each password matches the 6-15 range named in the toasts of
        // changePayPassword.
        AppHelper.limitInput(edtPhone, 11);
        AppHelper.limitInput(edtVerification, 0);
        AppHelper.limitInput(edtOldPassword, 15);
        AppHelper.limitInput(edtPayPassword, 15);

        // Each of the four watchers follows the same pattern: cache the text, then either reset
        // the field's icons and force OK off when it is empty, or show the selected icon and
        // re-run the shared four-field check.
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // phone is taken from the Editable here, so this watcher needs no null check
                // before phone.length().
                phone = s.toString();

                if (TextUtils.isEmpty(s.toString())) {
                    btnDelate.setVisibility(View.GONE);
                    imgIcoPhone.setBackground(getResources().getDrawable(R.mipmap.register_input_ico_ipone_n));
                    btnOk.setEnabled(false);
                    btnOk.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                } else {
                    btnDelate.setVisibility(View.VISIBLE);
                    imgIcoPhone.setBackground(getResources().getDrawable(R.mipmap.register_input_ico_ipone_s));

                    // OK is enabled only when all four values are present and the phone is exactly
                    // 11 characters. For example, a 10-digit phone keeps OK off even with every
                    // other field filled, and so does a 12-character one.
                    if (!TextUtils.isEmpty(verificationCode) && phone.length() == 11 && !TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(payPassword)) {
                        btnOk.setEnabled(true);
                        btnOk.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    } else {
                        btnOk.setEnabled(false);
                        btnOk.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                    }
                }
            }
        });

        // The verification field has no delete button, so only its icon and the OK state change
        // here.
        edtVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                verificationCode = s.toString();

                if (TextUtils.isEmpty(s.toString())) {
                    imgIcoVerification.setBackground(getResources().getDrawable(R.mipmap.input_btn_verification_n));
                    btnOk.setEnabled(false);
                    btnOk.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                } else {
                    imgIcoVerification.setBackground(getResources().getDrawable(R.mipmap.input_btn_verification_s));

                    // The phone != null guard matters here. If the intent carried no phone and the
                    // user has not typed one, phone is still null when this field is edited first.
                    if (!TextUtils.isEmpty(verificationCode) && phone != null && phone.length() == 11 && !TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(payPassword)) {
                        btnOk.setEnabled(true);
                        btnOk.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    } else {
                        btnOk.setEnabled(false);
                        btnOk.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                    }
                }
            }
        });

        edtOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The old-password watcher also shows or hides its delete button, just like the
                // phone field does.
                oldPassword = s.toString();

                if (TextUtils.isEmpty(s.toString())) {
                    btnOldPasswordDelate.setVisibility(View.GONE);
                    imgIcoOldPassword.setBackground(getResources().getDrawable(R.mipmap.input_ico_password_n));
                    btnOk.setEnabled(false);
                    btnOk.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                } else {
                    btnOldPasswordDelate.setVisibility(View.VISIBLE);
                    imgIcoOldPassword.setBackground(getResources().getDrawable(R.mipmap.input_ico_password_s));

                    if (!TextUtils.isEmpty(verificationCode) && phone != null && phone.length() == 11 && !TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(payPassword)) {
                        btnOk.setEnabled(true);
                        btnOk.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    } else {
                        btnOk.setEnabled(false);
                        btnOk.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                    }
                }
            }
        });

        // Same logic as the old-password watcher, applied to the new pay password and its own
        // delete button and icon.
        edtPayPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                payPassword = s.toString();

                if (TextUtils.isEmpty(s.toString())) {
                    btnPayPasswordDelate.setVisibility(View.GONE);
                    imgIcoPayPassword.setBackground(getResources().getDrawable(R.mipmap.input_ico_password_n));
                    btnOk.setEnabled(false);
                    btnOk.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                } else {
                    btnPayPasswordDelate.setVisibility(View.VISIBLE);
                    imgIcoPayPassword.setBackground(getResources().getDrawable(R.mipmap.input_ico_password_s));

                    if (!TextUtils.isEmpty(verificationCode) && phone != null && phone.length() == 11 && !TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(payPassword)) {
                        btnOk.setEnabled(true);
                        btnOk.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    } else {
                        btnOk.setEnabled(false);
                        btnOk.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                    }
                }
            }
        });
    }

    @OnClick({R.id.btn_ok, R.id.btn_back
            , R.id.btn_old_passwordsee
            , R.id.btn_old_password_delate
            , R.id.btn_pay_passwordsee
            , R.id.btn_pay_password_delate
            , R.id.btn_delate
            , R.id.btn_verification
            , R.id.btn_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:// 返回
                finish();
                break;
            case R.id.btn_kefu://客服
                // Opens the customer-service chat through AppHelper, using the contact configured
                // in AppConfig.
                AppHelper.openQqChat(this, AppConfig.qq);
                break;
            case R.id.btn_delate:// 删除输入内容
                // Clearing the text fires the phone watcher. The watcher hides the delete button,
                // resets the icon, sets phone to an empty string and disables OK.
                edtPhone.setText("");
                break;
            case R.id.btn_verification:// 获取验证码
                // Uses the cached phone, so the request goes out with whatever the watcher last
                // stored, or the intent value if the field was never edited.
                sendVerificationCode(phone);
                break;
            case R.id.btn_old_passwordsee:// 显示隐藏旧密码
                // The flag flips, and the eye icon and transformation method are updated to match,
                // so the icon always reflects the current masking.
                if (oldPasswordVisible) {
                    oldPasswordVisible = false;
                    imgOldPasswordSee.setBackgroundResource(R.mipmap.input_ico_password_see_n);
                    // 设置输入框以密码形式显示
                    edtOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    oldPasswordVisible = true;
                    imgOldPasswordSee.setBackgroundResource(R.mipmap.input_ico_password_see_s);
                    // 设置输入框以明文形式显示
                    edtOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // 获取 EditText 的 Editable 对象
                Editable oldPasswordText = edtOldPassword.getText();
                // 设置光标位置在文本末尾
                Selection.setSelection(oldPasswordText, oldPasswordText.length());
                // Changing the transformation method does not fire the text watcher, so the cached
                // oldPassword and the OK state are unaffected.
                break;
            case R.id.btn_old_password_delate:// 删除输入内容
                // Fires the old-password watcher, which clears oldPassword and disables OK.
                edtOldPassword.setText("");
                break;
            case R.id.btn_pay_passwordsee:// 显示隐藏支付密码
                // Mirrors the old-password toggle, using its own flag, eye icon and field.
                if (payPasswordVisible) {
                    payPasswordVisible = false;
                    imgPayPasswordSee.setBackgroundResource(R.mipmap.input_ico_password_see_n);
                    // 设置输入框以密码形式显示
                    edtPayPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    payPasswordVisible = true;
                    imgPayPasswordSee.setBackgroundResource(R.mipmap.input_ico_password_see_s);
                    // 设置输入框以明文形式显示
                    edtPayPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // 获取 EditText 的 Editable 对象
                Editable payPasswordText = edtPayPassword.getText();
                // 设置光标位置在文本末尾
                Selection.setSelection(payPasswordText, payPasswordText.length());
                break;
            case R.id.btn_pay_password_delate:// 删除输入内容
                // Fires the pay-password watcher, which clears payPassword and disables OK.
                edtPayPassword.setText("");
                break;
            case R.id.btn_ok:// 重新绑定
                // Only reachable while OK is enabled, which means the watchers have confirmed all
                // four values are non-empty and the phone is 11 characters long.
                changePayPassword(phone, verificationCode, oldPassword, payPassword);
                break;
        }
    }

    //------------------------------------------------------------------------------------
    // 获取验证码
    public final void sendVerificationCode(String phoneNo) {

        // Checked here as well as in the watchers, because this button is never disabled and can
        // be tapped with an empty or short phone.
        if (TextUtils.isEmpty(phoneNo)) {
            AppHelper.showToast("请输入手机号");
            return;
        }
        // Only shorter numbers are rejected here; a longer value would pass this check.
        if (phoneNo.length() < 11) {
            AppHelper.showToast("请输入11位手机号码");
            return;
        }

        // Shown before the request starts; both callbacks below dismiss it so the dialog never
        // stays open.
        AppHelper.showLoadingDialog(this);

        HttpClient.<ApiResponse<Object>>post(ApiUrl.SEND_SMS_CODE)
                .tag(this)
                .params("phone", phoneNo)
                .params("reg", "6")
                .execute(new ResponseCallback2<ApiResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                        ApiResponse<Object> body = response.body();
                        Object data = body.data;

                        // The countdown on the code button starts only after the server reports
                        // success, so a failed send leaves the button ready for another tap.
                        AppHelper.startCountdown(btnVerification);
                        AppHelper.dismissLoadingDialog();
                        AppHelper.showToast("发送成功");
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<Object>> response) {
                        // The dialog is dismissed on every error. The error is logged and shown
                        // only when the response carries an exception; otherwise the failure
                        // passes silently.
                        AppHelper.dismissLoadingDialog();

                        if (response.getException() != null) {
                            LogUtils.error("获取验证码失败", AppHelper.getErrorMessage(response));
                            AppHelper.showToast(AppHelper.getErrorMessage(response));
                        }
                    }
                });
    }

    // 重设支付密码
    public final void changePayPassword(String phoneNo, String code, String oldPassword, String newPassword) {
        // Enforces only the 6-character minimum; the upper bound of 15 from the message is left to
        // the input limit. The SMS code and phone are not rechecked here because OK is already
        // gated on them.
        if (oldPassword.length() < 6) {
            AppHelper.showToast("密码为6-15位字母或数字组合");
            return;
        }
        // Checked after the old password, so when both are too short the user sees only the
        // old-password message.
        if (newPassword.length() < 6) {
            AppHelper.showToast("支付密码为6-15位字母或数字组合");
            return;
        }

        // As with the SMS request, both callbacks dismiss this dialog.
        AppHelper.showLoadingDialog(this);

        HttpClient.<ApiResponse<Object>>post(ApiUrl.payPassword)
                .tag(this)
                .params("code_type", "pay_password")
                .params("old_password", oldPassword)
                .params("phone", phoneNo)
                .params("code", code)
                .params("pay_password", newPassword)
                .execute(new ResponseCallback2<ApiResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                        AppHelper.dismissLoadingDialog();
                        AppHelper.showToast("修改成功");

                        // The screen closes only on success; on error the user stays on the screen
                        // with the inputs intact to retry.
                        finish();
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<Object>> response) {
                        AppHelper.dismissLoadingDialog();

                        // Same error handling as the SMS request: an error toast appears only when
                        // an exception is attached to the response.
                        if (response.getException() != null) {
                            LogUtils.error("设置交易密码失败", AppHelper.getErrorMessage(response));
                            AppHelper.showToast(AppHelper.getErrorMessage(response));
                        }
                    }
                });
    }
}
