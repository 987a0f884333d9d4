/*
 * Looks up every AuthenticationActivity view field by id under source and casts each to its
 * declared type. It attaches debouncing click listeners to btn_back, btn_1_next and btn_2_next,
 * which pass the clicked view to onViewClicked so that method can switch on its id. The three
 * clickable views are kept in fields so unbind can detach their listeners. unbind clears target
 * first, so a second call throws IllegalStateException; it then nulls every bound field and
 * listener reference.
 */
package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
    public AuthenticationActivity target;
    /**
     * These hold the clickable views whose listeners unbind must remove, so they have to stay set
     * until then.
     */
    public View backView;
    public View next1View;
    public View next2View;

    @UiThread
    public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from source; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        backView = view;
        // ButterKnife's debouncing listener ignores a click that follows another very quickly, so
        // a fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is forwarded because onViewClicked handles all three buttons by
                // switching on its id.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        target.img1IcoName = Utils.findRequiredViewAsType(source, R.id.img_1_ico_name, "field 'img1IcoName'", ImageView.class);
        target.edt1Name = Utils.findRequiredViewAsType(source, R.id.edt_1_name, "field 'edt1Name'", EditText.class);
        target.img1IcoIdcard = Utils.findRequiredViewAsType(source, R.id.img_1_ico_idcard, "field 'img1IcoIdcard'", ImageView.class);
        target.edt1Idcard = Utils.findRequiredViewAsType(source, R.id.edt_1_idcard, "field 'edt1Idcard'", EditText.class);
        // The same pattern as the back button: look up, cast, keep for unbind, attach the
        // forwarding listener.
        view = Utils.findRequiredView(source, R.id.btn_1_next, "field 'btn1Next' and method 'onViewClicked'");
        target.btn1Next = Utils.castView(view, R.id.btn_1_next, "field 'btn1Next'", TextView.class);
        next1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", LinearLayout.class);

        target.tv2Name = Utils.findRequiredViewAsType(source, R.id.tv_2_name, "field 'tv2Name'", TextView.class);
        target.tv2Idcard = Utils.findRequiredViewAsType(source, R.id.tv_2_idcard, "field 'tv2Idcard'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_2_next, "field 'btn2Next' and method 'onViewClicked'");
        target.btn2Next = Utils.castView(view, R.id.btn_2_next, "field 'btn2Next'", TextView.class);
        next2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout2'", LinearLayout.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        AuthenticationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a repeated unbind fail fast rather than touch
        // nulled views.
        this.target = null;

        target.btnBack = null;
        target.tvTitle = null;
        target.img1IcoName = null;
        target.edt1Name = null;
        target.img1IcoIdcard = null;
        target.edt1Idcard = null;
        target.btn1Next = null;
        target.layout1 = null;
        target.tv2Name = null;
        target.tv2Idcard = null;
        target.btn2Next = null;
        target.layout2 = null;
        // The listeners are detached and the views dropped so the bindings no longer refer to the
        // activity's views.
        backView.setOnClickListener(null);
        backView = null;
        next1View.setOnClickListener(null);
        next1View = null;
        next2View.setOnClickListener(null);
        next2View = null;
    }
}
