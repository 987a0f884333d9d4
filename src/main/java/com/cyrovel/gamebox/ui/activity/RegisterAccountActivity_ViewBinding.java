/*
 * Connects RegisterAccountActivity to its layout. The constructor looks up every view by id in the
 * given root, casts it into the matching field of the target, and routes clicks on the back, next
 * and to-phone views into target.onViewClicked. Those three views are also kept in fields here so
 * that unbind can remove their listeners later. unbind clears the target's view fields and the
 * listeners, and a second call throws.
 */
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

public class RegisterAccountActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which uses it to detect a repeated call.
     */
    public RegisterAccountActivity target;

    //注册按钮 链接到手机号注册
    public View toPhoneView;
    //下一步
    public View nextView;
    //导航条上的返回键 返回上一层
    public View backView;

    @UiThread
    public RegisterAccountActivity_ViewBinding(final RegisterAccountActivity target, View source) {
        this.target = target;
        //查找资源 绑定控件
        //导航条
        View view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        //在xml中findViewBy...改为：找到“R.id.btn_back”，并且设置为target的btnBack属性，类型是RelativeLayout
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        backView = view;
        //设置监听 调用onViewClicked
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        //“账号”输入框 icon和edit的EditText
        target.imgIcoAccount = Utils.findRequiredViewAsType(source, R.id.img_ico_account, "field 'imgIcoAccount'", ImageView.class);
        target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
        //“密码”输入框 icon和edit的EditText
        target.imgIcoPassword = Utils.findRequiredViewAsType(source, R.id.img_ico_password, "field 'imgIcoPassword'", ImageView.class);
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
        //“确认密码”输入框 icon和edit的EditText
        target.imgIcoPasswordAgn = Utils.findRequiredViewAsType(source, R.id.img_ico_password_agn, "field 'imgIcoPasswordAgn'", ImageView.class);
        target.edtPasswordAgn = Utils.findRequiredViewAsType(source, R.id.edt_password_agn, "field 'edtPasswordAgn'", EditText.class);
        //下一步 注册按钮
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        //注册按钮 链接到手机号注册
        view = Utils.findRequiredView(source, R.id.btn_to_phone, "field 'btnToPhone' and method 'onViewClicked'");
        target.btnToPhone = Utils.castView(view, R.id.btn_to_phone, "field 'btnToPhone'", TextView.class);
        toPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        //注册协议和隐私条例
        target.btnYinsi = Utils.findRequiredViewAsType(source, R.id.btn_tv_yinsi, "field 'btnYinsi'", TextView.class);
        target.btnAgreement = Utils.findRequiredViewAsType(source, R.id.btn_tv_agreement, "field 'btnAgreement'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterAccountActivity target = this.target;
        // Reading and clearing target first means a second call fails here before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.imgIcoAccount = null;
        target.edtAccount = null;
        target.imgIcoPassword = null;
        target.edtPassword = null;
        target.imgIcoPasswordAgn = null;
        target.edtPasswordAgn = null;
        target.btnNext = null;
        target.btnToPhone = null;
        target.btnYinsi = null;
        target.btnAgreement = null;

        // Removing the listeners drops their references to the target, and clearing the stored
        // views means this object no longer holds the layout.
        backView.setOnClickListener(null);
        backView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        toPhoneView.setOnClickListener(null);
        toPhoneView = null;
    }
}
