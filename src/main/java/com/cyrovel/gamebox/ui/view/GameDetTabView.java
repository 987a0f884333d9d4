/*
 * Draws a row of detail-page tabs and keeps exactly one of the four switchable tabs highlighted.
 * The constructor inflates the layout into this view, binds its children through ButterKnife, and
 * styles the first tab as selected. A click reaches onViewClicked through the generated binding,
 * which picks one of four select methods, and setPos reaches the same methods by index. Each
 * select method restyles all four tabs and then reports the index, 0 to 3, to the single shared
 * listener. Because of that, setListener must run before any click or setPos call.
 */
package com.cyrovel.gamebox.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cyrovel.gamebox.R;

import unnamed.TabSelectListener;

/**
 * 用途 详情顶部tab
 */
public class GameDetTabView extends LinearLayout {

    @BindView(R.id.btn_jianjie)
    public RelativeLayout btnJianJie;
    @BindView(R.id.btn_huodong)
    public RelativeLayout btnHuodong;
    @BindView(R.id.btn_open)
    public RelativeLayout btnOpen;
    @BindView(R.id.btn_gift)
    public RelativeLayout btnGift;
    @BindView(R.id.tv_jianjie)
    public TextView tvJianJie;
    @BindView(R.id.img_jianjie)
    public ImageView imgJianJie;
    @BindView(R.id.tv_huodong)
    public TextView tvHuodong;
    @BindView(R.id.img_huodong)
    public ImageView imgHuodong;
    @BindView(R.id.tv_huodong_num)
    public TextView tvHuodongNum;
    @BindView(R.id.tv_open)
    public TextView tvOpen;
    @BindView(R.id.tv_open_num)
    public TextView tvOpenNum;
    @BindView(R.id.img_open)
    public ImageView imgOpen;
    @BindView(R.id.tv_gift)
    public TextView tvGift;
    @BindView(R.id.img_gift)
    public ImageView imgGift;
    @BindView(R.id.tv_gift_num)
    public TextView tvGiftNum;
    @BindView(R.id.img_jiaoyi)
    public ImageView imgJiaoyi;
    @BindView(R.id.tv_jianjie_num)
    public TextView tvJianJieNum;
    @BindView(R.id.tv_dianping)
    public TextView tvDianping;
    @BindView(R.id.img_dianping)
    public ImageView imgDianping;
    @BindView(R.id.tv_dianping_num)
    public TextView tvDianpingNum;
    @BindView(R.id.btn_dianping)
    public RelativeLayout btnDianping;
    @BindView(R.id.tv_jiaoyi)
    public TextView tvJiaoyi;
    @BindView(R.id.tv_jiaoyi_num)
    public TextView tvJiaoyiNum;
    @BindView(R.id.btn_jiaoyi)
    public RelativeLayout btnJiaoyi;

    /**
     * Because inflate is given a non-null root, it attaches the layout to this view and returns
     * that root, so rootView is this view itself. It is also the source that ButterKnife searches
     * for the bound ids.
     */
    public View rootView;
    /**
     * Every select method reads this without a null check, so it has to be set through setListener
     * before a tab is clicked or setPos is called.
     */
    public TabSelectListener listener;

    public GameDetTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(context).inflate(R.layout.view_gamedet_tab, this);
        // Fills the @BindView fields and wires the click handlers through the generated binding,
        // which is built with this view and rootView. It must follow inflate because the ids are
        // looked up among the inflated children, and every later line dereferences those fields.
        ButterKnife.bind(this, rootView);
        // 默认选中简介tab，此时还没有监听器，不回调
        imgJianJie.setVisibility(VISIBLE);
        tvJianJie.getPaint().setFakeBoldText(true);
        tvJianJie.setTextSize(AdaptScreenUtils.pt2Px(17));
        // The cast requires the text view's parent in the layout to be a RelativeLayout. Passing
        // the edited params back through setLayoutParams is what requests a new layout, since
        // changing the margins on the object alone does not.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) tvJianJie.getLayoutParams();
        param.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(20));
        tvJianJie.setLayoutParams(param);
        imgOpen.setVisibility(GONE);
        imgGift.setVisibility(GONE);
        imgHuodong.setVisibility(GONE);
        tvHuodong.getPaint().setFakeBoldText(false);
        tvHuodong.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams param1 = (RelativeLayout.LayoutParams) tvHuodong.getLayoutParams();
        param1.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));
        tvHuodong.setLayoutParams(param1);
        tvOpen.getPaint().setFakeBoldText(false);
        tvOpen.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams param2 = (RelativeLayout.LayoutParams) tvOpen.getLayoutParams();
        param2.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));
        tvOpen.setLayoutParams(param2);
        tvGift.getPaint().setFakeBoldText(false);
        tvGift.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams param3 = (RelativeLayout.LayoutParams) tvGift.getLayoutParams();
        param3.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));
        tvGift.setLayoutParams(param3);
    }


    /**
     * The binding forwards clicks from all six button ids here. The switch maps btn_jianjie,
     * btn_huodong, btn_open and btn_gift to their select methods.
     */
    @OnClick({R.id.btn_dianping, R.id.btn_jianjie, R.id.btn_huodong, R.id.btn_open, R.id.btn_gift, R.id.btn_jiaoyi})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_open:
                selectOpenTab();
                break;
            case R.id.btn_gift:
                selectGiftTab();
                break;
            case R.id.btn_huodong:
                selectHuodongTab();
                break;
            case R.id.btn_jianjie:
                selectJianJieTab();
                break;
        }
    }

    /**
     * Selects index 1. It hides the other three indicators and resets those tabs to regular 14pt
     * text with a 25pt margin, then gives huodong its indicator, bold 17pt text and a 20pt margin.
     * All styling is done before the callback, so the listener sees the row already updated.
     */
    public final void selectHuodongTab() {
        imgJianJie.setVisibility(GONE);
        tvJianJie.getPaint().setFakeBoldText(false);
        tvJianJie.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) tvJianJie.getLayoutParams();
        param.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));
        tvJianJie.setLayoutParams(param);
        imgHuodong.setVisibility(VISIBLE);
        tvHuodong.getPaint().setFakeBoldText(true);
        tvHuodong.setTextSize(AdaptScreenUtils.pt2Px(17));
        RelativeLayout.LayoutParams param1 = (RelativeLayout.LayoutParams) tvHuodong.getLayoutParams();
        param1.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(20));
        tvHuodong.setLayoutParams(param1);
        imgOpen.setVisibility(GONE);
        imgGift.setVisibility(GONE);
        tvOpen.getPaint().setFakeBoldText(false);
        tvOpen.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams param2 = (RelativeLayout.LayoutParams) tvOpen.getLayoutParams();
        param2.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));
        tvOpen.setLayoutParams(param2);
        tvGift.getPaint().setFakeBoldText(false);
        tvGift.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams param3 = (RelativeLayout.LayoutParams) tvGift.getLayoutParams();
        param3.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));
        tvGift.setLayoutParams(param3);
        // The callback is unguarded, so a missing listener throws a NullPointerException here,
        // after the styling has already changed.
        listener.onTabSelected(1);
    }

    /**
     * Selects index 0, repeating the constructor's styling and then adding the callback. Calling
     * this method from the constructor would dereference the listener while it is still null.
     */
    public final void selectJianJieTab() {
        imgJianJie.setVisibility(VISIBLE);
        tvJianJie.getPaint().setFakeBoldText(true);
        tvJianJie.setTextSize(AdaptScreenUtils.pt2Px(17));
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) tvJianJie.getLayoutParams();
        param.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(20));
        tvJianJie.setLayoutParams(param);
        tvHuodong.getPaint().setFakeBoldText(false);
        tvHuodong.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams param1 = (RelativeLayout.LayoutParams) tvHuodong.getLayoutParams();
        param1.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));
        tvHuodong.setLayoutParams(param1);
        imgGift.setVisibility(GONE);
        imgHuodong.setVisibility(GONE);
        imgOpen.setVisibility(GONE);
        tvOpen.getPaint().setFakeBoldText(false);
        tvOpen.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams param2 = (RelativeLayout.LayoutParams) tvOpen.getLayoutParams();
        param2.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));
        tvOpen.setLayoutParams(param2);
        tvGift.getPaint().setFakeBoldText(false);
        tvGift.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams param3 = (RelativeLayout.LayoutParams) tvGift.getLayoutParams();
        param3.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));
        tvGift.setLayoutParams(param3);

        // Reports 0, the same index setPos uses for this tab.
        listener.onTabSelected(0);
    }

    /**
     * Selects index 2. Open gets its indicator, bold 17pt text and a 20pt margin, while huodong,
     * jianjie and gift are reset to hidden indicators, regular 14pt text and a 25pt margin.
     */
    public final void selectOpenTab() {
        imgHuodong.setVisibility(GONE);
        tvHuodong.getPaint().setFakeBoldText(false);
        tvHuodong.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) tvHuodong.getLayoutParams();
        param.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));
        tvHuodong.setLayoutParams(param);
        imgJianJie.setVisibility(GONE);
        tvJianJie.getPaint().setFakeBoldText(false);
        tvJianJie.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams param1 = (RelativeLayout.LayoutParams) tvJianJie.getLayoutParams();
        param1.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));
        tvJianJie.setLayoutParams(param1);
        imgOpen.setVisibility(VISIBLE);
        imgGift.setVisibility(GONE);
        tvOpen.getPaint().setFakeBoldText(true);
        tvOpen.setTextSize(AdaptScreenUtils.pt2Px(17));
        RelativeLayout.LayoutParams param2 = (RelativeLayout.LayoutParams) tvOpen.getLayoutParams();
        param2.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(20));
        tvOpen.setLayoutParams(param2);
        tvGift.getPaint().setFakeBoldText(false);
        tvGift.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams param3 = (RelativeLayout.LayoutParams) tvGift.getLayoutParams();
        param3.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));
        tvGift.setLayoutParams(param3);
        // Reports 2, matching setPos case 2, so the index round-trips between callback and setPos.
        listener.onTabSelected(2);
    }

    /**
     * Selects index 3. Gift gets its indicator, bold 17pt text and a 20pt margin, and the other
     * three tabs are reset to the unselected style.
     */
    public final void selectGiftTab() {
        imgHuodong.setVisibility(GONE);
        tvHuodong.getPaint().setFakeBoldText(false);
        tvHuodong.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) tvHuodong.getLayoutParams();
        param.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));
        tvHuodong.setLayoutParams(param);
        imgJianJie.setVisibility(GONE);
        tvJianJie.getPaint().setFakeBoldText(false);
        tvJianJie.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams param1 = (RelativeLayout.LayoutParams) tvJianJie.getLayoutParams();
        param1.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));
        tvJianJie.setLayoutParams(param1);
        imgOpen.setVisibility(GONE);
        imgGift.setVisibility(VISIBLE);
        tvOpen.getPaint().setFakeBoldText(false);
        tvOpen.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams param2 = (RelativeLayout.LayoutParams) tvOpen.getLayoutParams();
        param2.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));
        tvOpen.setLayoutParams(param2);
        tvGift.getPaint().setFakeBoldText(true);
        tvGift.setTextSize(AdaptScreenUtils.pt2Px(17));
        RelativeLayout.LayoutParams param3 = (RelativeLayout.LayoutParams) tvGift.getLayoutParams();
        param3.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(20));
        tvGift.setLayoutParams(param3);
        // Reports 3, matching setPos case 3.
        listener.onTabSelected(3);
    }

    /**
     * Maps 0 to 3 onto the select methods in the same order as the indices they report, so
     * setPos(2) runs selectOpenTab, which calls onTabSelected(2). Values outside 0 to 3 change
     * nothing and fire no callback. Because the callback fires on this path too, a listener that
     * calls setPos on every callback would recurse without end.
     */
    public void setPos(int pos) {
        switch (pos) {
            case 0:
                selectJianJieTab();
                break;
            case 1:
                selectHuodongTab();
                break;
            case 2:
                selectOpenTab();
                break;
            case 3:
                selectGiftTab();
                break;
        }
    }


    /**
     * Shows the given text as-is on the gift count label, with no formatting or number parsing;
     * the other count setters below behave the same way for their own labels.
     */
    public void setGiftNum(String str){
        tvGiftNum.setText(str);
    }

    public void setJianJieNum(String str) {
        tvJianJieNum.setText(str);
    }

    public void setHuoDongNum(String str) {
        tvHuodongNum.setText(str);
    }

    public void setOpenNum(String str) {
        tvOpenNum.setText(str);
    }

    /**
     * Replaces any earlier listener, since only one is held. Later select calls report to this
     * one.
     */
    public void setListener(TabSelectListener listener) {
        this.listener = listener;
    }


}
