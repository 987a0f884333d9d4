/*
 * Backs a four-page information pager, creating each page's fragment on first request and caching
 * it in a public field so later calls and the host reuse the same instance.
 */
package com.cyrovel.gamebox.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyrovel.gamebox.ui.fragment.homen_information.IfmGongGaoFragment;
import com.cyrovel.gamebox.ui.fragment.homen_information.IfmGongLveFragment;
import com.cyrovel.gamebox.ui.fragment.homen_information.IfmHuoDongFragment;
import com.cyrovel.gamebox.ui.fragment.homen_information.IfmZiXunFragment;

public class InformationPagerAdapter extends FragmentPagerAdapter {

    public IfmHuoDongFragment huodongFragment;
    public IfmGongGaoFragment gonggaoFragment;
    public IfmZiXunFragment zixunFragment;
    public IfmGongLveFragment gonglveFragment;

    public InformationPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Must match getItem, whose branches cover positions 0 to 3; a larger count would reach
        // its null return.
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions map in order to the huodong, gonggao, zixun and gonglve fragments, each built
        // once while its field is still null.
        if (position == 0) {
            if (huodongFragment == null) {
                huodongFragment = new IfmHuoDongFragment();
            }
            return huodongFragment;
        }else if (position == 1) {
            if (gonggaoFragment == null) {
                gonggaoFragment = new IfmGongGaoFragment();
            }
            return gonggaoFragment;
        }else if (position == 2) {
            if (zixunFragment == null) {
                zixunFragment = new IfmZiXunFragment();
            }
            return zixunFragment;
        }else if (position == 3) {
            if (gonglveFragment == null) {
                gonglveFragment = new IfmGongLveFragment();
            }
            return gonglveFragment;
        }
        return null;
    }
}
