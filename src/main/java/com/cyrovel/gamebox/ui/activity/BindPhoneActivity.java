/*
 * Runs a three-step phone binding flow on one screen by showing one of three layouts at a time,
 * with currentStep tracking which one is visible (1 phone entry, 2 code entry, 3 done). A valid
 * phone entry leads to sendVerifyCode, whose success switches to step 2, records lastPhone and
 * starts a 60-second resend countdown. A completed code leads to checkVerifyCode, whose success
 * switches to step 3. The countdown, lastPhone and currentStep are shared between the click
 * handler, the request callbacks and the back handling, so their order matters.
 */
package com.cyrovel.gamebox.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

/**
 * 绑定手机
 */
public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.img_1_ico_phone)
    public ImageView img1IcoPhone;
    @BindView(R.id.edt_1_phone)
    public EditText edt1Phone;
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
    @BindView(R.id.btn_2_next)
    public TextView btn2Next;
    @BindView(R.id.layout_2)
    public LinearLayout layout2;
    @BindView(R.id.btn_3_next)
    public TextView btn3Next;
    @BindView(R.id.layout_3)
    public LinearLayout layout3;
    public String phoneNumber; // 用户输入的注册手机号
    public String verifyCode; // 用户输入的短信验证码
    /**
     * Read by both back paths: only step 2 goes back to phone entry; steps 1 and 3 close the
     * screen.
     */
    public int currentStep = 1; // 默认第一步
    /**
     * Set only after a send succeeds (or when re-entering step 2 for the same number), so the next
     * button can tell whether the entered number already has a code.
     */
    public String lastPhone; // 上次发送验证码的手机号
    /**
     * Non-null means a countdown is running; startCountDown refuses to start another until this is
     * cleared.
     */
    public CountDownTimer countDownTimer; // 倒计时定时器

    /**
     * When AppStateUtil.handleBackPressed returns true, back does nothing here. Back from step 2
     * returns to phone entry; back from step 1 or step 3 closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (!AppStateUtil.handleBackPressed(this)) {
            if (currentStep == 2) {
                tvTitle.setText("输入手机");
                layout1.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                currentStep = 1;
            } else {
                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bind_phone);
        ActivityHelper.init(this);
        ButterKnife.bind(this);

        tvTitle.setText("输入手机");
        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.GONE);
        layout3.setVisibility(View.GONE);
        // Both next buttons start disabled and are enabled only by the input listeners below.
        btn1Next.setEnabled(false);
        btn1Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));

        btn2Next.setEnabled(false);
        btn2Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));

        // 限制用户输入手机号的长度
        AppHelper.limitInput(edt1Phone, 11);

        // 提交按钮状态联动
        edt1Phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Kept in sync on every edit, so the next button and the send request always use
                // the current text.
                phoneNumber = s.toString();
                if (TextUtils.isEmpty(s.toString())) { // 手机号为空，默认图标
                    img1IcoPhone.setBackground(getResources().getDrawable(R.mipmap.register_input_ico_ipone_n));
                    btn1Next.setEnabled(false);
                    btn1Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                } else { // 手机号填写了一些值，蓝色图标
                    img1IcoPhone.setBackground(getResources().getDrawable(R.mipmap.register_input_ico_ipone_s));
                    // Only exactly 11 characters enable the button; for example, 10 digits keep it
                    // disabled.
                    if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11) { // 根据手机号去验证是否可以提交
                        btn1Next.setEnabled(true);
                        btn1Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    } else {
                        btn1Next.setEnabled(false);
                        btn1Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                    }
                }
            }
        });

        // 监听短信验证码输入完毕
        verificationCodeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {
                // The finished code is stored here and sent later by the step 2 button.
                btn2Next.setEnabled(true);
                btn2Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                verifyCode = content;
            }

            @Override
            public void onTextChange(View view, String content) {
                // Any edit reported here disables the button until onComplete fires again with a
                // full code.
                btn2Next.setEnabled(false);
                btn2Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btn_1_next, R.id.tv_2_time, R.id.btn_2_next, R.id.btn_3_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Same step handling as onBackPressed, but without the AppStateUtil check first.
                if (currentStep == 2) {
                    tvTitle.setText("输入手机");
                    layout1.setVisibility(View.VISIBLE);
                    layout2.setVisibility(View.GONE);
                    layout3.setVisibility(View.GONE);
                    currentStep = 1;
                } else {
                    finish();
                }
                break;

            case R.id.btn_1_next:
                // A different number (or the first send, when lastPhone is still null) needs a
                // fresh code.
                if (!phoneNumber.equals(lastPhone)) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        // onFinish is called by hand to restore the resend label and enable the
                        // view. The field is then nulled so startCountDown will create a new
                        // timer.
                        countDownTimer.onFinish();
                        countDownTimer = null;
                    }
                    sendVerifyCode(phoneNumber);
                } else {
                    // Same number as the last successful send: go back to step 2 without a new
                    // request and leave any running countdown as it is.
                    tvTitle.setText("验证手机");
                    layout1.setVisibility(View.GONE);
                    layout2.setVisibility(View.VISIBLE);
                    layout3.setVisibility(View.GONE);
                    currentStep = 2;
                    // Focus and the soft keyboard are requested after a short delay, once the
                    // newly visible code view can take focus.
                    verificationCodeView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            verificationCodeView.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.showSoftInput(verificationCodeView, 0);
                            }
                        }
                    }, 100);
                    lastPhone = phoneNumber;
                    tv2Phone.setText("验证码发送至：" + AppHelper.maskPhone(phoneNumber));
                }
                break;

            case R.id.tv_2_time: // 点击了发送短信验证码
                // Resend: clears any running countdown the same way as a number change, so the new
                // send can start a fresh one.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer.onFinish();
                    countDownTimer = null;
                }
                sendVerifyCode(phoneNumber);
                break;

            case R.id.btn_2_next: // 验证短信验证码
                checkVerifyCode(phoneNumber, verifyCode);
                break;

            case R.id.btn_3_next: // 完成
                finish();
                break;
        }
    }

    /**
     * 接口：发送短信验证码
     */
    public final void sendVerifyCode(final String phone) {
        // The loading dialog is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        AppHelper.showLoadingDialog(this);

        HttpClient.post(ApiUrl.SEND_SMS_CODE).tag(this)
                .params("phone", phone)
                .params("reg", "4")
                .execute(new ResponseCallback2<ApiResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                AppHelper.dismissLoadingDialog();
                AppHelper.showToast("验证码发放成功，请注意查收");
                // Switching to step 2 happens only here, on a successful send; a failed send
                // leaves the user on the current step.
                tvTitle.setText("验证手机");
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);
                layout3.setVisibility(View.GONE);
                currentStep = 2;
                verificationCodeView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        verificationCodeView.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(verificationCodeView, 0);
                        }
                    }
                }, 100);
                // Uses the phone argument, not the field, so lastPhone matches the number that was
                // actually sent.
                lastPhone = phone;
                tv2Phone.setText("验证码发送至：" + AppHelper.maskPhone(phone));
                // startCountDown does nothing if a timer still exists, which is why both send
                // paths clear it first.
                startCountDown(tv2Time);
            }

            @Override
            public void onError(HttpResponse<ApiResponse<Object>> response) {
                AppHelper.dismissLoadingDialog();
                // A toast is shown only when the response carries an exception; otherwise the
                // failure is silent.
                if (response.getException() != null) {
                    LogUtils.error("发送短信验证码失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
            }
        });
    }

    /**
     * 接口：检验验证码
     */
    public final void checkVerifyCode(String phone, String code) {
        AppHelper.showLoadingDialog(this);

        HttpClient.post(ApiUrl.CHECK_SMS_CODE).tag(this)
                .params("phone", phone)
                .params("code", code)
                .params("is_bind", "1")
                .execute(new ResponseCallback2<ApiResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                AppHelper.dismissLoadingDialog();
                // Hides the keyboard before showing the result layout, since the code view had
                // focus in step 2.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(verificationCodeView.getWindowToken(), 0); // 隐藏键盘
                tvTitle.setText("绑定成功");
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.VISIBLE);
                currentStep = 3;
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
        // Stops the timer so its ticks no longer write to views after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * 开始倒计时
     */
    public final void startCountDown(final TextView countDownView) {
        // Only one countdown runs at a time; callers null the field to allow a restart.
        if (countDownTimer != null) return;
        // The label stays unclickable while counting and is enabled again in onFinish.
        countDownView.setEnabled(false);
        // 60 seconds in total, with one tick per second.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division drops the milliseconds; for example, 59,400 ms left gives 59
                // and the text "59s".
                long seconds = l / 1000;
                String timing = seconds + "s";
                SpannableStringBuilder span = new SpannableStringBuilder(timing);
                // Two-digit values give three characters ("59s") and one-digit values give two
                // ("5s"), so the grey span always covers the whole text.
                if (String.valueOf(seconds).length() > 1) {
                    // 变色
                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // 变色
                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                countDownView.setText(span);
            }

            @Override
            public void onFinish() {
                // Restores the blue colour because the grey came only from the span on each tick.
                countDownView.setTextColor(Color.parseColor("#2089FE"));
                countDownView.setText("重发验证码");
                countDownView.setEnabled(true);
            }
        }.start();
    }
}
