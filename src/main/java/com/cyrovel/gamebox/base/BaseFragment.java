package com.cyrovel.gamebox.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's pages. onCreateView inflates getLayoutId(), then calls initView (which binds
 * the views) and loadData (which may use them). The first time the page is visible to the user,
 * initData and lazyLoad run; every time it becomes visible, onVisible runs after them. A page in a
 * FragmentPagerAdapter is visible while it is the pager's current page; any other page counts as
 * visible once its view exists.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set once onCreateView has run initView and loadData.
     */
    public boolean viewCreated = false;
    /**
     * Cleared the first time the page is visible, so initData and lazyLoad run once.
     */
    public boolean firstVisible = true;

    public abstract int getLayoutId();

    public abstract void initView(View view);

    /**
     * Runs right after initView.
     */
    public void loadData() {
    }

    /**
     * Runs the first time the page is visible, before onVisible.
     */
    public void initData() {
    }

    /**
     * Runs the first time the page is visible, after initData.
     */
    public void lazyLoad() {
    }

    /**
     * Runs every time the page becomes visible.
     */
    public void onVisible() {
    }

    /**
     * Loads the page again from scratch. Not called here; for callers such as the login listeners.
     */
    public void reload() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        loadData();
        viewCreated = true;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A pager may mark its current page visible before the view exists.
        if (getUserVisibleHint()) {
            dispatchVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewCreated) {
            dispatchVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    public final void dispatchVisible() {
        if (firstVisible) {
            firstVisible = false;
            initData();
            lazyLoad();
        }
        onVisible();
    }
}
