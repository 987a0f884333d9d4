// Stand-in for MarqueeView (com.sunfusheng): only the members this app calls.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows a list of texts one line at a time, flipping to the next every few seconds; a tap on a
 * line reports its position.
 */
public class MarqueeView extends ViewFlipper {

    /** Receives a tap on the line at {@code position} of the list. */
    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the texts with the line coming in from below and leaving upward. */
    public void startWithList(List<String> texts) {
        setTexts(texts);
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -1);
        in.setDuration(500);
        out.setDuration(500);
        setInAnimation(in);
        setOutAnimation(out);
        start(texts.size());
    }

    /** Starts the texts with the given in and out animation resources. */
    public void startWithList(List<String> texts, int inAnimResId, int outAnimResId) {
        setTexts(texts);
        setInAnimation(getContext(), inAnimResId);
        setOutAnimation(getContext(), outAnimResId);
        start(texts.size());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void setTexts(List<String> texts) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < texts.size(); i++) {
            final int position = i;
            final TextView line = new TextView(getContext());
            line.setText(texts.get(i));
            line.setTextSize(14);
            line.setTextColor(0xFF333333);
            line.setSingleLine();
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(position, line);
            });
            addView(line, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
    }

    /** With no line left (the list was replaced by an empty one) there is nothing to flip to. */
    @Override
    public void showNext() {
        if (getChildCount() > 0) super.showNext();
    }

    /** A single line stays put; two or more flip. */
    private void start(int count) {
        if (count > 1) startFlipping();
    }
}
