/*
 * Connects a HomeClassGameFragment to the views of an inflated layout. The constructor looks up
 * each required view by id inside source, casts it into the matching field of the target, and
 * gives nine clickable views a debouncing listener that forwards to target.onViewClicked. It keeps
 * its own references to those nine views so that unbind can detach their listeners later. unbind
 * may run only once after construction: it nulls the target's view fields and listeners, and a
 * second call throws.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.ui.view.HomeTopTtitleView;
import com.cyrovel.gamebox.ui.view.TopLabelTextView;

public class HomeClassGameFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled at the start of unbind; a null value is how unbind detects
     * that bindings were already cleared.
     */
    public HomeClassGameFragment target;
    /**
     * Raw views that received click listeners, held only so unbind can call
     * setOnClickListener(null) on each one.
     */
    public View viewBtnTuijian;
    public View viewBtnServer;
    public View viewBtnRacking;
    public View viewBtnZhekou;
    public View viewBtnSreach;
    public View viewBtnClass;
    public View viewBtnGift;
    public View viewLayoutChildSearch;
    /**
     * Unlike the other eight, this view has no matching field in the target; it is kept here
     * purely for listener removal.
     */
    public View viewBtnDown;

    /**
     * Must run on the UI thread and before the target touches any bound field, because every field
     * is assigned here. A missing id or a wrong view type makes the Butter Knife lookup fail
     * during construction, so the layout and the target's field types must stay in step.
     */
    @UiThread
    public HomeClassGameFragment_ViewBinding(final HomeClassGameFragment target, View source) {
        this.target = target;
        // The description string is used only to build the error message when btn_tuijian is
        // absent from source.
        View view = Utils.findRequiredView(source, R.id.btn_tuijian, "field 'btnTuijian' and method 'onViewClicked'");
        // castView checks that the view found is a RelativeLayout; if the layout uses another
        // type, binding fails here.
        target.btnTuijian = Utils.castView(view, R.id.btn_tuijian, "field 'btnTuijian'", RelativeLayout.class);
        this.viewBtnTuijian = view;
        // The Butter Knife debouncing listener collapses rapid repeat taps before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine listeners call the same method with the clicked view, so the target has
                // to tell the buttons apart by view id.
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.btn_server, "field 'btnServer' and method 'onViewClicked'");
        target.btnServer = Utils.castView(view2, R.id.btn_server, "field 'btnServer'", RelativeLayout.class);
        this.viewBtnServer = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.btn_racking, "field 'btnRacking' and method 'onViewClicked'");
        target.btnRacking = Utils.castView(view3, R.id.btn_racking, "field 'btnRacking'", RelativeLayout.class);
        this.viewBtnRacking = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.btn_zhekou, "field 'btnZhekou' and method 'onViewClicked'");
        target.btnZhekou = Utils.castView(view4, R.id.btn_zhekou, "field 'btnZhekou'", RelativeLayout.class);
        this.viewBtnZhekou = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.btn_sreach, "field 'btnSreach' and method 'onViewClicked'");
        target.btnSreach = Utils.castView(view5, R.id.btn_sreach, "field 'btnSreach'", RelativeLayout.class);
        this.viewBtnSreach = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that have no click handler use findRequiredViewAsType, which does the lookup and
        // the cast in one call. No local reference is kept because there is no listener to remove.
        target.gamePager = Utils.findRequiredViewAsType(source, R.id.game_pager, "field 'gamePager'", ViewPager.class);
        target.tvTuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tvTuijian'", TopLabelTextView.class);
        target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TopLabelTextView.class);
        target.tvRacking = Utils.findRequiredViewAsType(source, R.id.tv_racking, "field 'tvRacking'", TopLabelTextView.class);
        target.tvZhekou = Utils.findRequiredViewAsType(source, R.id.tv_zhekou, "field 'tvZhekou'", TopLabelTextView.class);
        View view6 = Utils.findRequiredView(source, R.id.btn_classification, "field 'btnClass' and method 'onViewClicked'");
        target.btnClass = Utils.castView(view6, R.id.btn_classification, "field 'btnClass'", RelativeLayout.class);
        this.viewBtnClass = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClass'", TopLabelTextView.class);
        View view7 = Utils.findRequiredView(source, R.id.btn_gift, "field 'btnGift' and method 'onViewClicked'");
        target.btnGift = Utils.castView(view7, R.id.btn_gift, "field 'btnGift'", RelativeLayout.class);
        this.viewBtnGift = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TopLabelTextView.class);
        target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
        View view8 = Utils.findRequiredView(source, R.id.layout_child_search, "field 'layoutChildSearch' and method 'onViewClicked'");
        target.layoutChildSearch = Utils.castView(view8, R.id.layout_child_search, "field 'layoutChildSearch'", RelativeLayout.class);
        this.viewLayoutChildSearch = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", HomeTopTtitleView.class);
        target.topScrollew = Utils.findRequiredViewAsType(source, R.id.topView_scrollew, "field 'topScrollew'", HorizontalScrollView.class);
        target.tv_game = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'tv_game'", TopLabelTextView.class);
        target.tv_h5 = Utils.findRequiredViewAsType(source, R.id.tv_h5, "field 'tv_h5'", TopLabelTextView.class);
        // btn_down gets a click handler but no field, so its description names only the method.
        View view9 = Utils.findRequiredView(source, R.id.btn_down, "method 'onViewClicked'");
        this.viewBtnDown = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override this must call super so the fields and listeners below are still
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeClassGameFragment target = this.target;
        // Calling unbind twice is an error, not a no-op.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so even if a later step fails, a repeat call still sees
        // null and throws.
        this.target = null;
        // Every field the constructor assigned on the target is reset, which releases the view
        // hierarchy from the fragment.
        target.btnTuijian = null;
        target.btnServer = null;
        target.btnRacking = null;
        target.btnZhekou = null;
        target.btnSreach = null;
        target.gamePager = null;
        target.tvTuijian = null;
        target.tvServer = null;
        target.tvRacking = null;
        target.tvZhekou = null;
        target.btnClass = null;
        target.tvClass = null;
        target.btnGift = null;
        target.tvGift = null;
        target.imgLine = null;
        target.layoutChildSearch = null;
        target.layoutTitle = null;
        target.topScrollew = null;
        target.tv_game = null;
        target.tv_h5 = null;
        // Listeners are detached before the references are dropped; otherwise a late click could
        // still call onViewClicked on a target whose view fields are now null.
        this.viewBtnTuijian.setOnClickListener(null);
        this.viewBtnTuijian = null;
        this.viewBtnServer.setOnClickListener(null);
        this.viewBtnServer = null;
        this.viewBtnRacking.setOnClickListener(null);
        this.viewBtnRacking = null;
        this.viewBtnZhekou.setOnClickListener(null);
        this.viewBtnZhekou = null;
        this.viewBtnSreach.setOnClickListener(null);
        this.viewBtnSreach = null;
        this.viewBtnClass.setOnClickListener(null);
        this.viewBtnClass = null;
        this.viewBtnGift.setOnClickListener(null);
        this.viewBtnGift = null;
        this.viewLayoutChildSearch.setOnClickListener(null);
        this.viewLayoutChildSearch = null;
        // btn_down is handled like the others even though it never had a target field.
        this.viewBtnDown.setOnClickListener(null);
        this.viewBtnDown = null;
    }
}
