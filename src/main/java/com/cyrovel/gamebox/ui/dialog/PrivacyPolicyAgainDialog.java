/*
 * Second step of the privacy consent flow, shown after the first policy dialog is declined. OK
 * records acceptance through PermissionUtil.onPolicyAccepted and closes the dialog. Cancel closes
 * this dialog and opens PrivacyPolicyLastDialog. Back presses and outside taps cannot dismiss it,
 * so one of the two buttons must be pressed.
 */
package com.cyrovel.gamebox.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrovel.gamebox.R;

import unnamed.PermissionUtil;

public class PrivacyPolicyAgainDialog extends Dialog {


    public View contentView;
    /**
     * Kept so that the next dialog and the acceptance call receive the FragmentActivity rather
     * than the Dialog's own context.
     */
    public FragmentActivity activity;

    public PrivacyPolicyAgainDialog(@NonNull FragmentActivity context, int theme) {
        super(context, theme);
        activity = context;
        contentView = LinearLayout.inflate(context, R.layout.dialog_privacy_policy_2, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        ButterKnife.bind(this);
        setCancelable(false);
    }

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_msg)
    public TextView tvMsg;
    @BindView(R.id.btn_cancel)
    public TextView btnCancel;
    @BindView(R.id.btn_ok)
    public TextView btnOk;

    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Dismiss comes first, so only one dialog of the flow is on screen at a time.
                dismiss();
                PrivacyPolicyLastDialog dialog = new PrivacyPolicyLastDialog(activity, R.style.MyDialogStyle);
                dialog.show();
                break;
            case R.id.btn_ok:
                PermissionUtil.onPolicyAccepted(activity, false);
                dismiss();
                break;
        }
    }
}
