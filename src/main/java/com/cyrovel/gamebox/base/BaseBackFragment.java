package com.cyrovel.gamebox.base;

/**
 * A page that can take the back key and has an empty state.
 */
public abstract class BaseBackFragment extends BaseFragment {

    /**
     * Gets the back key first (AppStateUtil.handleBackPressed); returns true when it handled it.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Hook for the page's empty state; not called here.
     */
    public void onEmptyState() {
    }
}
