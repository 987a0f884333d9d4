/*
 * Displays a list of payment records, each row showing the amount with a leading minus, the game
 * name, the payment time and the payment method. setItems replaces the list and redraws all rows.
 * onBindViewHolder reads one GameBillBean.DataBean per row and hides the divider under the last
 * row.
 */
package com.cyrovel.gamebox.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.GameBillBean;

import java.util.ArrayList;
import java.util.List;

public class GameBillRecyAdapter extends RecyclerView.Adapter<GameBillRecyAdapter.SYViewHolder> {

    /**
     * Starts empty so the list has no rows before setItems is called.
     */
    public List<GameBillBean.DataBean> items = new ArrayList<>();

    public GameBillRecyAdapter(Activity activity) {
    }

    public void setItems(List<GameBillBean.DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_bill, parent, false);
        SYViewHolder holder = new SYViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SYViewHolder holder, int position) {
        GameBillBean.DataBean data = items.get(position);

        // The minus sign is joined as text, so an amount of 12.5 shows as -12.5.
        holder.tvPrice.setText("-"+data.getPay_amount() );
        holder.tvName.setText(data.getGame_name());
        holder.tvTime.setText(data.getPay_time());
        holder.tvPayType.setText(data.getPay_way());
        // The divider is hidden only for the final row and shown explicitly for the others,
        // because a recycled holder may still carry GONE from an earlier last position. With 3
        // items, position 2 hides it.
        if (position==items.size()-1){
            holder.line.setVisibility(View.GONE);
        }else{
            holder.line.setVisibility(View.VISIBLE);
        }
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_pay_type)
        public TextView tvPayType;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.line)
        public View line;
        /**
         * Keeps itemView so onBindViewHolder can attach the row click listener.
         */
        public final View rootView;

        public SYViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.rootView = itemView;
        }
    }
}
