package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

/**
 * Binds the five views of RetrievePasswordCheckAccountActivity and sends clicks on back, next and
 * delete to onViewClicked. Those three views are stored so unbind can remove their listeners.
 */
public class RetrievePasswordCheckAccountActivity_ViewBinding implements Unbinder {
    public RetrievePasswordCheckAccountActivity target;

    public View btnBackView;
    public View btnNextView;
    public View btnDelateView;

    @UiThread
    public RetrievePasswordCheckAccountActivity_ViewBinding(final RetrievePasswordCheckAccountActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no such id; the text only feeds the error message.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        btnBackView = view;
        // The debouncing listener ignores a rapid repeat click, so checkAccount is not started
        // twice by one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgIcoAccount = Utils.findRequiredViewAsType(source, R.id.img_ico_account, "field 'imgIcoAccount'", ImageView.class);
        target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delate, "field 'btnDelate' and method 'onViewClicked'");
        target.btnDelate = Utils.castView(view, R.id.btn_delate, "field 'btnDelate'", ImageView.class);
        btnDelateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RetrievePasswordCheckAccountActivity target = this.target;
        // Unbinding is allowed once; a repeat throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.imgIcoAccount = null;
        target.edtAccount = null;
        target.btnNext = null;
        target.btnDelate = null;

        // The listeners capture the activity, so they are removed to release it.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        btnDelateView.setOnClickListener(null);
        btnDelateView = null;
    }
}
