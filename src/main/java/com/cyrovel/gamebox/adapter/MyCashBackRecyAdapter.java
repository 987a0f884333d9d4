/*
 * Lists cash-back records from FanLiBean.DataBean entries, one row each with the game name, amount
 * and creation time. setItems swaps the list and redraws. The SYViewHolder binds its three text
 * views when it is made, and onBindViewHolder writes the entry's values into them.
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

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.FanLiBean;

import java.util.List;

public class MyCashBackRecyAdapter extends RecyclerView.Adapter<MyCashBackRecyAdapter.SYViewHolder> {

    /**
     * Null until setItems is called. getItemCount treats null as zero rows, so onBindViewHolder is
     * not asked for any position until a list is set.
     */
    public List<FanLiBean.DataBean> items;

    public MyCashBackRecyAdapter(FragmentActivity activity) {

    }

    @Override
    public void onBindViewHolder(@NonNull SYViewHolder viewHolder, int i) {
        FanLiBean.DataBean bean = items.get(i);
        viewHolder.tvName.setText(bean.getGame_name());
        // Appending an empty string turns the amount into its string form, so setText takes it as
        // text whatever its type.
        viewHolder.tvMoney.setText(bean.getRatio_amount() + "");
        viewHolder.tvTime.setText(bean.getCreate_time());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public SYViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SYViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_cashback, viewGroup, false));
    }

    public void setItems(List<FanLiBean.DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_money)
        public TextView tvMoney;
        @BindView(R.id.tv_time)
        public TextView tvTime;

        public SYViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
