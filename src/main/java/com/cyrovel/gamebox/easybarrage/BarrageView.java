package com.cyrovel.gamebox.easybarrage;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.Barrage;

/**
 * Barrage layer over a video: the comments cross it right to left, one every INTERVAL ms, each on
 * a random line, once through the list.
 */
public class BarrageView extends RelativeLayout {

    public static final int INTERVAL = 1000;
    public static final int DURATION = 6000;

    /**
     * A copy: callers clear and refill their own list after handing it over.
     */
    public List<Barrage> barrages = new ArrayList<>();
    public int next;
    public final Random random = new Random();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable sender = new Runnable() {
        @Override
        public void run() {
            if (next >= barrages.size()) {
                return;
            }
            // Not laid out yet: try again later.
            if (getWidth() > 0 && getHeight() > 0) {
                showBarrage(barrages.get(next++));
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces what is showing with these barrages.
     */
    public void setBarrages(List<Barrage> list) {
        clearBarrages();
        barrages.addAll(list);
        handler.post(sender);
    }

    /**
     * Stops sending and removes every barrage.
     */
    public void clearBarrages() {
        handler.removeCallbacks(sender);
        barrages.clear();
        next = 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().cancel();
        }
        removeAllViews();
    }

    public final void showBarrage(Barrage barrage) {
        // No border: Barrage carries only its text and colour.
        final BorderTextView textView = new BorderTextView(getContext(), Color.TRANSPARENT);
        textView.setText(barrage.getContent());
        // The colour is a resource id (R.color.*).
        textView.setTextColor(getResources().getColor(barrage.getColor()));
        textView.setTextSize(15);
        textView.setSingleLine(true);
        textView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int lineHeight = textView.getMeasuredHeight();
        int lines = Math.max(1, getHeight() / lineHeight);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = random.nextInt(lines) * lineHeight;
        addView(textView, params);
        textView.setTranslationX(getWidth());
        textView.animate()
                .translationX(-textView.getMeasuredWidth())
                .setDuration(DURATION)
                .setInterpolator(new LinearInterpolator())
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        removeView(textView);
                    }
                })
                .start();
    }
}
