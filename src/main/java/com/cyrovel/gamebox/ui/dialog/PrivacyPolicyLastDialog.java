/*
 * Final step of the privacy consent flow, shown after the second policy dialog is declined. Cancel
 * closes the dialog, finishes the activity and ends the process with System.exit(0). OK reopens
 * the first PrivacyPolicyDialog so the user can make the choice again. Back presses and outside
 * taps are disabled.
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

public class PrivacyPolicyLastDialog extends Dialog {


    public View contentView;
    public FragmentActivity activity;

    public PrivacyPolicyLastDialog(@NonNull FragmentActivity context, int theme) {
        super(context, theme);
        activity = context;
        contentView = LinearLayout.inflate(context, R.layout.dialog_privacy_policy_3, null);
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
    @BindView(R.id.btn_cancel)
    public TextView btnCancel;
    @BindView(R.id.btn_ok)
    public TextView btnOk;

    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                // finish runs before System.exit, which ends the process, so the break below is
                // never reached.
                activity.finish();
                System.exit(0);
                break;
            case R.id.btn_ok:
                dismiss();
                PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity, R.style.MyDialogStyle);
                dialog.show();
                break;
        }
    }
}
