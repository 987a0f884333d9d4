/*
 * Supplies a two-page gift pager, with the haved fragment at position 0 and the expired fragment
 * at position 1.
 */
package com.cyrovel.gamebox.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyrovel.gamebox.ui.fragment.MyGiftExpiredFragment;
import com.cyrovel.gamebox.ui.fragment.MyGiftHavedFragment;

public class MyGiftPagerAdapter extends FragmentPagerAdapter {

    public MyGiftHavedFragment havedFragment;
    public MyGiftExpiredFragment expiredFragment;

    public MyGiftPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // Each fragment is built only while its field is null and then reused, so the host reaches
        // the live page through the public field; other positions return null.
        if (position == 0) {
            if (havedFragment == null) {
                havedFragment = new MyGiftHavedFragment();
            }
            return havedFragment;
        } else if (position == 1) {
            if (expiredFragment == null) {
                expiredFragment = new MyGiftExpiredFragment();
            }
            return expiredFragment;
        }
        return null;
    }
}
