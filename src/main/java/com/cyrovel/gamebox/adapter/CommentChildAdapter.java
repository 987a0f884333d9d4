/*
 * Renders the replies under one top-level comment as rows of single TextViews. setBean hands over
 * the parent AllCommentBean and refreshes the list. getItemCount and onBindViewHolder both read
 * that bean's getComment() list, so setBean has to run before the RecyclerView first asks for a
 * count. Each row builds styled text in which the author name, and for replies to someone else the
 * addressee name, become colored clickable spans. Tapping a row asks the VideoCommentActivity
 * instance to open the comment popup in mode 3 for that reply.
 */
package com.cyrovel.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.AllCommentBean;
import com.cyrovel.gamebox.ui.activity.VideoCommentActivity;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommentChildAdapter extends RecyclerView.Adapter<CommentChildAdapter.ViewHolder> {

    /**
     * Parent comment whose getComment() list supplies every row; setBean replaces it as a whole.
     */
    public AllCommentBean bean;

    public CommentChildAdapter(Activity activity) {
    }

    @Override
    public int getItemCount() {
        return bean.getComment().size();
    }

    public void setBean(AllCommentBean bean) {
        this.bean = bean;
        // Redraws every row, because the whole reply list may have changed at once.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_child, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String nickName = bean.getComment().get(position).getUser_account();
        String toNickName = bean.getComment().get(position).getComment_account();
        String content = bean.getComment().get(position).getContent();
        // When the parent's user id equals this reply's comment_id, the row reads as author,
        // full-width colon, content, with no addressee; for example "Ann" and "hi" give Ann：hi.
        // Otherwise the else branch inserts the addressee.
        if (bean.getUser_id() == bean.getComment().get(position).getComment_id()) {
            String fullText = nickName + "：" + content;
            SpannableString spannableString = new SpannableString(fullText);
            // Skipping an empty name avoids a pattern that would match the empty string at every
            // position.
            if (!TextUtils.isEmpty(nickName)) {
                // Pattern.quote makes dots, brackets or other regex characters in a name match
                // literally.
                Pattern pattern = Pattern.compile(Pattern.quote(nickName));
                Matcher matcher = pattern.matcher(fullText);
                // Every occurrence is spanned, so a name repeated inside the content is colored
                // there too; "Ann：Ann here" gets spans at 0-3 and 4-7.
                while (matcher.find()) {
                    // The span recolors the name with a fixed link color and turns off the
                    // underline that ClickableSpan draws by default.
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(Color.parseColor("#618FC2"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                        }
                    }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
            }
            // A transparent highlight stops LinkMovementMethod from painting a press background
            // over a tapped span.
            holder.tvCommentMsg.setHighlightColor(Color.TRANSPARENT);
            holder.tvCommentMsg.setText(spannableString);
            // LinkMovementMethod is what routes touches to ClickableSpan; without it the spans
            // would only be styling.
            holder.tvCommentMsg.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // The reply form joins author, a fixed connector and addressee; "Ann", "Bob" and "hi"
            // give Ann回复Bob：hi.
            String fullText = nickName + "回复" + toNickName + "：" + content;
            SpannableString spannableString = new SpannableString(fullText);
            if (!TextUtils.isEmpty(nickName)) {
                Pattern pattern = Pattern.compile(Pattern.quote(nickName));
                Matcher matcher = pattern.matcher(fullText);
                while (matcher.find()) {
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(Color.parseColor("#618FC2"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                        }
                    }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
            }
            // The addressee gets its own pass so both names are colored. When the two names are
            // equal, the same ranges are spanned twice.
            if (!TextUtils.isEmpty(toNickName)) {
                Pattern pattern2 = Pattern.compile(Pattern.quote(toNickName));
                Matcher matcher2 = pattern2.matcher(fullText);
                while (matcher2.find()) {
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(Color.parseColor("#618FC2"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                        }
                    }, matcher2.start(), matcher2.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
            }
            holder.tvCommentMsg.setHighlightColor(Color.TRANSPARENT);
            holder.tvCommentMsg.setText(spannableString);
            holder.tvCommentMsg.setMovementMethod(LinkMovementMethod.getInstance());

        }

        // The listener is set on every bind, replacing the one left by the row's previous
        // position.
        holder.tvCommentMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Mode 3 with getZi_id targets the tapped reply, while CommentGroupAdapter
                    // uses mode 2 with getTop_id for a top-level comment.
                    VideoCommentActivity.instance.showCommentPopup(3, bean.getComment().get(position).getZi_id(), bean.getComment().get(position).getUser_account());
            }
        });
    }


    /**
     * ButterKnife fills tvCommentMsg through CommentChildAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_comment_msg)
        public TextView tvCommentMsg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ArrayList<String> list = new ArrayList<>();
            ButterKnife.bind(this, itemView);
        }
    }
}
