/*
 * Handles real-name verification with two states: layout1, a form for name and ID number, and
 * layout2, which shows the verified values masked. If the UserInfoBean passed under "bean" already
 * has both real_name and idcard, the form is skipped. Text watchers copy each field into realName
 * and idCard and enable btn1Next only while both are non-empty. Tapping it checks the lengths,
 * then submitAuthentication posts both values and switches to layout2 on success.
 */
package com.cyrovel.gamebox.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.bean.UserInfoBean;

import unnamed.ApiUrl;
import unnamed.ResponseCallback2;
import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.PostRequest;
import unnamed.AppHelper;
import unnamed.LogUtils;

/**
 * ================================================
 * 描    述：实名认证
 * ================================================
 */
public class AuthenticationActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.img_1_ico_name)
    public ImageView img1IcoName;
    @BindView(R.id.edt_1_name)
    public EditText edt1Name;
    @BindView(R.id.img_1_ico_idcard)
    public ImageView img1IcoIdcard;
    @BindView(R.id.edt_1_idcard)
    public EditText edt1Idcard;
    @BindView(R.id.btn_1_next)
    public TextView btn1Next;
    @BindView(R.id.layout_1)
    public LinearLayout layout1;

    @BindView(R.id.tv_2_name)
    public TextView tv2Name;
    @BindView(R.id.tv_2_idcard)
    public TextView tv2Idcard;
    @BindView(R.id.btn_2_next)
    public TextView btn2Next;
    @BindView(R.id.layout_2)
    public LinearLayout layout2;
    /**
     * Set only by the text watchers, so each stays null until its field is first edited.
     */
    public String realName;
    public String idCard;
    public UserInfoBean userInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_authentication);
        ActivityHelper.init(this);
        ButterKnife.bind(this); //绑定到butterknife

        userInfo = (UserInfoBean) getIntent().getSerializableExtra("bean");
        // Both values must be non-empty to show the verified state; if either is missing, the form
        // is shown.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getReal_name())&&!TextUtils.isEmpty(userInfo.getIdcard())) {
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);
            tv2Name.setText("姓名：" + AppHelper.maskFirstChars(userInfo.getReal_name()));
            tv2Idcard.setText("身份证号：" + AppHelper.maskName(userInfo.getIdcard()));
        } else {
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.GONE);
        }
        // The caps 25 and 18 match the longest name named in the length toast and the longer ID
        // length accepted in onViewClicked.
        AppHelper.limitInput(edt1Name, 25);
        AppHelper.limitInput(edt1Idcard, 18);
        edt1Name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is updated before the checks, so the combined test below sees this
                // edit together with the ID value last stored by the other watcher.
                realName = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    //未输入任何内容
                    img1IcoName.setBackground(getResources().getDrawable(R.mipmap.login_ico_input_n));
                    btn1Next.setEnabled(false);
                    btn1Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                } else {
                    //已输入内容
                    img1IcoName.setBackground(getResources().getDrawable(R.mipmap.login_ico_input_s));
                    // realName is known to be non-empty here, so in effect this tests whether an
                    // ID has been entered.
                    if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(idCard)) {
                        btn1Next.setEnabled(false);
                        btn1Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                    } else {
                        btn1Next.setEnabled(true);
                        btn1Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    }

                }
            }
        });

        edt1Idcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This mirrors the name watcher: store first, then decide the button state from
                // both stored values.
                idCard = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    //未输入任何内容
                    img1IcoIdcard.setBackground(getResources().getDrawable(R.mipmap.login_ico_idcard_n));
                    btn1Next.setEnabled(false);
                    btn1Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                } else {
                    //已输入内容
                    img1IcoIdcard.setBackground(getResources().getDrawable(R.mipmap.login_ico_idcard_s));
                    // idCard is non-empty here, so in effect this tests whether a name has been
                    // entered.
                    if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(idCard)) {
                        btn1Next.setEnabled(false);
                        btn1Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                    } else {
                        btn1Next.setEnabled(true);
                        btn1Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    }
                }
            }
        });

    }

    @OnClick({R.id.btn_back, R.id.btn_1_next, R.id.btn_2_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // The button in the verified state only closes the screen.
            case R.id.btn_2_next:
                finish();
                break;
            case R.id.btn_1_next:
                //下一步实名认证
                if (realName.length() < 2) {
                    AppHelper.showToast("姓名长度需要在2-25个字符之间");
                    return;
                }
                if (idCard.length() != 18 && idCard.length() != 15) {
                    AppHelper.showToast("证件号码错误");
                    return;
                }
                submitAuthentication(realName, idCard);
                break;
        }

    }

    /**
     * Shows the loading dialog and posts real_name and idcard tagged with this activity. Both
     * callbacks dismiss the dialog. On success, the form is swapped for the masked values.
     */
    public final void submitAuthentication(String realName, String idCard) {
        AppHelper.showLoadingDialog(AuthenticationActivity.this);//显示等待框，提示正在加载中
        PostRequest<ApiResponse<Object>> params = HttpClient.post(ApiUrl.REAL_NAME_AUTH)
                .tag(this)
                .params("real_name", realName)
                .params("idcard", idCard);
        params.execute(new ResponseCallback2<ApiResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<Object>> t) {
                AppHelper.dismissLoadingDialog();
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);
                // The parameter hides the field of the same name, so the field is reached through
                // AuthenticationActivity.this.
                tv2Name.setText("姓名：" + AppHelper.maskFirstChars(AuthenticationActivity.this.realName));
                tv2Idcard.setText("身份证号：" + AppHelper.maskName(idCard));
            }

            @Override
            public void onError(HttpResponse<ApiResponse<Object>> t) {
                AppHelper.dismissLoadingDialog();
                // A failed response with no exception attached closes the dialog silently, with no
                // toast.
                if (t.getException() != null) {
                    LogUtils.log("认证失败", AppHelper.getErrorMessage(t));
                    AppHelper.showToast(AppHelper.getErrorMessage(t));
                }
            }
        });
    }
}
