/*
 * Lets the user edit their nickname: the field is filled from the "nickname" intent extra, a text
 * watcher keeps currentNickname and the clear and OK controls in step with the text, and OK sends
 * the new name to the user-info endpoint. The watcher writes currentNickname and submitNickname
 * reads it. Views must be bound before the watcher is attached. The watcher must be attached
 * before the initial text is set, so the prefilled name also passes through it.
 */
package com.cyrovel.gamebox.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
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

import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.DatabaseHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.ResponseCallback2;

/**
 * 设置昵称的界面
 */

public class SettingNickname extends BaseActivity {

    
    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.img_ico_account)
    public ImageView imgIcoAccount;
    @BindView(R.id.edt_nickname)
    public EditText edtNickname;
    @BindView(R.id.btn_delate_nickname)
    public ImageView btnDelateNickname;
    @BindView(R.id.btn_ok)
    public TextView btnOk;
    /**
     * Rewritten on every edit by the watcher in onCreate and compared with originalNickname to
     * decide whether a request is needed.
     */
    public String currentNickname;//当前昵称
    public String originalNickname;//原始昵称

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_setting_nickname);
        ActivityHelper.init(this);
        // Fills the @BindView fields and the click handler through the generated binding, so every
        // later use of the views depends on this running first.
        ButterKnife.bind(this);
        originalNickname = getIntent().getStringExtra("nickname");
        AppHelper.limitInput(edtNickname,24);
        edtNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
 
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                
            }

            @Override
            public void afterTextChanged(Editable editable) {
                currentNickname = editable.toString();
                // An empty field hides the clear button, swaps in the _n icon and background, and
                // disables OK. Any text restores the _s variants and enables OK.
                if (TextUtils.isEmpty(editable.toString())){
                    btnDelateNickname.setVisibility(View.GONE);
                    imgIcoAccount.setBackground(getResources().getDrawable(R.mipmap.login_ico_account_n));
                    btnOk.setEnabled(false);
                    btnOk.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                }else{
                    btnDelateNickname.setVisibility(View.VISIBLE);
                    imgIcoAccount.setBackground(getResources().getDrawable(R.mipmap.login_ico_account_s));
                    btnOk.setEnabled(true);
                    btnOk.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                }
            }
        });
        // The listener is already attached, so this setText also sets currentNickname and enables
        // the clear and OK controls. The selection call then puts the cursor after the last
        // character.
        if (!TextUtils.isEmpty(originalNickname)){
            edtNickname.setText(originalNickname);
            Editable edtPhoneEndText = edtNickname.getText();//获取EditText的文字
            Selection.setSelection(edtPhoneEndText, edtPhoneEndText.length());//将光标移至文字末尾
        }
    }

    
    public final void submitNickname() {
        // Skips the network call when the text matches the starting value. For example, "Sam"
        // edited to "Samx" and back to "Sam" just closes the screen.
        if (currentNickname.equals(originalNickname)){
            finish();
            return;
        }
        AppHelper.showLoadingDialog(this);
        // Sends the logged-in user's id, the selector "nickname" and the new value. The loading
        // dialog opened above is closed in the callbacks.
        HttpClient.post(ApiUrl.EDIT_USER_INFO)
                .tag(this)
                .params("user_id",DatabaseHelper.getLoginUser().id)
                .params("code_type","nickname")
                .params("nickname",currentNickname)
                .execute(new ResponseCallback2<ApiResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                        AppHelper.showToast("修改成功");
                        AppHelper.dismissLoadingDialog();
                        finish();
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<Object>> response) {
                        // The error path acts only when the response carries an exception; it then
                        // closes the dialog, logs and shows AppHelper's error message.
                        if (response.getException() != null){
                            AppHelper.dismissLoadingDialog();
                            LogUtils.error("修改昵称失败",AppHelper.getErrorMessage(response));
                            AppHelper.showToast(AppHelper.getErrorMessage(response));
                        }
                    }
                });
    }

    @OnClick({R.id.btn_back, R.id.btn_delate_nickname, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Clearing goes through the watcher, which hides this button and disables OK again.
            case R.id.btn_delate_nickname:
                edtNickname.setText("");
                break;
            case R.id.btn_ok:
                submitNickname();
                break;
        }
    }
}
