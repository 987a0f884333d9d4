/*
 * Backs a two-page video pager that creates its fragments on first request and keeps them in
 * public fields.
 */
package com.cyrovel.gamebox.adapter.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyrovel.gamebox.ui.fragment.HomeVideoDZFragment;
import com.cyrovel.gamebox.ui.fragment.HomeVideoTJFragment;

public class VideoPagerAdapter extends FragmentPagerAdapter {

    /**
     * Declared dz then tj, but the page order is tj at position 0 and dz at 1.
     */
    public HomeVideoDZFragment dzFragment;
    public HomeVideoTJFragment tjFragment;

    public VideoPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            if (tjFragment == null) {
                tjFragment = new HomeVideoTJFragment();
            }
            return tjFragment;
        } else if (position == 1) {
            if (dzFragment == null)
                dzFragment = new HomeVideoDZFragment();

            return dzFragment;
        }
        // Reached only for positions other than 0 and 1, which a count of 2 keeps the pager from
        // requesting.
        return null;
    }
}
