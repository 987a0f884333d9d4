/*
 * Feeds a two-page my-games pager, with a down fragment at position 0 and a collect fragment at
 * position 1, each created lazily and cached. The two helper methods report whether each page's
 * fragment has data, reading the cached fields directly.
 */
package com.cyrovel.gamebox.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyrovel.gamebox.ui.fragment.MyGameCollectFragment;
import com.cyrovel.gamebox.ui.fragment.MyGameDownFragment;

public class MyGamePagerAdapter extends FragmentPagerAdapter {

    public MyGameCollectFragment collectFragment;
    public MyGameDownFragment downFragment;

    public MyGamePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            if (downFragment == null) {
                downFragment = new MyGameDownFragment();
            }
            return downFragment;
        } else if (position == 1) {
            if (collectFragment == null) {
                collectFragment = new MyGameCollectFragment();
            }
            return collectFragment;
        }
        return null;
    }

    /**
     * Returns false while the collect page has not been created; otherwise it returns that
     * fragment's hasData result. It does not look at which tab is selected.
     */
    public boolean isCollectSelected() {
        return collectFragment != null ? collectFragment.hasData() : false;
    }

    /**
     * Same rule for the down page: false until it exists, then its hasData result.
     */
    public boolean isDownSelected() {
        return downFragment != null ? downFragment.hasData() : false;
    }

}
