/*
 * Screen where the logged-in user changes their password. Three password fields each have a
 * TextWatcher that copies its text into a String field and updates that field's icon and clear
 * button. The same watcher enables the OK button only when all three strings are non-empty.
 * onViewClicked handles back, the three clear buttons, the three show/hide toggles and OK. OK runs
 * changePassword, which checks lengths and the match locally and then posts to the server. On
 * success the stored login record is rebuilt with the returned token and the screen closes.
 */
package com.cyrovel.gamebox.ui.activity;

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
import com.cyrovel.gamebox.bean.ChangePasswordBean;

import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.DatabaseHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.LoginUser;
import unnamed.ResponseCallback2;

/**
 * 修改密码页面
 */

public class ChangePasswordActivity extends BaseActivity {


    /**
     * Show/hide state of each field, false (masked) at start and flipped by the matching toggle in
     * onViewClicked.
     */
    public boolean oldPasswordVisible;
    public boolean newPasswordVisible;
    public boolean againPasswordVisible;
    /**
     * Current text of each field, written only by its watcher; null until that field first
     * changes. OK stays disabled until all three are non-empty, so changePassword never sees null
     * here.
     */
    public String oldPassword;
    public String newPassword;
    public String againPassword;
    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.img_ico_old_password)
    public ImageView imgIcoOldPassword;
    @BindView(R.id.edt_old_password)
    public EditText edtOldPassword;
    @BindView(R.id.img_old_password_see)
    public ImageView imgOldPasswordSee;
    @BindView(R.id.btn_old_passwordsee)
    public RelativeLayout btnOldPasswordsee;
    @BindView(R.id.btn_old_password_delate)
    public ImageView btnOldPasswordDelate;
    @BindView(R.id.img_ico_new_password)
    public ImageView imgIcoNewPassword;
    @BindView(R.id.edt_new_password)
    public EditText edtNewPassword;
    @BindView(R.id.img_new_passwordsee)
    public ImageView imgNewPasswordsee;
    @BindView(R.id.btn_new_passwordsee)
    public RelativeLayout btnNewPasswordsee;
    @BindView(R.id.btn_new_password_delate)
    public ImageView btnNewPasswordDelate;
    @BindView(R.id.img_ico_again_password)
    public ImageView imgIcoAgainPassword;
    @BindView(R.id.edt_again_password)
    public EditText edtAgainPassword;
    @BindView(R.id.img_again_password_see)
    public ImageView imgAgainPasswordSee;
    @BindView(R.id.btn_again_passwordsee)
    public RelativeLayout btnAgainPasswordsee;
    @BindView(R.id.btn_again_password_delate)
    public ImageView btnAgainPasswordDelate;
    @BindView(R.id.btn_ok)
    public TextView btnOk;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_change_password);
        ActivityHelper.init(ChangePasswordActivity.this);
        ButterKnife.bind(this);
        // OK starts disabled; only the watchers enable it, once all three fields hold text.
        btnOk.setEnabled(false);
        // 设置旧密码输入框输入长度限制
        AppHelper.limitInput(edtOldPassword, 15);
        // 设置新密码输入框输入长度限制
        AppHelper.limitInput(edtNewPassword, 15);
        // 设置确认密码输入框输入长度限制
        AppHelper.limitInput(edtAgainPassword, 15);

        // The three watchers share one pattern. An empty field hides its clear button, shows the
        // inactive icon and disables OK. A non-empty field shows its clear button and the active
        // icon, and enables OK only if the other two strings are also non-empty.
        edtOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored before the emptiness check so the other two watchers see the latest value
                // when they decide whether to enable OK.
                oldPassword = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    btnOldPasswordDelate.setVisibility(View.GONE);
                    imgIcoOldPassword.setBackground(getResources().getDrawable(R.mipmap.input_ico_password_n));
                    btnOk.setEnabled(false);
                    btnOk.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                } else {
                    // Example: new is "abc123" and again is still empty, so typing into the old
                    // field leaves OK disabled; the first character typed into again then enables
                    // it.
                    if(!TextUtils.isEmpty(newPassword) &&
                        !TextUtils.isEmpty(againPassword)
                        ){
                        btnOk.setEnabled(true);
                        btnOk.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    }
                    btnOldPasswordDelate.setVisibility(View.VISIBLE);
                    imgIcoOldPassword.setBackground(getResources().getDrawable(R.mipmap.input_ico_password_s));
                }
            }
        });
        edtNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                newPassword = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    btnNewPasswordDelate.setVisibility(View.GONE);
                    imgIcoNewPassword.setBackground(getResources().getDrawable(R.mipmap.input_ico_password_n));
                    btnOk.setEnabled(false);
                    btnOk.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                } else {
                    btnNewPasswordDelate.setVisibility(View.VISIBLE);
                    imgIcoNewPassword.setBackground(getResources().getDrawable(R.mipmap.input_ico_password_s));
                    if(!TextUtils.isEmpty(oldPassword) &&
                            !TextUtils.isEmpty(againPassword)
                            ){
                        btnOk.setEnabled(true);
                        btnOk.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    }
                }
            }
        });
        edtAgainPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                againPassword = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    btnAgainPasswordDelate.setVisibility(View.GONE);
                    imgIcoAgainPassword.setBackground(getResources().getDrawable(R.mipmap.input_ico_password_n));
                    // Emptying any one field disables OK even if it was enabled, so the button
                    // cannot be pressed with a blank field.
                    btnOk.setEnabled(false);
                    btnOk.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                } else {
                    btnAgainPasswordDelate.setVisibility(View.VISIBLE);
                    imgIcoAgainPassword.setBackground(getResources().getDrawable(R.mipmap.input_ico_password_s));
                    if(!TextUtils.isEmpty(oldPassword) &&
                            !TextUtils.isEmpty(newPassword) ){
                        btnOk.setEnabled(true);
                        btnOk.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    }
                }
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btn_old_passwordsee, R.id.btn_new_passwordsee, R.id.btn_again_passwordsee, R.id.btn_ok,
            R.id.btn_old_password_delate, R.id.btn_new_password_delate, R.id.btn_again_password_delate})
    public void onViewClicked(View view) {
        // Each case is reached through the click listeners bound in the binding class, which pass
        // the clicked view so its id picks the branch.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
                case R.id.btn_old_password_delate:
                // Setting empty text fires this field's watcher, which nulls nothing but stores ""
                // and disables OK, keeping the button state consistent without extra code here.
                edtOldPassword.setText("");
                break;
            case R.id.btn_old_passwordsee:
                // Toggles between masked (PasswordTransformationMethod) and plain text
                // (HideReturnsTransformationMethod) and swaps the eye icon to match the new state.
                if (oldPasswordVisible) {
                    oldPasswordVisible = false;
                    imgOldPasswordSee.setBackgroundResource(R.mipmap.input_ico_password_see_n);
                    edtOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    oldPasswordVisible = true;
                    imgOldPasswordSee.setBackgroundResource(R.mipmap.input_ico_password_see_s);
                    edtOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                Editable oldPasswordSee = edtOldPassword.getText();
                // Moves the cursor to the end of the text after the transformation change, so
                // further typing appends.
                Selection.setSelection(oldPasswordSee, oldPasswordSee.length());
                break;
            case R.id.btn_new_password_delate:
                edtNewPassword.setText("");
                break;
            case R.id.btn_new_passwordsee:
                if (newPasswordVisible) {
                    newPasswordVisible = false;
                    imgNewPasswordsee.setBackgroundResource(R.mipmap.input_ico_password_see_n);
                    edtNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    newPasswordVisible = true;
                    imgNewPasswordsee.setBackgroundResource(R.mipmap.input_ico_password_see_s);
                    edtNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                Editable newPasswordsee = edtNewPassword.getText();
                Selection.setSelection(newPasswordsee, newPasswordsee.length());
                break;
            case R.id.btn_again_password_delate:
                edtAgainPassword.setText("");
                break;
            case R.id.btn_again_passwordsee:
                if (againPasswordVisible) {
                    againPasswordVisible = false;
                    imgAgainPasswordSee.setBackgroundResource(R.mipmap.input_ico_password_see_n);
                    edtAgainPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    againPasswordVisible = true;
                    imgAgainPasswordSee.setBackgroundResource(R.mipmap.input_ico_password_see_s);
                    edtAgainPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                Editable againPasswordsee = edtAgainPassword.getText();
                Selection.setSelection(againPasswordsee, againPasswordsee.length());
                break;
            case R.id.btn_ok:
                changePassword();
                break;
        }
    }

    // 修改密码
    public final void changePassword() {
        // Only lengths are checked here, with a minimum of 6. The upper bound of 15 comes from the
        // limitInput calls in onCreate. Example: old "abc12" has 5 characters, so the toast shows
        // and no request is sent.
        if (oldPassword.length() < 6 || newPassword.length() < 6 || againPassword.length() < 6) {
            AppHelper.showToast("密码由6-15位字母数字组合");
            return;
        }
        // Example: new "abc123" and again "abc124" stop here with a mismatch toast; the old
        // password's correctness is not checked locally.
        if (!newPassword.equals(againPassword)) {
            AppHelper.showToast("两次输入的密码不一致");
            return;
        }
        // The loading dialog opened here is dismissed in both onSuccess and onError.
        AppHelper.showLoadingDialog(ChangePasswordActivity.this);

        // Tagged with this activity. code_type is sent as "pwd", and the user id comes from the
        // stored login user at the time of the click.
        HttpClient.post(ApiUrl.CHANGE_PASSWORD)
                .tag(this)
                .params("user_id", DatabaseHelper.getLoginUser().id)
                .params("code_type", "pwd")
                .params("old_password", oldPassword)
                .params("password", newPassword)
                .execute(new ResponseCallback2<ApiResponse<ChangePasswordBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<ChangePasswordBean>> response) {
                        ChangePasswordBean data = response.body().data;
                        // id and account are read before clearLoginUsers runs, so the new record
                        // can carry them over with only the token replaced.
                        String id = DatabaseHelper.getLoginUser().id;
                        String account = DatabaseHelper.getLoginUser().account;
                        // Stored users are cleared before saving, so the rebuilt user with the new
                        // token is the one saved afterwards.
                        DatabaseHelper.clearLoginUsers();
                        // 修改密码成功 token 更新
                        LoginUser user = new LoginUser();
                        user.token = data.getToken();
                        user.id = id;
                        user.account = account;
                        DatabaseHelper.saveLoginUser(user);

                        // 关闭 用户信息activity
                        if (UserInfoActivity.instance != null) {
                            UserInfoActivity.instance.finish();
                        }
                        AppHelper.showToast("密码重置成功");
                        AppHelper.dismissLoadingDialog();
                        finish();

                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<ChangePasswordBean>> response) {
                        AppHelper.dismissLoadingDialog();
                        // A toast appears only when the response carries an exception; otherwise
                        // the dialog closes silently and the form stays as typed.
                        if (response.getException() != null) {
                            LogUtils.error("修改昵称失败", AppHelper.getErrorMessage(response));
                            AppHelper.showToast(AppHelper.getErrorMessage(response));
                        }
                    }
                });
    }

}
