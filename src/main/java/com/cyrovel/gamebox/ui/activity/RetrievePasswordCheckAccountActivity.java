package com.cyrovel.gamebox.ui.activity;

import android.content.Intent;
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
import com.cyrovel.gamebox.bean.CheckAccountBean;

import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.ActivityHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.AppHelper;
import unnamed.PermissionUtil;
import unnamed.ResponseCallback2;

/**
 * First step of password retrieval. It asks for an account, checks it with the server, then opens
 * RetrievePasswordActivity with the returned user id and the account.
 */
public class RetrievePasswordCheckAccountActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.img_ico_account)
    public ImageView imgIcoAccount;
    @BindView(R.id.edt_account)
    public EditText edtAccount;
    @BindView(R.id.btn_next)
    public TextView btnNext;
    @BindView(R.id.btn_delate)
    public ImageView btnDelate;

    public static RetrievePasswordCheckAccountActivity instance;
    private String account;

    @OnClick({R.id.btn_back, R.id.btn_delate, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_delate:
                edtAccount.setText("");
                break;
            case R.id.btn_next:
                checkAccount();
                break;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_retrieve_password_check_account);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        instance = this;

        AppHelper.limitInput(edtAccount, 0);

        // Next starts disabled; the watcher below enables it only while the field is non-empty.
        btnNext.setEnabled(false);
        edtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps account in step with the field on every edit; checkAccount reads this
                // copy, not the EditText.
                account = editable.toString();
                if (TextUtils.isEmpty(editable.toString())) {
                    btnDelate.setVisibility(View.GONE);
                    imgIcoAccount.setBackground(getResources().getDrawable(R.mipmap.login_input_btn_account_n));
                    btnNext.setEnabled(false);
                    btnNext.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                } else {
                    btnDelate.setVisibility(View.VISIBLE);
                    imgIcoAccount.setBackground(getResources().getDrawable(R.mipmap.login_input_btn_account_s));
                    btnNext.setEnabled(true);
                    btnNext.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                }
            }
        });
        // The saved account is filled in after the watcher is attached, so this setText runs the
        // watcher and enables Next.
        if (!TextUtils.isEmpty(PermissionUtil.getLastAccount(this))) {
            edtAccount.setText(PermissionUtil.getLastAccount(this));
            Editable etable = edtAccount.getText();
            Selection.setSelection(etable, etable.length());        //光标移动到文字末尾
        }
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * @Description: 校验账号
     */
    public final void checkAccount() {
        if (TextUtils.isEmpty(account))
            AppHelper.showToast("请输入账号");

        // The dialog is shown before the request, and both callbacks dismiss it.
        AppHelper.showLoadingDialog(this);
        // The request is tagged with this activity and sends the account as the "account"
        // parameter.
        HttpClient.<ApiResponse<CheckAccountBean>>post(ApiUrl.CHECK_ACCOUNT)
                .tag(this)
                .params("account", account)
                .execute(new ResponseCallback2<ApiResponse<CheckAccountBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<CheckAccountBean>> t) {
                        // The server's user id goes to the next screen as the "userid" extra,
                        // alongside "account".
                        String user_id = t.body().data.getUser_id();
                        Intent intent = new Intent(RetrievePasswordCheckAccountActivity.this, RetrievePasswordActivity.class);
                        intent.putExtra("userid", user_id);
                        intent.putExtra("account", account);
                        // This activity is not finished, so back returns to the account step.
                        startActivity(intent);
                        AppHelper.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<CheckAccountBean>> t) {
                        AppHelper.dismissLoadingDialog();
                        // Only a failure carrying an exception is logged and toasted; otherwise
                        // the dialog just closes.
                        if (t.getException() != null) {
                            LogUtils.log("获取账号失败", AppHelper.getErrorMessage(t));
                            AppHelper.showToast(AppHelper.getErrorMessage(t));
                        }
                    }
                });
    }

}
