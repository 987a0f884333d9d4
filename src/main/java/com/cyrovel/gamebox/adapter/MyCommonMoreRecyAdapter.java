/*
 * Shows a grid of MyGridBean entries, each with an icon drawable and a name, and opens a page when
 * one is tapped. The list comes in through the constructor and is kept as given. onBindViewHolder
 * fills the cell and hides the point image. It routes a tap to openSection with the bound
 * position, which first checks for a logged-in user.
 */
package com.cyrovel.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.cyrovel.gamebox.ui.activity.GameBillActivity;
import com.cyrovel.gamebox.ui.activity.LoginAccountActivity;
import com.cyrovel.gamebox.ui.activity.MyGameActivity;
import com.cyrovel.gamebox.ui.activity.MyGiftActivity;

import java.util.ArrayList;

import unnamed.DatabaseHelper;

public class MyCommonMoreRecyAdapter extends RecyclerView.Adapter<MyCommonMoreRecyAdapter.ViewHolder> {

    public ArrayList<MyGridBean> items;

    public Activity activity;

    public MyCommonMoreRecyAdapter(ArrayList<MyGridBean> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        MyGridBean bean = items.get(i);
        viewHolder.imgIcon.setImageDrawable(bean.img);
        viewHolder.tvName.setText(bean.name);
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // openSection decides by position, so the order of entries in items must match its
                // cases.
                openSection(i);
            }
        });
        // The point image is hidden on every bind, whatever state a recycled cell had.
        viewHolder.imgPoint.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my, viewGroup, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        @BindView(R.id.img_icon)
        public ImageView imgIcon;
        @BindView(R.id.layout_view)
        public LinearLayout layoutView;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.img_point)
        public ImageView imgPoint;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding fills imgIcon, layoutView, tvName and imgPoint, and rootView keeps the whole
            // cell for the click listener.
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }

    }

    // opens the page for the tapped grid entry, or the login page when nobody is logged in
    public final void openSection(int i) {
        // With nobody logged in, every position opens LoginAccountActivity and the switch is
        // skipped.
        if (DatabaseHelper.getLoginUser() == null) {
            activity.startActivity(new Intent(activity, LoginAccountActivity.class));
            return;
        }
        // Position 0 opens MyGameActivity, 1 opens MyGiftActivity and 2 opens GameBillActivity;
        // any other position opens nothing.
        switch (i) {
            case 0:
                activity.startActivity(new Intent(activity, MyGameActivity.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, MyGiftActivity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, GameBillActivity.class));
                break;
        }

    }

}
