/*
 * Supplies the main screen's tab pages, whose number and order depend on two AppConfig switches,
 * showSealTab and showVideoTab. getCount and getItem read the switches on each call, so changing a
 * switch changes the count and the position mapping together. Each fragment is created lazily and
 * cached in a public field. The my fragment is shared by whichever position is the last tab.
 */
package com.cyrovel.gamebox.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyrovel.gamebox.ui.fragment.HomeClassGameFragment;
import com.cyrovel.gamebox.ui.fragment.HomeGameFragment;
import com.cyrovel.gamebox.ui.fragment.HomeMyFragment;
import com.cyrovel.gamebox.ui.fragment.HomeSealFragment;
import com.cyrovel.gamebox.ui.fragment.HomeVideoFragment;

import unnamed.AppConfig;

public class MainPagerAdapter extends FragmentPagerAdapter {

    public HomeGameFragment    gameFragment;
    public HomeSealFragment    sealFragment;
    public HomeVideoFragment   videoFragment;
    public HomeMyFragment      myFragment;
    public HomeClassGameFragment classGameFragment;

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // There are five tabs when both switches are 1, three when both are 0, and four otherwise;
        // for example, seal 1 and video 0 gives 4. Any value other than 0 or 1 also lands in the
        // four-tab case.
        return AppConfig.showSealTab == 1 && AppConfig.showVideoTab == 1 ? 5 : (AppConfig.showSealTab == 0 && AppConfig.showVideoTab == 0 ? 3 : 4);
    }

    @Override
    public Fragment getItem(int position) {
        // Layouts by switch state: both 1 gives game, classGame, video, seal, my. Both 0 gives
        // game, classGame, my. Otherwise the order is game, classGame, video or seal (whichever
        // is on), my.
        if (position == 0) {
            if (gameFragment == null) {
                gameFragment = new HomeGameFragment();
            }
            return gameFragment;
        } else if (position == 1) {
            if (classGameFragment == null) {
                classGameFragment = new HomeClassGameFragment();
            }
            return classGameFragment;
        } else if (position == 2) {
            // The video check comes first at position 2, so with both switches on, video takes
            // this slot and seal moves to position 3.
            if (AppConfig.showVideoTab == 1) {
                if (videoFragment == null) {
                    videoFragment = new HomeVideoFragment();
                }
                return videoFragment;
            } else if (AppConfig.showVideoTab == 0 && AppConfig.showSealTab == 0) {
                if (myFragment == null) {
                    myFragment = new HomeMyFragment();
                }
                return myFragment;
            } else {
                if (sealFragment == null) {
                    sealFragment = new HomeSealFragment();
                }
                return sealFragment;
            }
        } else {
            if (position == 3) {
                if (AppConfig.showVideoTab == 1 && AppConfig.showSealTab == 1) {
                    if (sealFragment == null) {
                        sealFragment = new HomeSealFragment();
                    }
                    return sealFragment;
                } else if (AppConfig.showVideoTab == 1 || AppConfig.showSealTab == 1) {
                    if (myFragment == null) {
                        myFragment = new HomeMyFragment();
                    }
                    return myFragment;
                }
            } else if (position != 4) {
                return null;
            }
        }
        // Reached for position 4, and for position 3 when neither switch is 1; both cases return
        // the shared my fragment.
        if (myFragment == null) {
            myFragment = new HomeMyFragment();
        }
        return myFragment;
    }
}
