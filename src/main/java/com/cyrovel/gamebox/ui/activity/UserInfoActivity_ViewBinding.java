/*
 * Binds the user-info screen's views from a root view into fields of a UserInfoActivity and routes
 * their clicks to its onViewClicked method. The constructor looks each view up by id and fails at
 * once when one is missing or of another type. It also keeps its own reference to every clickable
 * view. unbind clears the activity fields and detaches those click listeners through the kept
 * references; it must run only once, since a second call throws.
 */
package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.ui.view.NiceImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; null marks the binding as already
     * released.
     */
    public UserInfoActivity target;
    /**
     * Kept apart from the activity fields so that unbind can still reach these views to remove
     * their listeners after those fields are nulled.
     */
    public View viewBtnBack;
    public View viewBtnLoginout;
    public View viewBtnHeadIcon;
    public View viewBtnNickName;
    public View viewBtnAddress;
    public View viewBtnChangePassword;
    public View viewBtnAgreement;
    public View viewBtnYinsi;
    public View viewBtnCleanData;
    public View viewBtnUpdata;
    public View viewBtnChangePayPass;

    /**
     * Must run on the UI thread with a root that already holds the inflated layout; each lookup
     * throws if its id is absent.
     */
    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity userInfoActivity, View view) {
        this.target = userInfoActivity;
        // The description string goes into the exception message when the id is not found, naming
        // both the field and the handler that needed it.
        View backView = Utils.findRequiredView(view, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        // castView checks the found view against the given class and throws with the field
        // description if the layout declares another type.
        userInfoActivity.btnBack = Utils.castView(backView, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        this.viewBtnBack = backView;
        // The debouncing listener drops any further debounced click, on this view or another,
        // until the main thread has run its posted re-enable, so a quick double tap forwards only
        // once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every handler passes the tapped view itself, so onViewClicked must tell the
                // buttons apart by view id.
                userInfoActivity.onViewClicked(v);
            }
        });
        // btnLoginout is cast to TextView, not RelativeLayout like most rows, so its layout
        // element must be a TextView or a subclass.
        View loginoutView = Utils.findRequiredView(view, R.id.btn_loginout, "field 'btnLoginout' and method 'onViewClicked'");
        userInfoActivity.btnLoginout = Utils.castView(loginoutView, R.id.btn_loginout, "field 'btnLoginout'", TextView.class);
        this.viewBtnLoginout = loginoutView;
        loginoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                userInfoActivity.onViewClicked(v);
            }
        });
        // Display-only views use the one-step lookup that finds and casts together, and they get
        // no listener and no kept reference.
        userInfoActivity.tvAccount = Utils.findRequiredViewAsType(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
        // img_icon must be a NiceImageView in the layout; an ordinary ImageView fails the cast
        // check.
        userInfoActivity.imgIcon = Utils.findRequiredViewAsType(view, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
        // The same find, cast, keep and listen sequence repeats for each clickable row, and all
        // eleven kept views follow it.
        View headIconView = Utils.findRequiredView(view, R.id.btn_head_icon, "field 'btnHeadIcon' and method 'onViewClicked'");
        userInfoActivity.btnHeadIcon = Utils.castView(headIconView, R.id.btn_head_icon, "field 'btnHeadIcon'", RelativeLayout.class);
        this.viewBtnHeadIcon = headIconView;
        headIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                userInfoActivity.onViewClicked(v);
            }
        });
        userInfoActivity.tvNickname = Utils.findRequiredViewAsType(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        View nickNameView = Utils.findRequiredView(view, R.id.btn_nick_name, "field 'btnNickName' and method 'onViewClicked'");
        userInfoActivity.btnNickName = Utils.castView(nickNameView, R.id.btn_nick_name, "field 'btnNickName'", RelativeLayout.class);
        this.viewBtnNickName = nickNameView;
        nickNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                userInfoActivity.onViewClicked(v);
            }
        });
        // The layout ids are spelled btn_addrese and tv_no_addrese while the fields use Address,
        // so searching by field name will not find these ids.
        View addressView = Utils.findRequiredView(view, R.id.btn_addrese, "field 'btnAddress' and method 'onViewClicked'");
        userInfoActivity.btnAddress = Utils.castView(addressView, R.id.btn_addrese, "field 'btnAddress'", RelativeLayout.class);
        this.viewBtnAddress = addressView;
        addressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                userInfoActivity.onViewClicked(v);
            }
        });
        // tvNoAddress, like the phone, mail and real-name labels after it, is bound without any
        // listener; no text is set in this class.
        userInfoActivity.tvNoAddress = Utils.findRequiredViewAsType(view, R.id.tv_no_addrese, "field 'tvNoAddress'", TextView.class);
        userInfoActivity.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        userInfoActivity.tvMail = Utils.findRequiredViewAsType(view, R.id.tv_mail, "field 'tvMail'", TextView.class);
        userInfoActivity.tvRealname = Utils.findRequiredViewAsType(view, R.id.tv_realname, "field 'tvRealname'", TextView.class);
        View changePasswordView = Utils.findRequiredView(view, R.id.btn_change_password, "field 'btnChangePassword' and method 'onViewClicked'");
        userInfoActivity.btnChangePassword = Utils.castView(changePasswordView, R.id.btn_change_password, "field 'btnChangePassword'", RelativeLayout.class);
        this.viewBtnChangePassword = changePasswordView;
        changePasswordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                userInfoActivity.onViewClicked(v);
            }
        });
        // layoutUser is the only LinearLayout bound here; changing it to another group type in the
        // layout breaks the cast at bind time.
        userInfoActivity.layoutUser = Utils.findRequiredViewAsType(view, R.id.layout_user, "field 'layoutUser'", LinearLayout.class);
        // The bind-phone, bind-mail and authentication rows are bound without click listeners, so
        // this class routes no tap on them to onViewClicked.
        userInfoActivity.btnBindPhone = Utils.findRequiredViewAsType(view, R.id.btn_bind_phone, "field 'btnBindPhone'", RelativeLayout.class);
        userInfoActivity.btnBindMail = Utils.findRequiredViewAsType(view, R.id.btn_bind_mail, "field 'btnBindMail'", RelativeLayout.class);
        userInfoActivity.btnAuthentication = Utils.findRequiredViewAsType(view, R.id.btn_authentication, "field 'btnAuthentication'", RelativeLayout.class);
        userInfoActivity.tvCopyright = Utils.findRequiredViewAsType(view, R.id.tv_copyright, "field 'tvCopyright'", TextView.class);
        // The agreement entry and the btnYinsi entry after it are cast to TextView, yet both still
        // share the single onViewClicked handler.
        View agreementView = Utils.findRequiredView(view, R.id.btn_tv_agreement, "field 'btnAgreement' and method 'onViewClicked'");
        userInfoActivity.btnAgreement = Utils.castView(agreementView, R.id.btn_tv_agreement, "field 'btnAgreement'", TextView.class);
        this.viewBtnAgreement = agreementView;
        agreementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                userInfoActivity.onViewClicked(v);
            }
        });
        View yinsiView = Utils.findRequiredView(view, R.id.btn_tv_yinsi, "field 'btnYinsi' and method 'onViewClicked'");
        userInfoActivity.btnYinsi = Utils.castView(yinsiView, R.id.btn_tv_yinsi, "field 'btnYinsi'", TextView.class);
        this.viewBtnYinsi = yinsiView;
        yinsiView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                userInfoActivity.onViewClicked(v);
            }
        });
        userInfoActivity.tvData = Utils.findRequiredViewAsType(view, R.id.tv_data, "field 'tvData'", TextView.class);
        View cleanDataView = Utils.findRequiredView(view, R.id.btn_clean_data, "field 'btnCleanData' and method 'onViewClicked'");
        userInfoActivity.btnCleanData = Utils.castView(cleanDataView, R.id.btn_clean_data, "field 'btnCleanData'", RelativeLayout.class);
        this.viewBtnCleanData = cleanDataView;
        cleanDataView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                userInfoActivity.onViewClicked(v);
            }
        });
        // tvUpdata and the update row follow the same split: the label is only bound, while the
        // row gets a kept reference and a listener.
        userInfoActivity.tvUpdata = Utils.findRequiredViewAsType(view, R.id.tv_updata, "field 'tvUpdata'", TextView.class);
        View updataView = Utils.findRequiredView(view, R.id.btn_updata, "field 'btnUpdata' and method 'onViewClicked'");
        userInfoActivity.btnUpdata = Utils.castView(updataView, R.id.btn_updata, "field 'btnUpdata'", RelativeLayout.class);
        this.viewBtnUpdata = updataView;
        updataView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                userInfoActivity.onViewClicked(v);
            }
        });
        // btnUserQq, like the bind rows above, gets neither a listener nor a kept reference, so
        // unbind only nulls its field.
        userInfoActivity.tvQq = Utils.findRequiredViewAsType(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
        userInfoActivity.btnUserQq = Utils.findRequiredViewAsType(view, R.id.btn_user_qq, "field 'btnUserQq'", RelativeLayout.class);
        // The pay-password row is the last clickable view. A new clickable view needs a kept field
        // here and a matching listener removal in unbind.
        View changePayPassView = Utils.findRequiredView(view, R.id.btn_change_pay_password, "field 'btnChangePayPass' and method 'onViewClicked'");
        userInfoActivity.btnChangePayPass = Utils.castView(changePayPassView, R.id.btn_change_pay_password, "field 'btnChangePayPass'", RelativeLayout.class);
        this.viewBtnChangePayPass = changePayPassView;
        changePayPassView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                userInfoActivity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoActivity userInfoActivity = this.target;
        // A second call, or any call after the target was cleared, throws instead of silently
        // succeeding.
        if (userInfoActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else marks the binding released even if a later step
        // throws.
        this.target = null;
        // Every activity field the constructor assigned, twenty-seven in all, is nulled so the
        // activity stops holding the views.
        userInfoActivity.btnBack = null;
        userInfoActivity.btnLoginout = null;
        userInfoActivity.tvAccount = null;
        userInfoActivity.imgIcon = null;
        userInfoActivity.btnHeadIcon = null;
        userInfoActivity.tvNickname = null;
        userInfoActivity.btnNickName = null;
        userInfoActivity.btnAddress = null;
        userInfoActivity.tvNoAddress = null;
        userInfoActivity.tvPhone = null;
        userInfoActivity.tvMail = null;
        userInfoActivity.tvRealname = null;
        userInfoActivity.btnChangePassword = null;
        userInfoActivity.layoutUser = null;
        userInfoActivity.btnBindPhone = null;
        userInfoActivity.btnBindMail = null;
        userInfoActivity.btnAuthentication = null;
        userInfoActivity.tvCopyright = null;
        userInfoActivity.btnAgreement = null;
        userInfoActivity.btnYinsi = null;
        userInfoActivity.tvData = null;
        userInfoActivity.btnCleanData = null;
        userInfoActivity.tvUpdata = null;
        userInfoActivity.btnUpdata = null;
        userInfoActivity.tvQq = null;
        userInfoActivity.btnUserQq = null;
        userInfoActivity.btnChangePayPass = null;
        // Listeners are removed through the kept references because the activity fields are
        // already null; otherwise the views would keep the anonymous handlers, which hold the
        // activity.
        this.viewBtnBack.setOnClickListener(null);
        this.viewBtnBack = null;
        this.viewBtnLoginout.setOnClickListener(null);
        this.viewBtnLoginout = null;
        this.viewBtnHeadIcon.setOnClickListener(null);
        this.viewBtnHeadIcon = null;
        this.viewBtnNickName.setOnClickListener(null);
        this.viewBtnNickName = null;
        this.viewBtnAddress.setOnClickListener(null);
        this.viewBtnAddress = null;
        this.viewBtnChangePassword.setOnClickListener(null);
        this.viewBtnChangePassword = null;
        this.viewBtnAgreement.setOnClickListener(null);
        this.viewBtnAgreement = null;
        this.viewBtnYinsi.setOnClickListener(null);
        this.viewBtnYinsi = null;
        this.viewBtnCleanData.setOnClickListener(null);
        this.viewBtnCleanData = null;
        this.viewBtnUpdata.setOnClickListener(null);
        this.viewBtnUpdata = null;
        this.viewBtnChangePayPass.setOnClickListener(null);
        this.viewBtnChangePayPass = null;
    }
}
