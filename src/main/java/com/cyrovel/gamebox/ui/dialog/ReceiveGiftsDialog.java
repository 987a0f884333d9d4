/*
 * Shows a gift code in a frameless dialog: its OK button copies the code to the clipboard and its
 * cancel button dismisses it. The two-argument constructor inflates the view at once and also
 * stores the code in the fragment arguments. onCreateView uses that prebuilt view when there is
 * one. For an instance the framework rebuilt through the empty constructor, it instead restores
 * the activity and the code from the arguments and inflates a new view. The text and both
 * listeners are applied again on every onCreateView call.
 */
package com.cyrovel.gamebox.ui.dialog;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.cyrovel.gamebox.R;

import unnamed.AppHelper;

/**
 * Shows the gift code just received, with copy and close.
 */
@SuppressLint("ValidFragment")
public class ReceiveGiftsDialog extends DialogFragment {

    public View contentView;
    public FragmentActivity activity;
    public String novice;

    /**
     * The framework needs this constructor to recreate the fragment, and such an instance has only
     * its arguments to go on.
     */
    public ReceiveGiftsDialog() {
    }

    public ReceiveGiftsDialog(FragmentActivity activity, String novice) {
        this.activity = activity;
        this.novice = novice;
        contentView = LinearLayout.inflate(activity, R.layout.dialog_receive_gifts, null);
        Bundle args = new Bundle();
        args.putString("novice", novice);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the default frame so the layout draws its own, with the look that MyDialogStyle
        // sets.
        setStyle(STYLE_NO_FRAME, R.style.MyDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A dialog that the framework recreates builds its view here, with the code from its arguments.
        if (contentView == null) {
            activity = getActivity();
            novice = getArguments().getString("novice");
            contentView = LinearLayout.inflate(activity, R.layout.dialog_receive_gifts, null);
        }
        ((TextView) contentView.findViewById(R.id.tv_code)).setText(novice);
        contentView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same copy as the gift lists: an empty code copies nothing.
                if (!TextUtils.isEmpty(novice)) {
                    // Uses the activity field, which the constructor or onCreateView has always
                    // filled before a click can arrive.
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("Label", novice));
                    AppHelper.showToast("复制成功");
                } else {
                    AppHelper.showToast("复制失败，兑换码为空");
                }
            }
        });
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return contentView;
    }
}
