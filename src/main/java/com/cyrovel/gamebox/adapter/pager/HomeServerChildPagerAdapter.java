/*
 * Supplies a three-page server-list pager whose fragments are built on first request and cached in
 * public fields for reuse.
 */
package com.cyrovel.gamebox.adapter.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyrovel.gamebox.ui.fragment.HomeServerAfterFragment;
import com.cyrovel.gamebox.ui.fragment.HomeServerAlreadyFragment;
import com.cyrovel.gamebox.ui.fragment.HomeServerTodayFragment;

public class HomeServerChildPagerAdapter extends FragmentPagerAdapter {

    /**
     * Field order differs from page order: position 0 is today, 1 is after, 2 is already.
     */
    public HomeServerAfterFragment afterFragment;
    public HomeServerTodayFragment todayFragment;
    public HomeServerAlreadyFragment alreadyFragment;

    public HomeServerChildPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // Each branch creates its fragment only while the field is null, so repeated calls for a
        // position return the same instance; positions other than 0 to 2 fall through to null.
        if (position == 0) {
            if (todayFragment == null) {
                todayFragment = new HomeServerTodayFragment();
            }
            return todayFragment;
        } else if (position == 1) {
            if (afterFragment == null)
                afterFragment = new HomeServerAfterFragment();

            return afterFragment;
        } else if (position == 2) {
            if (alreadyFragment == null)
                alreadyFragment = new HomeServerAlreadyFragment();

            return alreadyFragment;
        }
        return null;

    }
}
