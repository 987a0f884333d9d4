/*
 * Builds the unsaved-changes prompt once in the constructor and attaches it in onCreate. The save
 * button gets the caller's listener unchanged, so that listener decides whether to dismiss. The
 * other button dismisses the dialog and then finishes the hosting activity.
 */
package com.cyrovel.gamebox.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cyrovel.gamebox.R;

/**
 * Asked when leaving the address editor with unsaved changes. 保存 runs saveListener; 不保存 closes
 * the editor without saving.
 */
public class SaveAddressDialog extends Dialog {

    public View contentView;
    public Activity activity;

    public SaveAddressDialog(@NonNull Activity context, int theme, View.OnClickListener saveListener) {
        super(context, theme);
        activity = context;
        contentView = LinearLayout.inflate(context, R.layout.dialog_save_address, null);
        contentView.findViewById(R.id.btn_ok).setOnClickListener(saveListener);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                activity.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        // Back presses and outside touches do nothing, so the user must pick one of the two
        // buttons.
        setCancelable(false);
    }
}
