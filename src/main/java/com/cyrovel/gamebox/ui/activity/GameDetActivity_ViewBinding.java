/*
 * Connects GameDetActivity's annotated fields to the views of a given root and sends clicks on
 * eight of those views to the activity's single onViewClicked handler, which has to tell them
 * apart by view id. The constructor looks up each view by id and casts it to the field's declared
 * type. For each clickable view it also keeps the view in a field of its own. unbind clears the
 * activity's fields, then detaches and drops each stored clickable view. It can run only once,
 * because it nulls target first and throws when target is already null.
 */
package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.ui.view.FlikerProgressBar;
import com.cyrovel.gamebox.ui.view.GameDetTabView;
import com.cyrovel.gamebox.ui.view.NiceImageView;

public class GameDetActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; it becomes null once unbind has run, which is how
     * a repeated unbind is detected.
     */
    public GameDetActivity target;

    /**
     * One field per clickable view, each set in the constructor and used by unbind to remove that
     * view's listener; views bound without a click handler get no such field.
     */
    public View btnBackView;
    public View btnCollectView;
    public View btnDowmView;
    public View btnTopDownView;
    public View btnDowmProgressView;
    public View btnFanliView;
    public View btnDaijinquanView;
    public View btnWeiDuanView;

    @UiThread
    public GameDetActivity_ViewBinding(final GameDetActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn, so each one is copied into its own field before
        // the next lookup overwrites it.
        View view;
        // findRequiredViewAsType both finds and casts; a missing id or a view of another class
        // ends in an exception whose message names the field.
        target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
        btnBackView = view;
        // DebouncingOnClickListener ignores a further click that arrives before the main thread
        // has processed the previous one, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners call this same method with the clicked view, so the
                // activity's handling of the view id decides the action.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onViewClicked'");
        target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", RelativeLayout.class);
        btnCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btnShare is bound as a field only; no listener is set here, so its clicks do not reach
        // onViewClicked through this binding.
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", RelativeLayout.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
        target.imgGame = Utils.findRequiredViewAsType(source, R.id.img_game, "field 'imgGame'", NiceImageView.class);
        target.layoutFen = Utils.findRequiredViewAsType(source, R.id.layout_fen, "field 'layoutFen'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.lable1 = Utils.findRequiredViewAsType(source, R.id.lable_1, "field 'lable1'", TextView.class);
        target.lable2 = Utils.findRequiredViewAsType(source, R.id.lable_2, "field 'lable2'", TextView.class);
        target.lable3 = Utils.findRequiredViewAsType(source, R.id.lable_3, "field 'lable3'", TextView.class);
        target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
        target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
        target.tvDownNum = Utils.findRequiredViewAsType(source, R.id.tv_downNum, "field 'tvDownNum'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.RecyclerViewPic = Utils.findRequiredViewAsType(source, R.id.RecyclerView_pic, "field 'RecyclerViewPic'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_dowm, "field 'btnDowm' and method 'onViewClicked'");
        target.btnDowm = Utils.castView(view, R.id.btn_dowm, "field 'btnDowm'", TextView.class);
        btnDowmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.gameTabView = Utils.findRequiredViewAsType(source, R.id.gameTabView, "field 'gameTabView'", GameDetTabView.class);
        target.gamePager = Utils.findRequiredViewAsType(source, R.id.game_pager, "field 'gamePager'", ViewPager.class);
        // The cast class must match the view in the layout: btnTopDown expects a RelativeLayout
        // while btnDowm above expects a TextView. A change to the layout needs the matching change
        // here and in the activity field, or binding throws.
        view = Utils.findRequiredView(source, R.id.btn_top_down, "field 'btnTopDown' and method 'onViewClicked'");
        target.btnTopDown = Utils.castView(view, R.id.btn_top_down, "field 'btnTopDown'", RelativeLayout.class);
        btnTopDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_dowm_progress, "field 'btnDowmProgress' and method 'onViewClicked'");
        // Same find, cast, store and listen sequence as the other clickable views, with the cast
        // made to the custom progress bar class; its clicks go to the shared handler too.
        target.btnDowmProgress = Utils.castView(view, R.id.btn_dowm_progress, "field 'btnDowmProgress'", FlikerProgressBar.class);
        btnDowmProgressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvGameFen = Utils.findRequiredViewAsType(source, R.id.tv_game_fen, "field 'tvGameFen'", TextView.class);
        target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
        target.layoutTop2 = Utils.findRequiredViewAsType(source, R.id.layout_top2, "field 'layoutTop2'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_fanli, "field 'btnFanli' and method 'onViewClicked'");
        target.btnFanli = Utils.castView(view, R.id.btn_fanli, "field 'btnFanli'", ImageView.class);
        btnFanliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_daijinquan, "field 'btnDaijinquan' and method 'onViewClicked'");
        target.btnDaijinquan = Utils.castView(view, R.id.btn_daijinquan, "field 'btnDaijinquan'", ImageView.class);
        btnDaijinquanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
        target.llLayoutDown = Utils.findRequiredViewAsType(source, R.id.ll_layout_down, "field 'llLayoutDown'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_weiduan, "field 'btnWeiDuan' and method 'onViewClicked'");
        target.btnWeiDuan = Utils.castView(view, R.id.btn_weiduan, "field 'btnWeiDuan'", TextView.class);
        btnWeiDuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two fields are plain View, so they are only looked up, with no cast to a narrower
        // class.
        target.shu1 = Utils.findRequiredView(source, R.id.view_shu_1, "field 'shu1'");
        target.shu2 = Utils.findRequiredView(source, R.id.view_shu_2, "field 'shu2'");
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy keeps access to the activity after the field is nulled on the following
        // lines.
        GameDetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the activity's fields are touched, so a repeated call fails at the check
        // above.
        this.target = null;

        // Each bound field is nulled so the activity keeps no references to the views after
        // unbinding; the 32 fields cleared here match the 32 assigned in the constructor.
        target.imgTop = null;
        target.btnBack = null;
        target.btnCollect = null;
        target.btnShare = null;
        target.layoutTop = null;
        target.imgGame = null;
        target.layoutFen = null;
        target.tvName = null;
        target.lable1 = null;
        target.lable2 = null;
        target.lable3 = null;
        target.tvType1 = null;
        target.tvType2 = null;
        target.tvDownNum = null;
        target.tvSize = null;
        target.RecyclerViewPic = null;
        target.btnDowm = null;
        target.gameTabView = null;
        target.gamePager = null;
        target.btnTopDown = null;
        target.btnDowmProgress = null;
        target.tvGameFen = null;
        target.tvTopName = null;
        target.layoutTop2 = null;
        target.btnFanli = null;
        target.btnDaijinquan = null;
        target.imgCollect = null;
        target.llLayoutDown = null;
        target.btnWeiDuan = null;
        target.shu1 = null;
        target.shu2 = null;
        target.rlMain = null;

        // Listeners are removed through the stored views, since the matching activity fields were
        // nulled above; each stored field is then dropped as well.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnCollectView.setOnClickListener(null);
        btnCollectView = null;
        btnDowmView.setOnClickListener(null);
        btnDowmView = null;
        btnTopDownView.setOnClickListener(null);
        btnTopDownView = null;
        btnDowmProgressView.setOnClickListener(null);
        btnDowmProgressView = null;
        btnFanliView.setOnClickListener(null);
        btnFanliView = null;
        btnDaijinquanView.setOnClickListener(null);
        btnDaijinquanView = null;
        btnWeiDuanView.setOnClickListener(null);
        btnWeiDuanView = null;
    }
}
