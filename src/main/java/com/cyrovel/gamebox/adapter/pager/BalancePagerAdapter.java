/*
 * Supplies a two-page balance pager, creating each page's fragment on first request and keeping it
 * in a public field so the host can reach the live page later.
 */
package com.cyrovel.gamebox.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyrovel.gamebox.ui.fragment.BalanceBindBFragment;
import com.cyrovel.gamebox.ui.fragment.BalancePTBFragment;

public class BalancePagerAdapter extends FragmentPagerAdapter {

    public BalanceBindBFragment bindBFragment;
    public BalancePTBFragment   ptbFragment;

    public BalancePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 maps to the PTB fragment and position 1 to the bind-B fragment; each is built
        // once and reused on later calls, and any other position returns null.
        if (position == 0) {
            if (ptbFragment == null) {
                ptbFragment = new BalancePTBFragment();
            }
            return ptbFragment;
        } else if (position == 1) {
            if (bindBFragment == null) {
                bindBFragment = new BalanceBindBFragment();
            }
            return bindBFragment;
        }
        return null;
    }
}
