/*
 * Shows a list of DjqBean items as rows and lets the user claim one. The owning activity hands in
 * the list through setDjqList, which swaps the backing list and redraws every row.
 * onBindViewHolder fills one row's texts and sets the claim button from receive_status. A tap on
 * the button calls receiveCoupon, which posts the item's id to the server; when the reply's code
 * is 200 it asks the activity to reload through loadDjqList.
 */
package com.cyrovel.gamebox.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.DjqBean;
import com.cyrovel.gamebox.ui.activity.LoginAccountActivity;
import com.cyrovel.gamebox.ui.activity.ReceiveDJQActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiUrl;
import unnamed.ResponseCallback2;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.AppHelper;
import unnamed.DatabaseHelper;

public class ReceiveDJQRecyAdapter extends RecyclerView.Adapter<ReceiveDJQRecyAdapter.SYViewHolder> {
    /**
     * Starts as an empty list, so getItemCount returns 0 and nothing is drawn before the first
     * setDjqList call.
     */
    public List<DjqBean> djqList = new ArrayList<>();

    /**
     * Used as the Context for starting the login screen, loading drawables and showing the loading
     * dialog, and as the target of loadDjqList after a successful claim.
     */
    public ReceiveDJQActivity activity;

    public ReceiveDJQRecyAdapter(ReceiveDJQActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return djqList.size();
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_djq, parent, false);
        SYViewHolder viewHolder = new SYViewHolder(view);
        return viewHolder;
    }

    /**
     * Stores the caller's list by reference and redraws all rows, since no per-item change
     * information is kept.
     */
    public void setDjqList(ArrayList<DjqBean> list) {
        this.djqList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SYViewHolder holder, int position) {
        final DjqBean djq = djqList.get(position);

        // A limit_money of 0 shows 无门槛; any other value, e.g. 50, shows 满50元可用.
        if (djq.getLimit_money() == 0) {
            holder.tvMan.setText("无门槛");
        } else {
            holder.tvMan.setText("满" + djq.getLimit_money() + "元可用");
        }
        holder.tvName.setText(djq.getCoupon_name());
        // The empty-string prefix turns the amount into a String before it is set.
        holder.tvMoney.setText("" + djq.getMoney());
        holder.tvShuoming.setText("适用" + djq.getCoupon_game());
        holder.tvTime.setText(djq.getStart_time() + "-" + djq.getEnd_time());

        // Both branches set enabled state, background, text and count visibility because holders
        // are reused: a row last bound to a claimed item must be fully reset when it shows an
        // unclaimed one, and the reverse. Status 0 gets the active 领取 button and the remaining
        // count, e.g. limit_num 3 gives 剩余3次; any other value disables the button.
        if (djq.getReceive_status()==0) {
            holder.btnLingqu.setEnabled(true);
            holder.btnLingqu.setBackground(activity.getResources().getDrawable(R.drawable.btn_gift_bai_bg));
            holder.btnLingqu.setText("领取");
            holder.tvShengyu.setVisibility(View.VISIBLE);
            holder.tvShengyu.setText("剩余" + djq.getLimit_num() + "次");
        } else {
            holder.btnLingqu.setEnabled(false);
            holder.btnLingqu.setBackground(activity.getResources().getDrawable(R.drawable.btn_gift_juhuang_bg));
            holder.btnLingqu.setText("已领取");
            // INVISIBLE rather than GONE keeps the space the count takes, so the row layout does
            // not shift between the two states.
            holder.tvShengyu.setVisibility(View.INVISIBLE);
        }


        // The listener is replaced on every bind so it captures the djq of the current position,
        // not the item a reused holder showed before.
        holder.btnLingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                receiveCoupon(djq);
            }
        });
    }

    /**
     * Holds the seven TextViews of item_receive_djq; ButterKnife.bind fills them from the row view
     * when the holder is created.
     */
    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_money)
        public TextView tvMoney;
        @BindView(R.id.tv_man)
        public TextView tvMan;
        @BindView(R.id.tv_shuoming)
        public TextView tvShuoming;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.btn_lingqu)
        public TextView btnLingqu;
        @BindView(R.id.tv_shengyu)
        public TextView tvShengyu;

        public SYViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 领取优惠券
     */
    public final void receiveCoupon(DjqBean djqBean) {
        // With no logged-in user the login screen opens and no request is sent; the claim needs
        // another tap after logging in.
        if (DatabaseHelper.getLoginUser() == null) {
            activity.startActivity(new Intent(activity, LoginAccountActivity.class));
            return;
        }
        // The loading dialog shown here is dismissed first in both callbacks so it never stays up
        // after a reply.
        AppHelper.showLoadingDialog(activity);
        HttpClient.post(ApiUrl.COUPON_RECEIVE)
                .tag(this)
                .params("coupon_id", "" + djqBean.getId())
                .execute(new ResponseCallback2<String>() {
                    @Override
                    public void onSuccess(HttpResponse<String> response) {
                        AppHelper.dismissLoadingDialog();
                        String body = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            int code = jsonObject.getInt("code");
                            // Only code 200 counts as success; any other code, or a body that is
                            // not JSON or lacks code, ends with no toast and no reload, the
                            // JSONException being printed only.
                            if (code == 200) {
                                AppHelper.showToast("领取成功");
                                // The rows are refreshed from whatever the activity loads, not
                                // changed here locally.
                                activity.loadDjqList();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(HttpResponse<String> response) {
                        AppHelper.dismissLoadingDialog();
                        // An error is logged and shown as a toast only when the response carries
                        // an exception; otherwise the failure produces no message.
                        if (response.getException() != null) {
                            LogUtils.error("领取代金券失败", AppHelper.getErrorMessage(response));
                            AppHelper.showToast(AppHelper.getErrorMessage(response));
                        }
                    }
                });
    }
}
