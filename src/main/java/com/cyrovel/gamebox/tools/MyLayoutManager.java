/*
 * Turns a LinearLayoutManager into a one-page-at-a-time pager. Attaching to a RecyclerView wires
 * in a PagerSnapHelper and a child attach listener, and detaching removes both. The scroll methods
 * record the direction of each step in drift before delegating. The listener callbacks read drift
 * and the snapped view to report a position together with whether it is the last item.
 */
package com.cyrovel.gamebox.tools;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.OnViewPagerListener;

/**
 * A LinearLayoutManager that pages one full-screen item at a time. It tells its listener when the
 * first item is in place, when a scroll settles on a page, and when an item leaves the screen.
 */
public class MyLayoutManager extends LinearLayoutManager {

    public final PagerSnapHelper snapHelper = new PagerSnapHelper();
    public OnViewPagerListener listener;
    /**
     * Sign of the last scroll step: 0 or more means towards the next item.
     */
    public int drift;

    public final RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Reports only when this view is the sole attached child, as for the first page laid
            // out; while a neighbour is also attached, the count is 2 and nothing is sent.
            if (listener != null && getChildCount() == 1) {
                int position = getPosition(view);
                listener.onInitComplete(position, position == getItemCount() - 1);
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (listener != null) {
                // Uses the sign of the last step: with dy = 12 a detaching view reports true
                // (moving towards the next item), and with dy = -12 it reports false.
                listener.onPageRelease(drift >= 0, getPosition(view));
            }
        }
    };

    public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(attachListener);
        // Passing null unhooks the snap helper, so snapping stops until the manager is attached
        // again.
        snapHelper.attachToRecyclerView(null);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            // Runs only on IDLE, so a fling reports once, where it settles; findSnapView may
            // return null, and then nothing is sent.
            View view = snapHelper.findSnapView(this);
            if (view != null) {
                int position = getPosition(view);
                listener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before delegating, so the value is the requested step even when the layout
        // consumes less of it.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
