/*
 * Shows MyGridBean menu entries as rows with an icon, a name and a dot marking one selected row,
 * and routes each tap by the entry's name. onBindViewHolder fills a row from beans and attaches a
 * listener that calls handleItemClick with the bound position. setSelectedPosition moves the dot
 * and redraws every row. handleItemClick sends users who are not logged in to the login screen for
 * every entry except customer service. Otherwise it opens a screen, passes a URL from ApiUrl to
 * AppHelper.startAuthCheck, or opens a QQ chat.
 */
package com.cyrovel.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.MyGridBean;
import com.cyrovel.gamebox.ui.activity.LoginAccountActivity;
import com.cyrovel.gamebox.ui.activity.MyMsgActivity;
import com.cyrovel.gamebox.ui.fragment.HomeMallFragment;

import java.util.ArrayList;

import unnamed.ApiUrl;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.DatabaseHelper;

public class MyCommonWanjiaRecyAdapter extends RecyclerView.Adapter<MyCommonWanjiaRecyAdapter.ViewHolder> {

    public ArrayList<MyGridBean> beans;
    public Activity activity;
    /**
     * Defaults to 0, so the first row shows the dot until setSelectedPosition is called.
     */
    public int selectedPosition;

    public MyCommonWanjiaRecyAdapter(ArrayList<MyGridBean> beans, Activity activity) {
        this.beans = beans;
        this.activity = activity;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinding every row lets the previously selected row hide its dot in the same pass that
        // shows the new one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // beans must be non-null; its size alone sets how many rows are bound.
        return beans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final MyGridBean bean = beans.get(position);

        holder.imgIcon.setImageDrawable(bean.img);
        holder.tvName.setText(bean.name);

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is fixed when the row is bound, and handleItemClick looks up beans
                // at that index when the tap happens.
                handleItemClick(position);
            }
        });

        // At most one row matches; if selectedPosition lies outside 0 to size-1, no row shows the
        // dot.
        if (selectedPosition == position) {
            holder.imgPoint.setVisibility(View.VISIBLE);
        } else {
            holder.imgPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }


    /**
     * ButterKnife fills the four annotated fields through
     * MyCommonWanjiaRecyAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        public ImageView imgIcon;
        @BindView(R.id.layout_view)
        public LinearLayout layoutView;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.img_point)
        public ImageView imgPoint;

        public final View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must run before any field is read; rootView keeps the whole row so its click
            // listener can be set in onBindViewHolder.
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }

    public final void handleItemClick(int position) {
        // The entry's name decides both the login check and the branch. A logged-in tap on a name
        // that matches no case does nothing.
        MyGridBean bean = beans.get(position);
        // Every entry except customer service requires a logged-in user
        if (!"客服".equals(bean.name) && DatabaseHelper.getLoginUser() == null) {
            activity.startActivity(new Intent(activity, LoginAccountActivity.class));
            return;
        }
        // Switching on a String dereferences it, so a null name throws NullPointerException when a
        // user is logged in.
        switch (bean.name) {
            case "消息中心":
                activity.startActivity(new Intent(activity, MyMsgActivity.class));

                break;
            case "我的返利":
                AppHelper.startAuthCheck(activity, ApiUrl.rebateUrl);
                break;
            case "代金券":
                AppHelper.startAuthCheck(activity, ApiUrl.voucherUrl);
                break;
            case "试玩有奖":
                AppHelper.startAuthCheck(activity, ApiUrl.trialUrl);
                break;
            case "邀请奖励":
                AppHelper.startAuthCheck(activity, ApiUrl.inviteUrl);
                break;
            case "小号管理":
                AppHelper.startAuthCheck(activity, ApiUrl.smallAccountUrl);
                break;
            case "积分商场":
                activity.startActivity(new Intent(activity, HomeMallFragment.class));
                break;
            case "客服":

                // The entry does nothing when AppConfig.qq is null or empty.
                if (!TextUtils.isEmpty(AppConfig.qq)) {
                    AppHelper.openQqChat(activity, AppConfig.qq);
                }
                break;
        }
    }
}
