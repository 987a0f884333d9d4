/*
 * Shows the day's server openings as one row per date, each row holding a two-column grid of that
 * date's entries. setBeans swaps in the outer list and redraws every row. onBindViewHolder sets
 * the date text and refills a list owned by the holder, and the holder's nested adapter reads from
 * that list. The nested adapter and its grid layout manager are built once per holder and reused
 * when the row is recycled.
 */
package com.cyrovel.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.ServerTodayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日开服-日期组分组列表适配器
 */
public class ServerTodayGroupAdapter extends RecyclerView.Adapter<ServerTodayGroupAdapter.ViewHolder> {
    /**
     * setBeans replaces this by reference without copying, so changes the caller later makes to
     * the same list show up on the next bind.
     */
    public List<ServerTodayBean> beans = new ArrayList<>();

    public Activity activity;

    public ServerTodayGroupAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setBeans(List<ServerTodayBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @NonNull
    @Override
    public ServerTodayGroupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server_today_group, parent, false);
        ServerTodayGroupAdapter.ViewHolder viewHolder = new ServerTodayGroupAdapter.ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull ServerTodayGroupAdapter.ViewHolder holder, int position) {
        ServerTodayBean data = beans.get(position);
        holder.tvDate.setText(data.getTime());

        // The list is cleared and refilled in place, not replaced, because the child adapter was
        // built around this exact list instance. For example, a holder moving from a date with 3
        // entries to one with 5 ends up holding those 5, and the existing adapter just re-reads
        // them. getList() must not return null, or addAll throws.
        ViewHolder.getChildBeans(holder).clear();
        ViewHolder.getChildBeans(holder).addAll(data.getList());
        // Only the first bind of a holder creates the child adapter and the 2-column grid. Later
        // binds of that holder only notify the existing adapter, so the layout manager is never
        // set twice.
        if (ViewHolder.getChildAdapter(holder) == null) {
            ViewHolder.setChildAdapter(holder, new ServerTodayChildAdapter(activity, ViewHolder.getChildBeans(holder)));
            GridLayoutManager layoutManager1 = new GridLayoutManager(activity, 2);
            holder.recyclerViewGroup.setLayoutManager(layoutManager1);
            holder.recyclerViewGroup.setAdapter(ViewHolder.getChildAdapter(holder));
        } else {
            ViewHolder.getChildAdapter(holder).notifyDataSetChanged();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerViewGroup;

        public ServerTodayChildAdapter childAdapter;

        public List<ServerTodayBean.ListBean> childBeans = new ArrayList<>();

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public static List<ServerTodayBean.ListBean> getChildBeans(ViewHolder holder) {
            return holder.childBeans;
        }

        public static com.cyrovel.gamebox.adapter.ServerTodayChildAdapter getChildAdapter(ViewHolder holder) {
            return holder.childAdapter;
        }

        public static com.cyrovel.gamebox.adapter.ServerTodayChildAdapter setChildAdapter(ViewHolder holder, com.cyrovel.gamebox.adapter.ServerTodayChildAdapter adapter) {
            holder.childAdapter = adapter;
            return holder.childAdapter;
        }
    }
}
