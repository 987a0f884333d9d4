/*
 * Lists gifts the user has received, showing each gift's icon, names, validity range and
 * redemption code, and lets the user copy the code. setGifts replaces the list and redraws all
 * rows. onBindViewHolder fills a row and gives its copy button a listener that reads the code from
 * that row's gift when tapped. The listener then writes the code to the system clipboard and shows
 * a toast with the result.
 */
package com.cyrovel.gamebox.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.MyGiftBean;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.ImageOptions;

public class MyGiftHavedRecyAdapter extends RecyclerView.Adapter<MyGiftHavedRecyAdapter.SYViewHolder> {


    public List<MyGiftBean.ReceivedBean> gifts = new ArrayList<>();
    public FragmentActivity activity;

    public MyGiftHavedRecyAdapter(FragmentActivity mActivity) {
        activity = mActivity;
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public void setGifts(List<MyGiftBean.ReceivedBean> gifts) {
        // The list is kept by reference, so later changes to it show only after another notify
        // call.
        this.gifts = gifts;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SYViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_gift_haved, parent, false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SYViewHolder holder, int position) {
        MyGiftBean.ReceivedBean gift = gifts.get(position);
        Glide.with(AppHelper.app)
                .load(gift.getIcon())
                .apply(ImageOptions.getInstance().getOptions())
                .into(holder.imgIcon);

        // The game and gift names are concatenated directly, with no separator between them.
        holder.tvGiftName.setText(gift.getGame_name() + gift.getGift_name());
        holder.tvGiftTime.setText("有效期：" + gift.getStart_time() + "至" + gift.getEnd_time());
        // The code text is set on every bind, so a recycled row never keeps the previous gift's
        // code.
        holder.tvCode.setText(gift.getNovice());

        holder.btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty code shows a failure toast instead of writing an empty clip.
                if (!TextUtils.isEmpty(gift.getNovice())) {
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label", gift.getNovice());
                    // This replaces whatever the clipboard held before with the gift's code as
                    // plain text.
                    clipboard.setPrimaryClip(clip);
                    AppHelper.showToast("复制成功");
                } else {
                    AppHelper.showToast("复制失败，兑换码为空");
                }
            }
        });
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        public NiceImageView imgIcon;
        @BindView(R.id.tv_gift_name)
        public TextView tvGiftName;
        @BindView(R.id.tv_gift_time)
        public TextView tvGiftTime;
        @BindView(R.id.btn_copy)
        public TextView btnCopy;
        @BindView(R.id.tv_code_hint)
        public TextView tvCodeHint;
        @BindView(R.id.tv_code)
        public TextView tvCode;

        public final View rootView;

        public SYViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            // The corner radius of 9 is applied once when the holder is created, so binds do not
            // repeat it.
            imgIcon.setCornerRadius(9);
        }
    }
}
