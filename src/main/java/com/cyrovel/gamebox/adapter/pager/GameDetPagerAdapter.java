/*
 * Feeds a four-page game detail pager with intro, news, open and gift fragments, each created
 * lazily by getItem and cached in a public field. instantiateItem points the intro field at
 * whatever fragment the FragmentManager actually returns for page 0. This lets setIntroData reach
 * the fragment on screen, including one the manager restored itself.
 */
package com.cyrovel.gamebox.adapter.pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyrovel.gamebox.ui.fragment.GameDetGiftFragment;
import com.cyrovel.gamebox.ui.fragment.GameDetNewsFragment;
import com.cyrovel.gamebox.ui.fragment.GameDetOpenFragment;
import com.cyrovel.gamebox.ui.fragment.GameIntrodFragment;

public class GameDetPagerAdapter extends FragmentPagerAdapter {

    public GameDetGiftFragment  giftFragment;
    public GameDetNewsFragment  newsFragment;
    public GameDetOpenFragment  openFragment;
    public GameIntrodFragment   introFragment;

    public GameDetPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        // Pages sit at fixed positions 0 to 3 in the order intro, news, open, gift; other
        // positions yield null.
        if (position == 0) {
            if (introFragment == null) {
                introFragment = new GameIntrodFragment();
            }
            return introFragment;
        } else if (position == 1) {
            if (newsFragment == null)
                newsFragment = new GameDetNewsFragment();

            return newsFragment;
        } else if (position == 2) {
            if (openFragment == null)
                openFragment = new GameDetOpenFragment();

            return openFragment;
        }else if (position == 3) {
            if (giftFragment == null)
                giftFragment = new GameDetGiftFragment();

            return giftFragment;
        }
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super.instantiateItem may return a fragment the FragmentManager already holds without
        // calling getItem, so this cast and assignment keep introFragment in step with it.
        Object item = super.instantiateItem(container, position);
        if (position == 0) {
            introFragment = (GameIntrodFragment) item;
        }
        return item;
    }

    /**
     * This forwards straight to introFragment and does not create it, so call it only after
     * page 0 has been instantiated.
     */
    public void setIntroData(String introData) {
        introFragment.setIntroData(introData);
    }
}
