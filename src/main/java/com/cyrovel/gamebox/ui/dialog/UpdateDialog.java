/*
 * Builds the update prompt in the constructor from the given AboutUsBean, showing its version in
 * the message, and attaches the view in onCreate. Confirming passes the bean's download address to
 * UpDataAppService under the extra key url and then dismisses. The cancel button is shown or
 * hidden once, from AppConfig.forcedUpdate as it stands at construction.
 */
package com.cyrovel.gamebox.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.AboutUsBean;
import com.cyrovel.gamebox.service.UpDataAppService;

import unnamed.AppConfig;

/**
 * Offers the newer version. 立即更新 starts UpDataAppService on the download address, which fetches
 * and installs the APK; 以后再说 closes, and is hidden when the platform forces the update
 * (AppConfig.forcedUpdate == 1).
 */
public class UpdateDialog extends Dialog {

    public View contentView;
    public Activity activity;
    public AboutUsBean info;

    public UpdateDialog(@NonNull Activity context, int theme, AboutUsBean info) {
        super(context, theme);
        activity = context;
        this.info = info;
        contentView = LinearLayout.inflate(context, R.layout.dialog_update, null);
        ((TextView) contentView.findViewById(R.id.tv_version)).setText("检测到新版本（" + info.getVersion() + "），是否立即更新？");
        contentView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, UpDataAppService.class);
                // Reads the address from the info field at click time, so whatever that field
                // holds when the button is pressed is what gets downloaded.
                intent.putExtra("url", UpdateDialog.this.info.getDownload_url());
                activity.startService(intent);
                dismiss();
            }
        });
        View btnCancel = contentView.findViewById(R.id.btn_cancel);
        btnCancel.setVisibility(AppConfig.forcedUpdate == 1 ? View.GONE : View.VISIBLE);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        // When a forced update hides the cancel button, the update button is the only way this
        // class closes the dialog.
        setCancelable(false);
    }
}
