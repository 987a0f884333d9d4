// Stand-in for SmartRefreshLayout 1.x: only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hosts one content child (the first child from XML). Pulling the content down from its top calls
 * the refresh listener; pulling it up at its end, or scrolling a RecyclerView inside it to the
 * bottom, calls the load-more listener. The header or footer shows until the matching
 * {@code finish*} call. One state at a time: nothing starts while refreshing or loading.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private View content, header, footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, enableLoadMore = true;
    private int state = IDLE;

    /** Drag in progress: 1 pulling down at the top, -1 pulling up at the end, 0 none. */
    private int drag;
    private float downY;
    private final int touchSlop, triggerDistance;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() == 0) return;
        content = getChildAt(0);
        RecyclerView list = findList(content);
        if (list != null) {
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) startLoadMore();
                }
            });
        }
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** The header shows over the top of the content while refreshing. */
    public void setRefreshHeader(View view) {
        header = replace(header, view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, state == REFRESHING);
    }

    /** The footer shows over the bottom of the content while loading more. */
    public void setRefreshFooter(View view) {
        footer = replace(footer, view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, state == LOADING);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void finishRefresh() {
        if (state != REFRESHING) return;
        state = IDLE;
        show(header, false);
    }

    public void finishRefresh(int delayed) {
        postDelayed(this::finishRefresh, delayed);
    }

    public void finishLoadMore() {
        if (state != LOADING) return;
        state = IDLE;
        show(footer, false);
    }

    public void finishLoadMore(int delayed) {
        postDelayed(this::finishLoadMore, delayed);
    }

    private void startRefresh() {
        if (state != IDLE || !enableRefresh || refreshListener == null) return;
        state = REFRESHING;
        show(header, true);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (state != IDLE || !enableLoadMore || loadMoreListener == null) return;
        state = LOADING;
        show(footer, true);
        loadMoreListener.onLoadMore(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        return drag != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    /** Starts a drag once it passes the touch slop at an edge, and acts on release. */
    private void track(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                drag = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (drag != 0 || state != IDLE || content == null) break;
                if (dy > touchSlop && !canScroll(content, -1)) drag = 1;
                else if (dy < -touchSlop && !canScroll(content, 1)) drag = -1;
                break;
            case MotionEvent.ACTION_UP:
                if (drag == 1 && dy >= triggerDistance) startRefresh();
                else if (drag == -1 && -dy >= triggerDistance) startLoadMore();
                drag = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                drag = 0;
                break;
        }
    }

    /** True if the view or any view inside it can still scroll in that direction. */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView list = findList(group.getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    private View replace(View old, View view, int gravity, boolean visible) {
        if (old != null) removeView(old);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        show(view, visible);
        return view;
    }

    private static void show(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? VISIBLE : GONE);
    }
}
