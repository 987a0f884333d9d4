/*
 * Lists collected games grouped by date; each row holds a date label and a nested four-column grid
 * driven by a child adapter. The constructor stores itself in a static instance so that child
 * cells can count selections across all groups. setSelectable and setAllSelected rewrite the show
 * and Select flags on every bean and redraw. getSelectedItems gathers the beans whose Select is
 * set. Beans are shared by reference, so flags changed by child cells are seen here without
 * copying.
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
import com.cyrovel.gamebox.bean.GameCollectBean;
import com.cyrovel.gamebox.tools.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GameCollectGroupAdapter extends RecyclerView.Adapter<GameCollectGroupAdapter.ViewHolder> {
    public List<GameCollectBean> groups = new ArrayList<>();
    public Activity activity;
    /**
     * The last constructed adapter. Child cells read it to count the selected games in every
     * group.
     */
    public static GameCollectGroupAdapter instance = null;
    /**
     * Handed to each child adapter only when that adapter is created, so set it before the first
     * bind.
     */
    public int totalCount = 0;

    public GameCollectGroupAdapter(Activity activity) {
        instance = this;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect_group, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }


    public void setGroups(List<GameCollectBean> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GameCollectBean item = groups.get(position);
        holder.tvTime.setText(item.getDate());

        // Refills the holder's own list in place. The child adapter holds this same list object,
        // so it sees the new beans after the notify below.
        ViewHolder.getItems(holder).clear();
        ViewHolder.getItems(holder).addAll(groups.get(position).getList());

        // The layout manager, spacing decoration and adapter are set only the first time a holder
        // binds; a reused holder only redraws. Adding the decoration on every bind would stack
        // more spacing each time.
        if (ViewHolder.getChildAdapter(holder) == null) {
            ViewHolder.setChildAdapter(holder, new GameCollectChildAdapter(activity, ViewHolder.getItems(holder), totalCount));
            GridLayoutManager keywordLayoutManager = new GridLayoutManager(activity, 4);
            holder.recyclerViewGroup.setLayoutManager(keywordLayoutManager);
            holder.recyclerViewGroup.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
            holder.recyclerViewGroup.setAdapter(ViewHolder.getChildAdapter(holder));
        } else {
            ViewHolder.getChildAdapter(holder).notifyDataSetChanged();
        }
    }

    public void setSelectable(boolean show) {
        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).getList().size(); j++) {
                groups.get(i).getList().get(j).show = show;
            }
        }

        notifyDataSetChanged();

        // Leaving selection mode also clears every Select flag, which causes a second full redraw.
        if (show == false) {
            setAllSelected(false);
        }
    }


    public void setAllSelected(boolean select) {
        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).getList().size(); j++) {
                groups.get(i).getList().get(j).Select = select;
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Walks the groups in order and, inside each group, the beans in order, so picks come back in
     * display order. An empty list means nothing is picked.
     */
    public ArrayList<GameCollectBean.ListBean> getSelectedItems() {
        ArrayList<GameCollectBean.ListBean> selectedItems = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).getList().size(); j++) {
                if (groups.get(i).getList().get(j).Select) {
                    selectedItems.add(groups.get(i).getList().get(j));
                }
            }
        }
        return selectedItems;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        public TextView tvTime;

        @BindView(R.id.recyclerView_group)
        public RecyclerView recyclerViewGroup;

        /**
         * Created on the first bind and kept for the life of the holder.
         */
        public GameCollectChildAdapter childAdapter;
        public List<GameCollectBean.ListBean> items = new ArrayList<>();

        public static List getItems(ViewHolder mViewHolder) {
            return mViewHolder.items;
        }

        public static GameCollectChildAdapter getChildAdapter(ViewHolder mViewHolder) {
            return mViewHolder.childAdapter;
        }

        public static GameCollectChildAdapter setChildAdapter(ViewHolder mViewHolder,
                                                              GameCollectChildAdapter value) {
            mViewHolder.childAdapter = value;
            return value;
        }

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
