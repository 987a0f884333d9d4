/*
 * Shows a list of plain strings, one per row, each placed in the tvZi text view of the item
 * layout. setItems swaps the list and refreshes all rows. Binding is a direct setText with no
 * other state.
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

import java.util.ArrayList;
import java.util.List;

public class FanLiRecyAdapter extends RecyclerView.Adapter<FanLiRecyAdapter.SYViewHolder> {

    /**
     * Starts empty so no rows show until setItems. setItems keeps the caller's list itself, so
     * later edits to it need another refresh.
     */
    public List<String> items = new ArrayList<>();

    public FanLiRecyAdapter(FragmentActivity activity) {
    }

    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_fanli, parent, false);
        SYViewHolder holder = new SYViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SYViewHolder holder, int position) {
        String data = items.get(position);

        holder.tvZi.setText(data);
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_zi)
        public TextView tvZi;

        public SYViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvZi through FanLiRecyAdapter$SYViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
