/*
 * Shows the content, usage text and validity period of one game gift in a frameless
 * DialogFragment. The constructor that takes the gift inflates the layout and also saves the gift
 * in the arguments bundle. When contentView is null, onCreateView falls back to that bundle, then
 * binds the views and fills them. The close button is the only action, and it dismisses the
 * dialog.
 */
package com.cyrovel.gamebox.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.GameDetGiftBean;

import unnamed.AppHelper;

/**
 * 礼包详情对话框
 */
@SuppressLint("ValidFragment")
public class GiftDetDialog extends DialogFragment {

    /**
     * Built in the constructor, and onCreateView returns this same view instead of inflating a new
     * one. A dialog that the framework recreates builds it there, with the gift from its arguments.
     */
    public View contentView;
    /**
     * onCreateView calls its getters with no null check, so it must be set by then.
     */
    public GameDetGiftBean gift;

    public GiftDetDialog() {
    }

    public GiftDetDialog(Activity context,GameDetGiftBean gift) {
        contentView = LinearLayout.inflate(context, R.layout.dialog_gift_det, null);
        this.gift=gift;
        Bundle args = new Bundle();
        // The gift is stored as a Serializable so that a fragment rebuilt through the no-argument
        // constructor can restore it.
        args.putSerializable("gift", gift);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle is called in onCreate so the style is in place before the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.MyDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = LinearLayout.inflate(getActivity(), R.layout.dialog_gift_det, null);
            gift = (GameDetGiftBean) getArguments().getSerializable("gift");
        }
        ButterKnife.bind(this, contentView);
        tvNeirong.setText(gift.getDigest());
        tvShuming.setText(gift.getDesribe());
        // Epoch seconds become milliseconds by appending "000" to the string form; for example,
        // 1700000000 becomes "1700000000000". An end_time of 0 shows the fixed text 永久有效 in place
        // of an end date.
        tvTime.setText(AppHelper.formatTimestamp(gift.getStart_time()+"000", "yyyy年MM月dd日") +
                "-" + (gift.getEnd_time() == 0 ? "永久有效" : AppHelper.formatTimestamp(gift.getEnd_time() +"000", "yyyy年MM月dd日")));
        return contentView;
    }

    @BindView(R.id.btn_close)
    public RelativeLayout btnClose;
    @BindView(R.id.tv_neirong)
    public TextView tvNeirong;
    @BindView(R.id.tv_shuming)
    public TextView tvShuming;
    @BindView(R.id.tv_time)
    public TextView tvTime;

    @OnClick(R.id.btn_close)
    public void onViewClicked() {
        dismiss();
    }
}
