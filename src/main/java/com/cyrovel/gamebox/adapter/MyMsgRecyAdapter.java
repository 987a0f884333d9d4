/*
 * Lists the user's messages in a RecyclerView, one row per MyMsgBean, with its time, title, a read
 * marker and the content. onBindViewHolder picks the row style from read_status and the content
 * form from jump_event. For jump events 1 and 2 setClickableText appends a blue, underlined link
 * whose tap either opens an auth-checked page or, through openGameDetail, asks the server for a
 * game id before starting GameDetActivity. The activity passed to the constructor is shared by all
 * of these for resources and for starting screens.
 */
package com.cyrovel.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.cyrovel.gamebox.bean.MyMsgBean;
import com.cyrovel.gamebox.ui.activity.GameDetActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.ResponseCallback;

public class MyMsgRecyAdapter extends RecyclerView.Adapter<MyMsgRecyAdapter.SYViewHolder> {
    public FragmentActivity activity;
    /**
     * Starts empty so getItemCount returns 0 before setItems is called.
     */
    public List<MyMsgBean> items = new ArrayList<>();

    public MyMsgRecyAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public SYViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_msg, parent, false);
        return new SYViewHolder(view);
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row; later edits to that list
     * show only after another notify call. Passing null makes getItemCount throw.
     */
    public void setItems(ArrayList<MyMsgBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull SYViewHolder holder, int position) {
        MyMsgBean bean = items.get(position);
        holder.tvTime.setText(bean.getCreate_time());
        holder.tvTitle.setText(bean.getTitle());
        // 已读状态
        if (bean.getRead_status() == 1) {
            holder.pint.setVisibility(View.GONE);
            holder.tvTitle.setTextColor(activity.getResources().getColor(R.color.hui_666));
        } else {
            holder.pint.setVisibility(View.VISIBLE);
            holder.tvTitle.setTextColor(activity.getResources().getColor(R.color.lan));
        }
        // Only jump_event 1 and 2 get a link, and every other value, 0 included, shows the plain
        // content.
        switch (bean.getJump_event()) {
            default: //不跳转
                holder.tvCon.setText(bean.getContent());
                break;
            case 1:
                setClickableText(holder.tvCon, bean, "点击查看>");
                break;
            case 2: //跳转游戏详情页
                setClickableText(holder.tvCon, bean, "去体验>");
                break;
        }
    }

    /**
     * 设置可点击的文字
     */
    public final void setClickableText(TextView tvCon, MyMsgBean bean, final String clickableStr) {
        // For content "Hi" and link "去体验>" this gives "Hi   去体验>", and the span covers the last
        // four characters.
        String textStr = bean.getContent() + "   " + clickableStr;
        SpannableString spanText = new SpannableString(textStr);
        // The link text is compiled as a regex. The loop marks every match, so if the content
        // already holds the same phrase, that earlier copy becomes a link too.
        Matcher agreeMatcher = Pattern.compile(clickableStr).matcher(textStr);
        while (agreeMatcher.find()) {
            spanText.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // jump_event is read again at tap time from the bean captured for this row.
                    switch (bean.getJump_event()) {
                        case 0: //不跳转
                            break;
                        case 1:
                            AppHelper.startAuthCheck(MyMsgRecyAdapter.this.activity, ApiUrl.PAGE_URL + "/type/1");
                            break;
                        case 2: //跳转游戏详情页
                            openGameDetail(bean, MyMsgRecyAdapter.this.activity);
                            break;
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Sets the link's own look. Without this override the span would take the
                    // TextView's default link colour.
                    ds.setColor(Color.parseColor("#2089FE"));
                    ds.setUnderlineText(true);
                }
            }, agreeMatcher.start(), agreeMatcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod is what passes taps on to ClickableSpan, so without it the link does
        // nothing. The transparent highlight hides the tinted press background.
        tvCon.setHighlightColor(Color.TRANSPARENT);
        tvCon.setText(spanText);
        tvCon.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Inner class whose four view fields are filled by ButterKnife.bind in the constructor.
     */
    public class SYViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pint)
        public View pint;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_con)
        public TextView tvCon;
        @BindView(R.id.tv_time)
        public TextView tvTime;

        public SYViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 打开游戏详情页
     */
    public final void openGameDetail(MyMsgBean bean, Activity activity) {
        HttpClient.post(ApiUrl.TIP_GAME_URL).tag(this)
                .params("tip_game_id", bean.getGame_id())
                .execute(new ResponseCallback<ApiResponse<String>>() {

            @Override
            public void onSuccess(HttpResponse<ApiResponse<String>> response) {
                String gameId = response.body().data;
                if (!TextUtils.isEmpty(gameId)) {
                    Intent intent = new Intent(activity, GameDetActivity.class);
                    intent.putExtra("game_id", gameId);
                    activity.startActivity(intent);
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<String>> response) {
                AppHelper.dismissLoadingDialog();
                if (response.getException() != null) {
                    LogUtils.log("获取开服的游戏信息失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
            }
        });
    }

}
