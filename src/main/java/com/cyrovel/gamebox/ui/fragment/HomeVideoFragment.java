/*
 * Drives a two-tab video header over a `ViewPager`, with tab 0 labelled "tuijian" and tab 1
 * labelled "zan", plus a toggle for danmu. `selectTab` restyles the two labels and their underline
 * images and moves the pager. It is called both by taps on the tab buttons and by the pager's
 * page-change listener, which also records the tab in `AppConfig.currentTab` and posts
 * "VIDEO_TJ_S" or "VIDEO_TJ_N". The danmu button flips the global `AppConfig.danmuEnabled` flag,
 * persists it and posts "DANMU_ON" or "DANMU_OFF". `initView` must run before `selectTab`, because
 * it fetches the text paints that `selectTab` changes.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.pager.VideoPagerAdapter;
import com.cyrovel.gamebox.base.BaseBackFragment;

import unnamed.AppConfig;
import unnamed.PermissionUtil;
import unnamed.StatusBarHelper;

/**
 * 视频
 */
public class HomeVideoFragment extends BaseBackFragment {

    @BindView(R.id.img_line)
    public ImageView imgLine;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tv_tuijian)
    public TextView tvTuijian;
    @BindView(R.id.line_tuijian)
    public ImageView lineTuijian;
    @BindView(R.id.btn_tuijian)
    public LinearLayout btnTuijian;
    @BindView(R.id.tv_zan)
    public TextView tvZan;
    @BindView(R.id.line_zan)
    public ImageView lineZan;
    @BindView(R.id.btn_zan)
    public LinearLayout btnZan;
    @BindView(R.id.img_danmu)
    public ImageView imgDanmu;
    @BindView(R.id.btn_tanmu)
    public RelativeLayout btnTanmu;

    public VideoPagerAdapter pagerAdapter;
    /**
     * These are the TextViews' own paints, so toggling fake-bold on them changes how the labels
     * draw.
     */
    public TextPaint tuijianPaint, zanPaint;

    @Override
    public int getLayoutId() {
        return R.layout.fm_home_video;
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
        BusUtils.register(this);

        // Sizes the top spacer to the status bar height, then lets
        // `StatusBarHelper.applyNotchHeight` adjust it.
        imgLine.getLayoutParams().height = BarUtils.getStatusBarHeight();
        StatusBarHelper.applyNotchHeight(imgLine, getContext());

        tuijianPaint = tvTuijian.getPaint();
        zanPaint = tvZan.getPaint();
        // Matches the initial styling to tab 0.
        tuijianPaint.setFakeBoldText(true);
        zanPaint.setFakeBoldText(false);
    }

    @Override
    public void loadData() {
        // Uses the child fragment manager because the pages are fragments nested inside this one.
        pagerAdapter = new VideoPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the header in step when the user swipes. The `setCurrentItem` call inside
                // `selectTab` targets the page that is already current.
                selectTab(position);

                AppConfig.currentTab = position;
                if (position == 0)
                    BusUtils.post("VIDEO_TJ_S");
                else
                    BusUtils.post("VIDEO_TJ_N");
            }
        });

    }

    /**
     * Runs when "VIDEO_S" is posted, and forwards "VIDEO_TJ_S" only while the first page is
     * showing.
     */
    @BusUtils.Bus(tag = "VIDEO_S")
    public void showVideo() {
         if (viewPager.getCurrentItem() == 0) {
             BusUtils.post("VIDEO_TJ_S");
         }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the global flag on every resume so the icon matches its current value.
        if (AppConfig.danmuEnabled) {
            imgDanmu.setBackgroundResource(R.mipmap.sp_btn_bullet_on);
        } else {
            imgDanmu.setBackgroundResource(R.mipmap.sp_btn_bullet_off);
        }
    }

    @OnClick({R.id.btn_tuijian, R.id.btn_zan, R.id.btn_tanmu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_tuijian:
                selectTab(0);
                break;
            case R.id.btn_zan:
                selectTab(1);
                break;
            case R.id.btn_tanmu:
                // Each branch swaps the icon, posts the bus event, flips the global flag and
                // persists it, in that order.
                if (AppConfig.danmuEnabled) {
                    imgDanmu.setBackgroundResource(R.mipmap.sp_btn_bullet_off);
                    BusUtils.post("DANMU_OFF");

                    AppConfig.danmuEnabled = false;
                    PermissionUtil.setDanmuEnabled(getActivity(), AppConfig.danmuEnabled);
                } else {
                    imgDanmu.setBackgroundResource(R.mipmap.sp_btn_bullet_on);
                    BusUtils.post("DANMU_ON");

                    AppConfig.danmuEnabled = true;
                    PermissionUtil.setDanmuEnabled(getActivity(), AppConfig.danmuEnabled);
                }
                // Copies the new state into `danmuEnabledSaved` in both branches.
                AppConfig.danmuEnabledSaved = AppConfig.danmuEnabled;

                break;
        }
    }

    /**
     * Only indexes 0 and 1 do anything. The selected label is drawn bold at 48pt and the other at
     * 44pt, both converted to pixels, and the danmu button shows only on tab 0.
     */
    public final void selectTab(int index) {
        switch (index) {
            case 0:
                tuijianPaint.setFakeBoldText(true);
                zanPaint.setFakeBoldText(false);
                tvTuijian.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(48));
                tvZan.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(44));
                lineTuijian.setVisibility(View.VISIBLE);
                lineZan.setVisibility(View.GONE);
                btnTanmu.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(0);
                break;
            case 1:
                tuijianPaint.setFakeBoldText(false);
                zanPaint.setFakeBoldText(true);
                tvTuijian.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(44));
                tvZan.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(48));
                lineTuijian.setVisibility(View.GONE);
                lineZan.setVisibility(View.VISIBLE);
                btnTanmu.setVisibility(View.GONE);
                viewPager.setCurrentItem(1);
                break;
        }
    }

}
