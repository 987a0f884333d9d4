/*
 * Builds the game-section pager from a list of top labels. The page count is the list size, and
 * each page's fragment is chosen by its label's tag. Fragments are created once per tag and cached
 * in public fields. The two recommend fragments share a class but are kept apart, as are the two
 * classification fragments: one of each takes its mode from AppConfig and the other is fixed at 2.
 */
package com.cyrovel.gamebox.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyrovel.gamebox.bean.HomeTopLableBean;
import com.cyrovel.gamebox.ui.fragment.GameClassFragment;
import com.cyrovel.gamebox.ui.fragment.GameDiscountFragment;
import com.cyrovel.gamebox.ui.fragment.GameRecommendFragment;

import java.util.ArrayList;

import unnamed.AppConfig;

public class GamePagerAdapter extends FragmentPagerAdapter {

    /**
     * Stored by reference, not copied; getCount and getItem read it on each call, so its order
     * decides page order.
     */
    public final ArrayList<HomeTopLableBean> topLabels;
    public GameClassFragment classFragment;
    public GameClassFragment classAltFragment;
    public GameRecommendFragment recommendFragment;
    public GameRecommendFragment recommendAltFragment;
    public GameDiscountFragment discountFragment;

    public GamePagerAdapter(ArrayList<HomeTopLableBean> topLabels, FragmentManager fm) {
        super(fm);
        this.topLabels = topLabels;
    }

    @Override
    public int getCount() {
        return topLabels.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The position indexes straight into topLabels, so it must be below its size; the label's
        // tag then picks the fragment.
        HomeTopLableBean homeTopLableBean = topLabels.get(position);
        return getFragment(homeTopLableBean.tag);
    }

    /**
     * Tags are matched with equals on the label's tag, so a null tag throws; a tag that matches
     * none of the branches returns null.
     */
    public final Fragment getFragment(String tag) {
        if (tag.equals(AppConfig.tagGame)) {
            if (recommendFragment == null) {
                recommendFragment = new GameRecommendFragment();
            }
            // When appType is 3 the model is forced to 1; otherwise AppConfig.defaultGameType is used.
            // It is assigned on every call, not only on creation, so the cached fragment always
            // gets the current value.
            int model = (AppConfig.appType != 3) ? AppConfig.defaultGameType : 1;
            recommendFragment.model = model;
            return recommendFragment;
        }else if (tag.equals(AppConfig.tagH5)) {
            if (recommendAltFragment == null) {
                recommendAltFragment = new GameRecommendFragment();
            }
            // The H5 recommend fragment always runs with model 2, reassigned on every call like
            // the default one.
            int model = 2;
            recommendAltFragment.model = model;
            return recommendAltFragment;
        }else if (tag.equals(AppConfig.tagClassification)){
            if (classFragment == null) {
                classFragment = new GameClassFragment();
            }
            // Same rule as the recommend page: gameType is 1 when appType is 3, and defaultGameType
            // otherwise.
            int model = (AppConfig.appType != 3) ? AppConfig.defaultGameType : 1;
            classFragment.gameType = model;
            return classFragment;
        }else if (tag.equals(AppConfig.tagClassAlt)){
            if (classAltFragment == null) {
                classAltFragment = new GameClassFragment();
            }
            int model = 2;
            classAltFragment.gameType = model;
            return classAltFragment;
        }else if (tag.equals(AppConfig.tagDiscount)) {
            if (discountFragment == null) {
                discountFragment = new GameDiscountFragment();
            }
            // The discount fragment has no mode to set; it is only created and cached.
            return discountFragment;
        }
        return null;
    }

}
