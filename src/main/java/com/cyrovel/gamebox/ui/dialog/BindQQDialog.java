/*
 * Shows a dialog where the user types a QQ number and submits it to bind to the account. A text
 * watcher copies each edit into the qq field. The OK click checks that field and passes it to
 * bindQq, which posts it; on success the dialog closes and the open UserInfoActivity, if any,
 * reloads its user info. ButterKnife injects the views in onCreate, so they are null until the
 * dialog is first shown.
 */
package com.cyrovel.gamebox.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.ui.activity.UserInfoActivity;

import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.PostRequest;
import unnamed.ResponseCallback2;

/**
 * 绑定QQ
 */
public class BindQQDialog extends Dialog {

    public View contentView;

    /**
     * The latest text of edtQq, null until the first edit. The OK handler reads this field rather
     * than the EditText.
     */
    public String qq;

    public BindQQDialog(@NonNull Activity context, int theme) {
        super(context, theme);
        contentView = LinearLayout.inflate(context, R.layout.dialog_bind_qq, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        // This must follow setContentView, because the views are looked up in the dialog's window;
        // the fields and click handlers exist only after this call.
        ButterKnife.bind(this);
        setCancelable(false);
        edtQq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                qq = s.toString();
            }
        });
    }


    @BindView(R.id.btn_close)
    public ImageView btnClose;
    @BindView(R.id.edt_qq)
    public EditText edtQq;
    @BindView(R.id.btn_cancel)
    public TextView btnCancel;
    @BindView(R.id.btn_ok)
    public TextView btnOk;

    @OnClick({R.id.btn_cancel, R.id.btn_close, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_ok:
                // TextUtils.isEmpty treats both null (nothing typed yet) and empty text as
                // missing; the number's format is not checked.
                if (TextUtils.isEmpty(qq)) {
                    AppHelper.showToast("请输入QQ号");
                    return;
                }
                bindQq(qq);
                break;
        }
    }

    /**
     * Posts code_type=qq and the number to the bind endpoint, tagging the request with this
     * dialog. Only onSuccess closes the dialog, so after an error it stays open for another try.
     */
    public final void bindQq(String qq) {
        PostRequest request = HttpClient.post(ApiUrl.BIND_ACCOUNT)
                .tag(this);
        request.params("code_type", "qq");
        request.params("qq", qq);
        request.execute(new ResponseCallback2<ApiResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                BindQQDialog.this.dismiss();
                AppHelper.showToast("绑定成功");
                UserInfoActivity activity = UserInfoActivity.instance;
                if (activity != null) {
                    activity.loadUserInfo();
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<Object>> response) {
                AppHelper.dismissLoadingDialog();
                // The log entry and toast appear only when the response carries an exception;
                // otherwise an error passes with no message.
                if (response.getException() != null) {
                    LogUtils.error("绑定QQ号失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
            }
        });
    }
}
