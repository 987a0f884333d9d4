/*
 * Runs a two-step screen where the user proves control of the currently bound email before going
 * on to bind a new one. Step 1 shows the masked address from the launching intent, and its next
 * button asks the server to send a code. A successful send switches to step 2 and starts a
 * 60-second resend countdown on the timer text. In step 2 the confirm button is enabled only once
 * the code view reports a full code, and a confirmed code opens BindMailActivity and closes this
 * screen. The click handler, back handling and network callbacks share the step, mail, code and
 * timer fields.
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

public class UnBindMailActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_1_mail)
    public TextView tv1Mail;
    @BindView(R.id.btn_1_next)
    public TextView btn1Next;
    @BindView(R.id.layout_1)
    public LinearLayout layout1;
    @BindView(R.id.tv_2_mail)
    public TextView tv2Mail;
    @BindView(R.id.tv_2_time)
    public TextView tv2Time;
    @BindView(R.id.verificationCodeView)
    public VerificationCodeView verificationCodeView;
    @BindView(R.id.btn_2_next)
    public TextView btn2Next;
    @BindView(R.id.layout_2)
    public LinearLayout layout2;

    // 1: showing the bound mail, 2: entering the verification code
    public int step = 1;
    /**
     * Last complete code from the code view, set only in onComplete; it keeps its earlier value
     * after later edits, while confirm stays disabled until the next onComplete.
     */
    public String code;
    /**
     * Bound address read once from the "bind_mail" extra; both requests send it unmasked, and the
     * screen shows it only through maskEmail.
     */
    public String mail;
    /**
     * Running resend countdown, or null when none runs; onFinish, the resend handler and onDestroy
     * set it back to null.
     */
    public CountDownTimer timer;

    @Override
    public void onBackPressed() {
        // When the shared back handler reports that it consumed the press, neither the step switch
        // nor finish runs.
        if (AppStateUtil.handleBackPressed(this)) {
            return;
        }
        // Back from step 2 returns to step 1 instead of leaving, and a running countdown keeps
        // going.
        if (step == 2) {
            tvTitle.setText("绑定邮箱");
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.GONE);
            step = 1;
            // Hides the keyboard the code view may have raised, since its layout is now gone.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(verificationCodeView.getWindowToken(), 0);
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_un_bind_mail);
        ActivityHelper.init(this);
        // Bound fields are null until this call, so every later line that uses them depends on
        // this order.
        ButterKnife.bind(this);
        tvTitle.setText("绑定邮箱");
        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.GONE);

        Intent intent = getIntent();
        // Read once here; every later send and check uses this same value.
        mail = intent.getStringExtra("bind_mail");
        tv1Mail.setText("您绑定的邮箱：" + AppHelper.maskEmail(mail));

        // Confirm starts disabled with the unselected background until the code view reports a
        // complete code.
        btn2Next.setEnabled(false);
        btn2Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
        verificationCodeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {

            @Override
            public void onComplete(View view, String content) {
                // A full code enables confirm, switches to the selected background and stores the
                // code for verifyCode.
                btn2Next.setEnabled(true);
                btn2Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                code = content;
            }

            @Override
            public void onTextChange(View view, String content) {
                // Any text change disables confirm again, but code is left holding the previous
                // complete value.
                btn2Next.setEnabled(false);
                btn2Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));

            }
        });
    }

    /**
     * One handler serves all four click targets and picks the action by view id.
     */
    @OnClick({R.id.btn_back, R.id.btn_1_next, R.id.tv_2_time, R.id.btn_2_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                if (step == 2) {
                    tvTitle.setText("绑定邮箱");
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
                // While a countdown runs this button does nothing, so a code can be requested here
                // only after the 60 seconds end or after a resend resets the timer.
                if (timer == null) {
                    sendCode(mail);
                }
                break;
            case R.id.btn_2_next:
                // Sends the last completed code; the button is enabled only after onComplete.
                verifyCode(mail, code);
                break;
            case R.id.tv_2_time:
                // tv2Time is disabled during a countdown, so a click normally comes after
                // onFinish; if a timer is still set, it is cancelled and onFinish is called by
                // hand to restore the text and clear timer before the new send.
                if (timer != null) {
                    timer.cancel();
                    timer.onFinish();
                    timer = null;
                }
                sendCode(mail);
                break;
        }
    }

    /**
     * Posts the address to the send-code endpoint behind a loading dialog. On success it moves to
     * step 2 and starts the countdown. The parameter shadows the field, so the success callback
     * reads the field explicitly for the masked label.
     */
    public final void sendCode(String mail) {
        AppHelper.showLoadingDialog(this);
        HttpClient.post(ApiUrl.SEND_EMAIL_CODE)
                .tag(this)
                .params("email", mail)
                .params("reg", "3")
                .execute(new ResponseCallback2<ApiResponse<Object>>() {

                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                        AppHelper.dismissLoadingDialog();
                        AppHelper.showToast("验证码发放成功，请注意查收");
                        // startCountDown returns at once if a timer already exists, so a repeated
                        // success does not restart the count.
                        startCountDown(tv2Time);
                        tvTitle.setText("验证邮箱");
                        layout1.setVisibility(View.GONE);
                        layout2.setVisibility(View.VISIBLE);
                        tv2Mail.setText("验证码发送至：" + AppHelper.maskEmail(UnBindMailActivity.this.mail));
                        step = 2;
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
     * Checks the code for the address with is_bind "0". On success it opens BindMailActivity and
     * finishes, so back from there does not return to this screen.
     */
    public final void verifyCode(String mail, String code) {
        AppHelper.showLoadingDialog(this);
        HttpClient.post(ApiUrl.CHECK_MAIL_CODE)
                .tag(this)
                .params("email", mail)
                .params("code", code)
                .params("is_bind", "0")
                .execute(new ResponseCallback2<ApiResponse<Object>>() {

                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                        AppHelper.dismissLoadingDialog();
                        startActivity(new Intent(UnBindMailActivity.this, BindMailActivity.class));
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

    @Override
    public void onDestroy() {
        // Cancelling stops onTick and onFinish from writing to tv2Time after the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * Starts a 60-second countdown that ticks each second on textView and keeps the view disabled
     * until onFinish; it does nothing while a timer exists.
     */
    public final void startCountDown(final TextView textView) {
        if (timer != null) return;
        textView.setEnabled(false);
        timer = new CountDownTimer(60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated: 45300 ms gives 45.
                long str = millisUntilFinished / 1000;
                SpannableStringBuilder ssb = new SpannableStringBuilder(str + "s");
                // colour the seconds number together with the trailing "s"
                if (String.valueOf(str).length() > 1) {
                    // The span end matches the text length: "45s" has three characters, so 0..3
                    // covers it, and "7s" has two, so 0..2 does. With a 60-second total the count
                    // never has more than two digits.
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else {
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                textView.setText(ssb);
            }

            public void onFinish() {
                // Restores the resend prompt in the accent colour and re-enables the view; setting
                // timer to null lets the step-1 button and startCountDown act again.
                textView.setTextColor(Color.parseColor("#2089FE"));
                textView.setText("重发验证码");
                textView.setEnabled(true);
                timer = null;
            }
        }.start();
    }
}
