/*
 * Drives a four-page ranking pager in which every page is the same fragment class, told apart only
 * by the ranking type handed to it. getItem builds each fragment on first request, sets its type
 * once and caches it in a numbered public field for later calls.
 */
package com.cyrovel.gamebox.adapter.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyrovel.gamebox.ui.fragment.HomeRankingChildFragment;

/**
 * 首页 - 排行 - 小排行
 */
public class HomeRankingChildPagerAdapter extends FragmentPagerAdapter {

    /**
     * Field n holds the page at position n-1, whose ranking type is n.
     */
    public HomeRankingChildFragment rankingFragment1;
    public HomeRankingChildFragment rankingFragment2;
    public HomeRankingChildFragment rankingFragment3;
    public HomeRankingChildFragment rankingFragment4;

    public HomeRankingChildPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 4;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // setRankingType runs only when the fragment is created, so a cached fragment keeps its
        // first type; position 2, for example, always yields type 3. Positions outside 0 to 3
        // return null.
        if (position == 0) {
            if (rankingFragment1 == null) {
                rankingFragment1 = new HomeRankingChildFragment();
                rankingFragment1.setRankingType(1);
            }
            return rankingFragment1;
        } else if (position == 1) {
            if (rankingFragment2 == null) {
                rankingFragment2 = new HomeRankingChildFragment();
                rankingFragment2.setRankingType(2);
            }
            return rankingFragment2;
        }else if (position == 2) {
            if (rankingFragment3 == null) {
                rankingFragment3 = new HomeRankingChildFragment();
                rankingFragment3.setRankingType(3);
            }
            return rankingFragment3;
        }else if (position == 3) {
            if (rankingFragment4 == null) {
                rankingFragment4 = new HomeRankingChildFragment();
                rankingFragment4.setRankingType(4);
            }
            return rankingFragment4;
        }
        return null;
    }
}
