/*
 * Shows a list of BalanceBindBean rows, each with an icon, a game name and a bound balance.
 * setItems swaps the list and redraws every row. onCreateViewHolder inflates item_balance_bind,
 * and the holder wires its views through ButterKnife. onBindViewHolder then fills them for each
 * position.
 */
package com.cyrovel.gamebox.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.BalanceBindBean;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageOptions;
import unnamed.AppHelper;

public class BalanceBindBRecyAdapter extends RecyclerView.Adapter<BalanceBindBRecyAdapter.SYViewHolder> {
    public List<BalanceBindBean> items = new ArrayList<>();

    public BalanceBindBRecyAdapter(FragmentActivity activity) {
    }

    public void setItems(List<BalanceBindBean> items) {
        // The list is kept by reference; with null, getItemCount throws because it has no null
        // check.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_balance_bind, parent, false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SYViewHolder holder, int position) {
        final BalanceBindBean bean = items.get(position);
        // The image load is tied to AppHelper.app rather than the row's view, with shared options
        // from the ImageOptions singleton.
        Glide.with(AppHelper.app).load(bean.getIcon()).apply(ImageOptions.getInstance().getOptions()).into(holder.imgIcon);
        holder.tvName.setText(bean.getGame_name());
        holder.tvBalance.setText(bean.getBind_balance());
        // Each bind replaces the listener that the recycled holder carried for its previous row.
        SYViewHolder.getRootView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        @BindView(R.id.img_icon)
        public NiceImageView imgIcon;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_balance)
        public TextView tvBalance;

        public SYViewHolder(View view) {
            super(view);
            // Must run before setCornerRadius, since imgIcon is null until ButterKnife binds it.
            ButterKnife.bind(this, view);
            rootView = view;
            imgIcon.setCornerRadius(6);
        }

        public static View getRootView(SYViewHolder holder) {
            return holder.rootView;
        }
    }
}
