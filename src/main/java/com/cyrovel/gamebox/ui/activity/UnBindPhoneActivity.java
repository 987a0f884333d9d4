/*
 * Runs a two-step screen where the user proves control of the currently bound phone number before
 * going on to bind a new one. Step 1 shows the masked number from the launching intent. Its next
 * button requests a code; while a resend countdown is still running, it goes straight to step 2
 * without sending. A successful send switches to step 2 and starts a 60-second countdown on the
 * resend text, and a confirmed code opens BindPhoneActivity and closes this screen. The click
 * handler, back handling and network callbacks share the step, phone, code and timer fields.
 */
package com.cyrovel.gamebox.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.base.BaseActivity;
import com.jyn.vcview.VerificationCodeView;

import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.AppStateUtil;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.ResponseCallback2;

public class UnBindPhoneActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_1_phone)
    public TextView tv1Phone;
    @BindView(R.id.btn_1_next)
    public TextView btn1Next;
    @BindView(R.id.layout_1)
    public LinearLayout layout1;
    @BindView(R.id.tv_2_phone)
    public TextView tv2Phone;
    @BindView(R.id.tv_2_time)
    public TextView tv2Time;
    @BindView(R.id.verificationCodeView)
    public VerificationCodeView verificationCodeView;
    @BindView(R.id.layout_2)
    public LinearLayout layout2;
    @BindView(R.id.btn_2_next)
    public TextView btn2Next;

    // 1: showing the bound phone, 2: entering the verification code
    public int step = 1;
    /**
     * Last complete code from the code view, set only in onComplete; later edits leave it
     * unchanged but disable confirm.
     */
    public String code;
    /**
     * Bound number read once from the "bind_phone" extra; both requests send it unmasked, and the
     * screen shows it only through maskPhone.
     */
    public String phone;
    /**
     * Running countdown, or null; the step-1 button uses it to choose between sending a code and
     * just showing step 2.
     */
    public CountDownTimer timer;

    @Override
    public void onBackPressed() {
        // When the shared back handler reports that it consumed the press, nothing else happens.
        if (AppStateUtil.handleBackPressed(this)) {
            return;
        }
        // Back from step 2 returns to step 1 and leaves the countdown running, so pressing next
        // again within the 60 seconds shows step 2 without a new send.
        if (step == 2) {
            tvTitle.setText("绑定手机号");
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.GONE);
            step = 1;
            // Hides the keyboard the code view may have raised, since its layout is now hidden.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(verificationCodeView.getWindowToken(), 0);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching tv2Time once the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_un_bind_phone);
        ActivityHelper.init(this);
        // Bound fields are null until this call, so the lines after it depend on this order.
        ButterKnife.bind(this);
        tvTitle.setText("绑定手机号");
        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.GONE);

        Intent intent = getIntent();
        // Read once here; every later send and check uses this value.
        phone = intent.getStringExtra("bind_phone");
        tv1Phone.setText("您绑定的手机号：" + AppHelper.maskPhone(phone));

        // Confirm starts disabled with the unselected background until a complete code is
        // reported.
        btn2Next.setEnabled(false);
        btn2Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
        verificationCodeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {

            @Override
            public void onComplete(View view, String content) {
                // A full code enables confirm, switches to the selected background and stores the
                // code.
                btn2Next.setEnabled(true);
                btn2Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                code = content;
            }

            @Override
            public void onTextChange(View view, String content) {
                // Any text change disables confirm again; code keeps its previous complete value.
                btn2Next.setEnabled(false);
                btn2Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));

            }
        });
    }

    /**
     * One handler serves all four click targets and picks the action by view id.
     */
    @OnClick({R.id.btn_back, R.id.btn_1_next, R.id.btn_2_next, R.id.tv_2_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                if (step == 2) {
                    tvTitle.setText("绑定手机号");
                    layout1.setVisibility(View.VISIBLE);
                    layout2.setVisibility(View.GONE);
                    step = 1;
                    InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm1.hideSoftInputFromWindow(verificationCodeView.getWindowToken(), 0);
                } else {
                    finish();
                }
                break;
            case R.id.btn_1_next:
                // With no countdown, a new code is requested. With one running, step 2 is shown
                // without a request, and tv2Phone still holds the label set by the earlier
                // successful send.
                if (timer == null) {
                    sendCode(phone);
                } else {
                    tvTitle.setText("验证原手机");
                    layout1.setVisibility(View.GONE);
                    layout2.setVisibility(View.VISIBLE);
                    step = 2;
                }
                break;
            case R.id.btn_2_next:
                // Sends the last completed code; the button is enabled only after onComplete.
                verifyCode(phone, code);
                break;
            case R.id.tv_2_time:
                // tv2Time is disabled while counting, so a click normally comes after onFinish; a
                // timer still set is cancelled and finished by hand to restore the text and clear
                // timer before resending.
                if (timer != null) {
                    timer.cancel();
                    timer.onFinish();
                    timer = null;
                }
                sendCode(phone);
                break;
        }
    }

    /**
     * Posts the number to the send-code endpoint behind a loading dialog; the parameter shadows
     * the field, so the success callback reads the field for the label.
     */
    public final void sendCode(String phone) {
        AppHelper.showLoadingDialog(this);
        HttpClient.post(ApiUrl.SEND_SMS_CODE)
                .tag(this)
                .params("phone", phone)
                .params("reg", "3")
                .execute(new ResponseCallback2<ApiResponse<Object>>() {

                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                        AppHelper.dismissLoadingDialog();
                        AppHelper.showToast("验证码发放成功，请注意查收");
                        tvTitle.setText("验证原手机");
                        layout1.setVisibility(View.GONE);
                        layout2.setVisibility(View.VISIBLE);
                        step = 2;
                        tv2Phone.setText("验证码发送至：" + AppHelper.maskPhone(UnBindPhoneActivity.this.phone));
                        // Runs after the switch to step 2, and returns at once if a timer already
                        // exists.
                        startCountDown(tv2Time);
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<Object>> response) {
                        AppHelper.dismissLoadingDialog();
                        // An error with no exception is neither logged nor shown; only the dialog
                        // is dismissed.
                        if (response.getException() != null) {
                            LogUtils.error("发送邮箱验证码失败", AppHelper.getErrorMessage(response));
                            AppHelper.showToast(AppHelper.getErrorMessage(response));
                        }
                    }
                });
    }

    /**
     * Checks the code for the number with is_bind "0". On success it opens BindPhoneActivity and
     * finishes, so back from there skips this screen.
     */
    public final void verifyCode(String phone, String code) {
        AppHelper.showLoadingDialog(this);
        HttpClient.post(ApiUrl.CHECK_SMS_CODE)
                .tag(this)
                .params("phone", phone)
                .params("code", code)
                .params("is_bind", "0")
                .execute(new ResponseCallback2<ApiResponse<Object>>() {

                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                        AppHelper.dismissLoadingDialog();
                        startActivity(new Intent(UnBindPhoneActivity.this, BindPhoneActivity.class));
                        finish();
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<Object>> response) {
                        AppHelper.dismissLoadingDialog();
                        if (response.getException() != null) {
                            LogUtils.error("检验验证码失败", AppHelper.getErrorMessage(response));
                            AppHelper.showToast(AppHelper.getErrorMessage(response));
                        }
                    }
                });
    }

    /**
     * Starts a 60-second countdown that ticks each second on textView, keeping it disabled until
     * onFinish; it does nothing while a timer exists.
     */
    public final void startCountDown(final TextView textView) {
        if (timer != null) return;
        textView.setEnabled(false);
        timer = new CountDownTimer(60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated: 9800 ms gives 9.
                long str = millisUntilFinished / 1000;
                SpannableStringBuilder ssb = new SpannableStringBuilder(str + "s");
                // colour the seconds number together with the trailing "s"
                if (String.valueOf(str).length() > 1) {
                    // The span end matches the text length: "45s" needs 0..3 and "7s" needs 0..2.
                    // Within 60 seconds the count has at most two digits.
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else {
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                textView.setText(ssb);
            }

            public void onFinish() {
                // Restores the resend prompt in the accent colour and re-enables the view; setting
                // timer to null lets the step-1 button send a new code again.
                textView.setTextColor(Color.parseColor("#2089FE"));
                textView.setText("重发验证码");
                textView.setEnabled(true);
                timer = null;
            }
        }.start();
    }
}
