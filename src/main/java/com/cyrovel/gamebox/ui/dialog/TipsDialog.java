package com.cyrovel.gamebox.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyrovel.gamebox.R;

/**
 * A confirm prompt: message, a cancel button that just closes, and an OK button with the given
 * text that runs okListener (which dismisses the dialog itself).
 */
public class TipsDialog extends Dialog {

    public View contentView;

    public TipsDialog(@NonNull Activity context, int theme, View.OnClickListener okListener, String message, String okText) {
        super(context, theme);
        contentView = LinearLayout.inflate(context, R.layout.dialog_tips, null);
        ((TextView) contentView.findViewById(R.id.tv_msg)).setText(message);
        TextView btnOk = contentView.findViewById(R.id.btn_ok);
        btnOk.setText(okText);
        btnOk.setOnClickListener(okListener);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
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
        setCancelable(false);
    }
}
