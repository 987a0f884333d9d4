/*
 * Lists new games in a RecyclerView and can place one banner row inside the list. A banner counts
 * only when it is set and its data is non-empty. It then takes position 1, or position 0 when
 * there are no games, and the games after it shift down by one. getItemCount, getItemViewType and
 * onBindViewHolder all apply this rule, and onCreateViewHolder picks the row layout from the view
 * type. A tapped game row opens the game detail screen, and a tapped banner opens a web page or a
 * game. setItems redraws at once, but setBanner does not.
 */
package com.cyrovel.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.HomeDataBean;
import com.cyrovel.gamebox.ui.activity.GameDetActivity;
import com.cyrovel.gamebox.ui.activity.WebViewActivity;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.ImageOptions;
import unnamed.AppHelper;

public class GameXinYouRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Game entries; setItems replaces this by reference.
     */
    public List<HomeDataBean.NewBeanX> items = new ArrayList<>();
    /**
     * Read at bind time and again when tapped; its data is the image that gets loaded.
     */
    public HomeDataBean.AdvBean.NewBean banner;
    public Activity activity;


    public GameXinYouRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // Example: 3 games plus a banner with data gives 4 rows; a null banner or empty data gives
        // 3.
        if (banner==null||TextUtils.isEmpty(banner.getData())){
            return items.size();
        }else {
            return items.size()+1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 1 is the banner slot when a banner counts. With an empty game list, the single
        // row at position 0 is the banner instead. With one game and a banner, position 0 is the
        // game and position 1 is the banner.
        if (position==1&&banner!=null&&!TextUtils.isEmpty(banner.getData())){
            return 2;
        }else {
            if (items.size()==0&&banner!=null&&!TextUtils.isEmpty(banner.getData())){
                return 2;
            }
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, int position) {
        // Re-evaluates the view type so the cast below matches the holder that onCreateViewHolder
        // made.
        if (getItemViewType(position)==1){
            SYViewHolder holder= (SYViewHolder) holders;
            final HomeDataBean.NewBeanX bean;
            // Maps each row to a game index. Rows before the banner, or all rows when there is no
            // banner (the count equals the list size), use the position as it is; rows after the
            // banner subtract one. With 3 games and a banner, rows 0, 2 and 3 show games 0, 1 and
            // 2.
            if (position==0||getItemCount()==items.size()){
                bean=items.get(position);
            }else {
                bean=items.get(position-1);
            }
            Glide.with(AppHelper.app).load(bean.getIcon())
                    .apply(ImageOptions.getInstance().getOptions())
                    .into(holder.imgIcon);

            // With appType 1 the button is blue only when down_status is 1 and grey otherwise;
            // other app types always show the blue play text.
            if (AppConfig.appType==1){
                holder.btnDown.setText("下载");
                if (bean.getDown_status()==1){
                    holder.btnDown.setTextColor(Color.parseColor("#2089FE"));
                    holder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_lan_bg));

                }else {
                    holder.btnDown.setTextColor(Color.parseColor("#d6d6d6"));
                    holder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_hui_bg));
                }
            }else {
                holder.btnDown.setText("去玩");
                holder.btnDown.setTextColor(Color.parseColor("#2089FE"));
                holder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_lan_bg));
            }

            holder.tvName.setText(bean.getGame_name());

            // A missing server name hides the server, time and divider. Otherwise a server time,
            // when present, is shown and a long name is cut to its first 8 characters plus "...",
            // so "Server 12345" becomes "Server 1...".
            if (TextUtils.isEmpty(bean.getServer_name())){
                holder.tvServer.setVisibility(View.GONE);
                holder.tvTime.setVisibility(View.GONE);
                holder.viewLine.setVisibility(View.GONE);
            }else {
                holder.tvTime.setVisibility(View.VISIBLE);
                holder.viewLine.setVisibility(View.VISIBLE);
                holder.tvServer.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getServer_time())){
                    if (bean.getServer_name().length()>8){
                        holder.tvServer.setText(bean.getServer_name().substring(0,8)+"...");
                    }else {
                        holder.tvServer.setText(bean.getServer_name());
                    }
                    holder.tvTime.setVisibility(View.VISIBLE);
                    holder.tvTime.setText(bean.getServer_time());
                }else {
                    holder.tvServer.setText(bean.getServer_name());
                    holder.tvTime.setVisibility(View.GONE);
                }
            }

            holder.tvType1.setText(bean.getGame_type_name());
            // These views are reset before filling because holders are reused; only the first
            // three tags are shown, and any beyond those are dropped.
            holder.tvType2.setVisibility(View.GONE);
            holder.lable1.setVisibility(View.GONE);
            holder.lable2.setVisibility(View.GONE);
            holder.lable3.setVisibility(View.GONE);
            if (bean.getTag_name().size()>0){
                for (int i=0;i<bean.getTag_name().size();i++){
                    String s=bean.getTag_name().get(i);
                    switch (i){
                        case 0:
                            holder.lable1.setVisibility(View.VISIBLE);
                            holder.lable1.setText(s);
                            break;
                        case 1:
                            holder.lable2.setVisibility(View.VISIBLE);
                            holder.lable2.setText(s);
                            break;
                        case 2:
                            holder.lable3.setVisibility(View.VISIBLE);
                            holder.lable3.setText(s);
                            break;
                    }
                }
            }

            // The listener captures this row's bean, so a reused row opens the game it now
            // displays.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity,GameDetActivity.class);
                    intent.putExtra("game_id",""+bean.getGame_id());
                    activity.startActivity(intent);
                }
            });
        }else {
            // Banner branch; it is reached only when getItemViewType returned 2, so at bind time
            // the banner is non-null and has data.
            SYViewHolder2 holder=(SYViewHolder2)holders;
            Glide.with(AppHelper.app).load(banner.getData())
                    .apply(ImageOptions.getInstance().getOptions())
                    .into(holder.imgBanner);
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener reads the banner field when tapped, so a banner set after
                    // binding decides where the tap goes. Type 0 opens the url in a web view with
                    // the banner's title and does nothing when the url is empty; any other type
                    // opens the banner's game.
                    if (banner.getType()==0){
                        //外链
                        if (!TextUtils.isEmpty(banner.getUrl())){
                            Intent intent=new Intent(activity, WebViewActivity.class);
                            intent.putExtra("url",banner.getUrl());
                            intent.putExtra("title",banner.getTitle());
                            activity.startActivity(intent);
                        }
                    }else {
                        Intent intent = new Intent(activity,GameDetActivity.class);
                        intent.putExtra("game_id",""+banner.getGame_id());
                        activity.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        RecyclerView.ViewHolder holder=null;
        // Type 1 gets the game row layout; the only other type, 2, gets the banner layout.
        if (i==1){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_renqi, parent, false);
            holder=new SYViewHolder(view);
            return holder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_banner, parent, false);
        holder=new SYViewHolder2(view);
        return holder;
    }

    public class SYViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img_icon)
        public NiceImageView imgIcon;
        @BindView(R.id.btn_down)
        public TextView btnDown;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_type1)
        public TextView tvType1;
        @BindView(R.id.tv_type2)
        public TextView tvType2;
        @BindView(R.id.tv_server)
        public TextView tvServer;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.lable_1)
        public TextView lable1;
        @BindView(R.id.lable_2)
        public TextView lable2;
        @BindView(R.id.lable_3)
        public TextView lable3;
        @BindView(R.id.view_line)
        public View viewLine;

        public final View rootView;
        /**
         * bind must run before setCornerRadius, because it is what fills imgIcon.
         */
        public SYViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.rootView = itemView;
            imgIcon.setCornerRadius(9);
        }
    }


    /**
     * Holder for the banner row: only the image and the whole-row click target.
     */
    public class SYViewHolder2 extends RecyclerView.ViewHolder{
        @BindView(R.id.img_banner)
        public NiceImageView imgBanner;

        public final View rootView;
        public SYViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.rootView = itemView;
            imgBanner.setCornerRadius(9);
        }
    }

    /**
     * Replaces the game list and redraws all rows, which also brings in a banner that was set
     * earlier.
     */
    public void setItems(List<HomeDataBean.NewBeanX> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Stores the banner without notifying the list, so call it before setItems, or trigger a
     * refresh yourself, for the change to show.
     */
    public void setBanner(HomeDataBean.AdvBean.NewBean banner) {
        this.banner = banner;
    }
}
