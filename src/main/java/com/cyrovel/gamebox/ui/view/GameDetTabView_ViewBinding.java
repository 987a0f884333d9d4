/*
 * Connects GameDetTabView's public view fields and its click handler to the views of an inflated
 * layout, in the target-and-source form that ButterKnife's bind call instantiates. The constructor
 * fetches each required id from the source and casts it to the field's type, so a missing id or
 * wrong type fails at construction rather than at first use. Six button views get a debouncing
 * listener that forwards to target.onViewClicked, and they are kept in fields so that unbind can
 * detach them. unbind clears every bound field on the target, removes those listeners, and may run
 * only once.
 */
package com.cyrovel.gamebox.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class GameDetTabView_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, where a null value marks the binding as already cleared.
     */
    public GameDetTabView target;

    /**
     * These button references are kept only so that unbind can remove the click listeners
     * installed in the constructor.
     */
    public View dianpingButtonView;
    public View jianJieButtonView;
    public View huodongButtonView;
    public View openButtonView;
    public View giftButtonView;
    public View jiaoyiButtonView;

    /**
     * Marked for the main thread because it reads views and sets listeners on them.
     */
    @UiThread
    public GameDetTabView_ViewBinding(GameDetTabView target, View source) {
        this.target = target;

        // This local is reused for each button: the view is found once, cast into the typed field,
        // stored for unbind, and then given its listener.
        View view;
        target.tvDianping = Utils.findRequiredViewAsType(source, R.id.tv_dianping, "field 'tvDianping'", TextView.class);
        target.tvDianpingNum = Utils.findRequiredViewAsType(source, R.id.tv_dianping_num, "field 'tvDianpingNum'", TextView.class);
        // The description names both the field and the method, so the error for a missing id says
        // which binding needed it.
        view = Utils.findRequiredView(source, R.id.btn_dianping, "field 'btnDianping' and method 'onViewClicked'");
        target.btnDianping = Utils.castView(view, R.id.btn_dianping, "field 'btnDianping'", RelativeLayout.class);
        dianpingButtonView = view;
        // ButterKnife's debouncing listener disables all such listeners after a click until a
        // re-enable posted to the main thread runs, so a quick double tap reaches onViewClicked
        // once. It passes on the clicked view, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvJianJie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianJie'", TextView.class);
        target.tvJianJieNum = Utils.findRequiredViewAsType(source, R.id.tv_jianjie_num, "field 'tvJianJieNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_jianjie, "field 'btnJianJie' and method 'onViewClicked'");
        target.btnJianJie = Utils.castView(view, R.id.btn_jianjie, "field 'btnJianJie'", RelativeLayout.class);
        jianJieButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvHuodong = Utils.findRequiredViewAsType(source, R.id.tv_huodong, "field 'tvHuodong'", TextView.class);
        target.tvHuodongNum = Utils.findRequiredViewAsType(source, R.id.tv_huodong_num, "field 'tvHuodongNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_huodong, "field 'btnHuodong' and method 'onViewClicked'");
        target.btnHuodong = Utils.castView(view, R.id.btn_huodong, "field 'btnHuodong'", RelativeLayout.class);
        huodongButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
        target.tvOpenNum = Utils.findRequiredViewAsType(source, R.id.tv_open_num, "field 'tvOpenNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onViewClicked'");
        target.btnOpen = Utils.castView(view, R.id.btn_open, "field 'btnOpen'", RelativeLayout.class);
        openButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
        target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tvGiftNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_gift, "field 'btnGift' and method 'onViewClicked'");
        target.btnGift = Utils.castView(view, R.id.btn_gift, "field 'btnGift'", RelativeLayout.class);
        giftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvJiaoyi = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyi, "field 'tvJiaoyi'", TextView.class);
        target.tvJiaoyiNum = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyi_num, "field 'tvJiaoyiNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_jiaoyi, "field 'btnJiaoyi' and method 'onViewClicked'");
        target.btnJiaoyi = Utils.castView(view, R.id.btn_jiaoyi, "field 'btnJiaoyi'", RelativeLayout.class);
        jiaoyiButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The image views have no click handling, so each needs only a plain typed lookup.
        target.imgDianping = Utils.findRequiredViewAsType(source, R.id.img_dianping, "field 'imgDianping'", ImageView.class);
        target.imgJianJie = Utils.findRequiredViewAsType(source, R.id.img_jianjie, "field 'imgJianJie'", ImageView.class);
        target.imgHuodong = Utils.findRequiredViewAsType(source, R.id.img_huodong, "field 'imgHuodong'", ImageView.class);
        target.imgOpen = Utils.findRequiredViewAsType(source, R.id.img_open, "field 'imgOpen'", ImageView.class);
        target.imgGift = Utils.findRequiredViewAsType(source, R.id.img_gift, "field 'imgGift'", ImageView.class);
        target.imgJiaoyi = Utils.findRequiredViewAsType(source, R.id.img_jiaoyi, "field 'imgJiaoyi'", ImageView.class);
    }

    /**
     * Subclasses that override this must call it, or the fields and listeners set here stay in
     * place.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local and nulls the field before clearing, so a second call
        // finds null and throws instead of clearing twice.
        GameDetTabView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDianping = null;
        target.tvDianpingNum = null;
        target.btnDianping = null;
        target.tvJianJie = null;
        target.tvJianJieNum = null;
        target.btnJianJie = null;
        target.tvHuodong = null;
        target.tvHuodongNum = null;
        target.btnHuodong = null;
        target.tvOpen = null;
        target.tvOpenNum = null;
        target.btnOpen = null;
        target.tvGift = null;
        target.tvGiftNum = null;
        target.btnGift = null;
        target.tvJiaoyi = null;
        target.tvJiaoyiNum = null;
        target.btnJiaoyi = null;
        target.imgDianping = null;
        target.imgJianJie = null;
        target.imgHuodong = null;
        target.imgOpen = null;
        target.imgGift = null;
        target.imgJiaoyi = null;

        // The anonymous listeners captured the constructor's target parameter, so a button would
        // keep the view reachable through its listener even after the field is nulled. Setting
        // each listener to null drops that reference.
        dianpingButtonView.setOnClickListener(null);
        dianpingButtonView = null;
        jianJieButtonView.setOnClickListener(null);
        jianJieButtonView = null;
        huodongButtonView.setOnClickListener(null);
        huodongButtonView = null;
        openButtonView.setOnClickListener(null);
        openButtonView = null;
        giftButtonView.setOnClickListener(null);
        giftButtonView = null;
        jiaoyiButtonView.setOnClickListener(null);
        jiaoyiButtonView = null;
    }
}
