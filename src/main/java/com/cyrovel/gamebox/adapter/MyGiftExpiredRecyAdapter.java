/*
 * Lists expired gifts, each showing its icon, its game and gift names, and its validity range,
 * with a delete button that asks for confirmation first. Tapping delete stores the row's id in
 * giftId and shows a TipsDialog. The dialog's confirmListener dismisses it and calls deleteGift,
 * which posts that id to the server. On success, the list is reloaded through
 * MyGiftExpiredFragment.instance if it is set. New data enters the adapter only through
 * setOverdueGifts.
 */
package com.cyrovel.gamebox.adapter;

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
import com.cyrovel.gamebox.ui.dialog.TipsDialog;
import com.cyrovel.gamebox.ui.fragment.MyGiftExpiredFragment;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.ImageOptions;
import unnamed.LogUtils;
import unnamed.ResponseCallback2;

public class MyGiftExpiredRecyAdapter extends RecyclerView.Adapter<MyGiftExpiredRecyAdapter.SYViewHolder> {

    public List<MyGiftBean.OverdueBean> overdueGifts = new ArrayList<>();
    public FragmentActivity activity;
    /**
     * Holds the id that deleteGift sends. onBindViewHolder overwrites it with each bound row's id,
     * so the delete button sets it again on tap.
     */
    public int giftId;


    public TipsDialog confirmDialog; // 确认取消删除过期礼包的Dialog

    public MyGiftExpiredRecyAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return overdueGifts.size();
    }

    @NonNull
    @Override
    public SYViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_gift_expired, parent, false);
        return new SYViewHolder(view);
    }

    public void setOverdueGifts(List<MyGiftBean.OverdueBean> overdueGifts) {
        // The list is kept by reference and not copied; a null list would make getItemCount throw.
        this.overdueGifts = overdueGifts;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SYViewHolder holder, int position) {
        MyGiftBean.OverdueBean bean = overdueGifts.get(position);
        giftId = bean.getId();
        Glide.with(AppHelper.app)
                .load(bean.getIcon())
                .apply(ImageOptions.getInstance().getOptions())
                .into(holder.imgIcon);

        // The two names are joined with no separator, so game "A" and gift "B" show as "AB".
        holder.tvGiftName.setText(bean.getGame_name() + bean.getGift_name());
        // The line shows a fixed label, then the start time, a joining word, and the end time,
        // each taken as returned by the bean.
        holder.tvGiftTime.setText("有效期：" + bean.getStart_time() + "至" + bean.getEnd_time());

        holder.btnDelate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reset is what makes the delete target the tapped row, because every bind
                // since then has overwritten giftId.
                giftId = bean.getId();
                // Each tap creates a new dialog in confirmDialog, and confirmListener reads that
                // field to dismiss the latest one.
                confirmDialog = new TipsDialog(activity, R.style.MyDialogStyle, confirmListener, "确认删除过期礼包？", "确定");
                confirmDialog.show();
            }
        });

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Runs when the dialog's confirm action fires. Closing the dialog first means the request goes
     * out with no dialog still showing.
     */
    public View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (null != confirmDialog && confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
            // 然后删除过期的礼包
            deleteGift();
        }
    };

    public final void deleteGift() {
        // Sends giftId as the string parameter gift_id; the list changes only when the success
        // callback triggers a reload.
        HttpClient.post(ApiUrl.deleteGiftUrl).tag(this).params("gift_id", String.valueOf(giftId)).execute(new ResponseCallback2<ApiResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                // The fragment is reached through a static field. If that field is null, the
                // server-side delete still happened but the shown list is not refreshed.
                MyGiftExpiredFragment fragment = MyGiftExpiredFragment.instance;
                if (null != fragment) {
                    fragment.loadExpiredGifts();
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<Object>> response) {
                // Only failures that carry an exception are logged and toasted; other error
                // responses end silently.
                if (null != response.getException()) {
                    LogUtils.error("删除礼包失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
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
        @BindView(R.id.btn_delate)
        public TextView btnDelate;

        public final View rootView;

        public SYViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            // The corner radius of 9 is set once per holder at creation, not on each bind.
            imgIcon.setCornerRadius(9);
        }
    }
}
