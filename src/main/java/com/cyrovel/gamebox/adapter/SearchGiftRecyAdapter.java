/*
 * Lists gift search results by name and opens the gift detail screen for the tapped row. The
 * caller hands in the list through setGifts, which replaces it and redraws all rows; until then
 * the list is null and getItemCount reports 0. Each bound row gets a click listener that passes
 * the gift's id as a string in the gift_id extra.
 */
package com.cyrovel.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.SearchBean;
import com.cyrovel.gamebox.ui.activity.GiftDetActivity;

import java.util.List;

public class SearchGiftRecyAdapter extends RecyclerView.Adapter<SearchGiftRecyAdapter.SYViewHolder> {
    public Activity activity;
    /**
     * Null until setGifts is called; getItemCount guards that case, so onBindViewHolder is reached
     * only once a list is set.
     */
    public List<SearchBean.GiftBean> gifts;

    public SearchGiftRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return gifts == null ? 0 : gifts.size();
    }

    @Override
    public void onBindViewHolder(SYViewHolder holder, int position) {
        final SearchBean.GiftBean gift = gifts.get(position);
        holder.tvName.setText(gift.getGiftbag_name());
        // Set on every bind so a reused holder opens the gift it now shows, not an earlier one.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GiftDetActivity.class);
                // The empty-string concatenation sends the id as a String extra.
                intent.putExtra("gift_id", gift.getGift_id() + "");
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.item_search, parent, false);
        SYViewHolder holder = new SYViewHolder(view);
        return holder;
    }

    public void setGifts(List<SearchBean.GiftBean> gifts) {
        this.gifts = gifts;
        notifyDataSetChanged();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;

        public final View rootView;

        public SYViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // rootView is the whole row, so a tap anywhere on it opens the detail screen.
            this.rootView = itemView;
        }
    }
}
