/*
 * Lists top-level comments, each with avatar, author, post count, text, time, like and reply
 * counters, and a nested list of replies. setItems replaces the whole list. onBindViewHolder fills
 * a row from its AllCommentBean and reuses one CommentChildAdapter per holder for the replies. It
 * also wires two buttons: the like button posts to the comment-like endpoint and, on success,
 * flips the bean's follow status and count along with the row's icon and text. The reply button
 * asks the VideoCommentActivity instance to open the popup in mode 2. Because the bean is changed
 * in place, a rebind after a like shows the new state.
 */
package com.cyrovel.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import com.bumptech.glide.Glide;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.AllCommentBean;
import com.cyrovel.gamebox.ui.activity.VideoCommentActivity;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.ImageOptions;
import unnamed.ResponseCallback2;

public class CommentGroupAdapter extends RecyclerView.Adapter<CommentGroupAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setItems is called. setItems swaps the
     * reference rather than copying the list.
     */
    public List<AllCommentBean> items = new ArrayList<>();
    /**
     * Passed to each CommentChildAdapter created for a row.
     */
    public Activity activity;

    public CommentGroupAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setItems(List<AllCommentBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_group, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllCommentBean bean = items.get(position);
        holder.tvNickName.setText(bean.getUser_account());
        // Wraps getTotal_num in a fixed prefix and suffix to form the author's comment-count line.
        holder.tvPublishNum.setText("共发表" + bean.getTotal_num() + "个评论");
        holder.tvCommentMsg.setText(bean.getContent());
        holder.tvPlNum.setText(bean.getComment_count());
        holder.tvDzNum.setText(String.valueOf(bean.getFollow_num()));
        holder.tvTime.setText(bean.getCreate_time());
        // Glide is given the application object from AppHelper rather than the activity, so the
        // load is tied to the application lifecycle.
        Glide.with(AppHelper.app)
                .load(bean.getHead_img())
                .apply(ImageOptions.getInstance().getOptions())
                .into(holder.imgIcon);
        // Follow_status 1 is the liked state and any other value shows the unliked icon, matching
        // the toggle in onSuccess below.
        if (bean.getFollow_status() == 1) {
            holder.imgDz.setBackgroundResource(R.mipmap.sp_btn_dz_s);
        } else {
            holder.imgDz.setBackgroundResource(R.mipmap.sp_comment_sc_n);
        }
        // Rows with no replies hide the nested list. Otherwise the holder's child adapter is
        // created once and attached, and later binds only hand it the new bean, so a recycled
        // holder keeps its adapter.
        if (bean.getComment().size() > 0) {
            holder.recyclerView.setVisibility(View.VISIBLE);
            if (holder.childAdapter == null) {
                holder.childAdapter = new CommentChildAdapter(activity);
                holder.recyclerView.setAdapter(holder.childAdapter);
                holder.childAdapter.setBean(bean);
            } else {
                holder.childAdapter.setBean(bean);
            }
        } else {
            holder.recyclerView.setVisibility(View.GONE);
        }


        // The click reads the same bean object each time, so each tap toggles from whatever state
        // the previous tap left.
        holder.btnLayoutDz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpClient.<ApiResponse<Object>>post(ApiUrl.COMMENT_LIKE)
                        .tag(this)
                        .params("comment_id", bean.getTop_id())
                        .execute(new ResponseCallback2<ApiResponse<Object>>(){
                            @Override
                            public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                                // Toggle the like state locally once the server accepted it
                                if (bean.getFollow_status() == 1){
                                    // Example: status 1 with count 7 becomes status 0, count 6 and
                                    // the unliked icon. The text is set from the old count before
                                    // the bean is updated.
                                    holder.imgDz.setBackgroundResource(R.mipmap.sp_comment_sc_n);
                                    holder.tvDzNum.setText(String.valueOf(bean.getFollow_num() - 1));
                                    bean.setFollow_num(bean.getFollow_num() - 1);
                                    bean.setFollow_status(0);
                                }else{
                                    // The opposite case: status 0 with count 7 becomes status 1,
                                    // count 8 and the liked icon.
                                    holder.imgDz.setBackgroundResource(R.mipmap.sp_btn_dz_s);
                                    holder.tvDzNum.setText(String.valueOf(bean.getFollow_num() + 1));
                                    bean.setFollow_num(bean.getFollow_num() + 1);
                                    bean.setFollow_status(1);
                                }
                            }

                            @Override
                            public void onError(HttpResponse<ApiResponse<Object>> response) {
                                // A toast appears only when the response carries an exception; an
                                // error without one shows nothing.
                                if (response.getException() != null) {
                                    AppHelper.showToast("点赞失败：" + AppHelper.getErrorMessage(response));
                                }
                            }
                        });
            }
        });

        holder.btnLayoutPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Mode 2 with getTop_id targets this top-level comment; replies use mode 3 in
                    // CommentChildAdapter.
                    VideoCommentActivity.instance.showCommentPopup(2, bean.getTop_id(), bean.getUser_account());

            }
        });

    }


    /**
     * Bound through CommentGroupAdapter$ViewHolder_ViewBinding. childAdapter is the only field set
     * outside binding, and it survives recycling.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        public NiceImageView imgIcon;
        @BindView(R.id.tv_nick_name)
        public TextView tvNickName;
        @BindView(R.id.tv_publish_num)
        public TextView tvPublishNum;
        @BindView(R.id.tv_comment_msg)
        public TextView tvCommentMsg;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.img_dz)
        public ImageView imgDz;
        @BindView(R.id.tv_dz_num)
        public TextView tvDzNum;
        @BindView(R.id.btn_layout_dz)
        public LinearLayout btnLayoutDz;
        @BindView(R.id.img_pl)
        public ImageView imgPl;
        @BindView(R.id.tv_pl_num)
        public TextView tvPlNum;
        @BindView(R.id.btn_layout_pl)
        public LinearLayout btnLayoutPl;
        public CommentChildAdapter childAdapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once when the holder is created, so every recycled row keeps the same avatar
            // corner radius.
            imgIcon.setCornerRadius(100);
        }
    }
}
