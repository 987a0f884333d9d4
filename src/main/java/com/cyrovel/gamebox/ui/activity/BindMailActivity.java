/*
 * Walks the user through binding an email address in three panels: enter an address, enter the
 * code mailed to it, then a success panel. The step field and the visibility of layout1, layout2
 * and layout3 change together, driven by onViewClicked, onBackPressed and the two network
 * callbacks. sendEmailCode requests a code and, on success, shows the code panel and starts a
 * 60-second resend countdown. submitBindCode sends the address and code and, on success, shows the
 * final panel. sentEmail lets a return to step 1 with an unchanged address skip resending.
 */
package com.cyrovel.gamebox.ui.activity;

import android.content.Context;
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

import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.ActivityHelper;
import unnamed.AppHelper;
import unnamed.AppStateUtil;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.ResponseCallback2;

/**
 * 绑定邮箱页面
 */

public class BindMailActivity extends BaseActivity {
  @BindView(R.id.btn_back)
  public RelativeLayout btnBack;
  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.img_1_ico_mail)
  public ImageView img1IcoMail;
  @BindView(R.id.edt_1_mail)
  public EditText edt1Mail;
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
  @BindView(R.id.btn_3_next)
  public TextView btn3Next;
  @BindView(R.id.layout_3)
  public LinearLayout layout3;

  /**
   * Non-null only while a countdown is live. startCountdown refuses to start another while it is
   * set, so every resend path cancels and nulls it first.
   */
  public CountDownTimer countDownTimer;

  public String email;//填写的邮箱地址
  public String verifyCode;//验证码
  //第一步验证通过的邮箱地址-避免每次都重新发验证码
  public String sentEmail;//第一步验证通过的邮箱地址
  public int step = 1;//当前步骤：1-输入邮箱；2-输入验证码；3-绑定成功

  /**
   * Back works like the title-bar back button: step 2 returns to the email form, and steps 1 and 3
   * close the page. When AppStateUtil.handleBackPressed returns true, the press is consumed and
   * nothing else happens.
   */
  @Override
  public void onBackPressed() {
    if (AppStateUtil.handleBackPressed(this)) {
      return;
    }
    if (step == 2) {
      tvTitle.setText("输入邮箱");
      layout1.setVisibility(View.VISIBLE);
      layout2.setVisibility(View.GONE);
      layout3.setVisibility(View.GONE);
      step = 1;
    } else {
      finish();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, which looks up the annotated views in it.
    setContentView(R.layout.act_bind_mail);
    ActivityHelper.init(this);
    ButterKnife.bind(this);

    tvTitle.setText("输入邮箱");
    layout1.setVisibility(View.VISIBLE);
    layout2.setVisibility(View.GONE);
    layout3.setVisibility(View.GONE);

    // Both next buttons start disabled with the inactive background; the email watcher and the
    // code listener enable them later.
    btn1Next.setEnabled(false);
    btn1Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
    btn2Next.setEnabled(false);
    btn2Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));

    //邮箱编辑框输入限制
    AppHelper.limitInput(edt1Mail, 0);
    edt1Mail.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // The field follows every edit, so the next-button handler and sendEmailCode's callback
        // read the latest text.
        email = s.toString();
        // Empty text switches the icon and the button to their inactive images and disables the
        // button.
        if (TextUtils.isEmpty(s.toString())) {
          img1IcoMail.setBackground(getResources().getDrawable(R.mipmap.bind_input_ico_email_n));
          btn1Next.setEnabled(false);
          btn1Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
        } else {
          img1IcoMail.setBackground(getResources().getDrawable(R.mipmap.bind_input_ico_email_s));
          if (!TextUtils.isEmpty(email)) {
            btn1Next.setEnabled(true);
            btn1Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
          } else {
            btn1Next.setEnabled(false);
            btn1Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
          }
        }
      }
    });

    //绑定验证码输入监听
    verificationCodeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
      @Override
      public void onComplete(View view, String content) {
        //验证码输入完成后，「确定」变成可点击
        btn2Next.setEnabled(true);
        btn2Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
        verifyCode = content;
      }

      // Any change to the code entry disables the confirm button again, so only a completed code,
      // stored by onComplete, can be submitted.
      @Override
      public void onTextChange(View view, String content) {
        btn2Next.setEnabled(false);
        btn2Next.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
      }
    });
  }

  @OnClick({R.id.btn_back, R.id.btn_1_next, R.id.tv_2_time, R.id.btn_2_next, R.id.btn_3_next})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_back://返回
        if (step == 2) {
          tvTitle.setText("输入邮箱");
          layout1.setVisibility(View.VISIBLE);
          layout2.setVisibility(View.GONE);
          layout3.setVisibility(View.GONE);
          step = 1;
        } else {
          finish();
        }
        break;
      case R.id.btn_1_next://第一步点击确定，如验证通过则显示第二步
        if (!AppHelper.isValidEmail(email)) {
          AppHelper.showToast("请输入正确的邮箱地址");
          break;
        }
        // A new or changed address cancels any running countdown. onFinish is called by hand,
        // since cancel does not call it, to reset the resend label. Nulling the timer lets a
        // countdown start anew once the send succeeds. Moving to step 2 then waits for
        // sendEmailCode's success callback.
        if (!email.equals(sentEmail)) {
          if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
            countDownTimer = null;
          }
          sendEmailCode(email);
          break;
        }

        // Same address as the last successful send: show the code panel again without requesting
        // another code, so any countdown still running keeps going.
        tvTitle.setText("验证邮箱");
        layout1.setVisibility(View.GONE);
        layout2.setVisibility(View.VISIBLE);
        layout3.setVisibility(View.GONE);
        step = 2;
        //弹出输入法
        verificationCodeView.postDelayed(new Runnable() {
          @Override
          public void run() {
            verificationCodeView.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null)
              inputMethodManager.showSoftInput(verificationCodeView, 0);
          }
        }, 100);

        sentEmail = email;
        tv2Mail.setText("验证码发送至：" + AppHelper.maskEmail(email));
        break;
      case R.id.tv_2_time://倒计时等结束后-重新发送验证码
        // Resend: cancelling, calling onFinish and clearing the timer resets the label and lets
        // startCountdown run again once the new code has been sent.
        if (countDownTimer != null) {
          countDownTimer.cancel();
          countDownTimer.onFinish();
          countDownTimer = null;
        }
        sendEmailCode(email);
        break;
      case R.id.btn_2_next://第二步点击确定，如验证通过则显示第三步
        // verifyCode holds the last code completed in the code view, set by onComplete.
        submitBindCode(email, verifyCode);
        break;
      case R.id.btn_3_next://第三步点击完成，关闭当前页面
        finish();
        break;
      default:
        break;
    }
  }

  /**
   * @Description 发送邮箱验证码
   */
  public final void sendEmailCode(final String email) {
    // Posts the address with reg set to 4. The dialog shown here is dismissed in both onSuccess
    // and onError.
    AppHelper.showLoadingDialog(this);
    HttpClient.<ApiResponse<Object>>post(ApiUrl.SEND_EMAIL_CODE)
            .tag(this)
            .params("email", email)
            .params("reg", "4")
            .execute(new ResponseCallback2<ApiResponse<Object>>() {
              @Override
              public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                AppHelper.dismissLoadingDialog();
                AppHelper.showToast("验证码发放成功，请注意查收");

                tvTitle.setText("验证邮箱");
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);
                layout3.setVisibility(View.GONE);
                step = 2;

                //弹出输入法
                verificationCodeView.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    verificationCodeView.requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null)
                      inputMethodManager.showSoftInput(verificationCodeView, 0);
                  }
                }, 100);

                // Records the address from the field, not the parameter, as the one a code was
                // sent to, so pressing next again with it skips another send.
                sentEmail = BindMailActivity.this.email;
                tv2Mail.setText("验证码发送至：" + AppHelper.maskEmail(BindMailActivity.this.email));

                // Starts the 60-second resend countdown on the time label; it does nothing if a
                // timer is already set.
                startCountdown(tv2Time);

              }

              @Override
              public void onError(HttpResponse<ApiResponse<Object>> response) {
                AppHelper.dismissLoadingDialog();
                // Errors without an exception are neither logged nor shown.
                if (response.getException() != null) {
                  LogUtils.error("发送邮箱验证码失败", AppHelper.getErrorMessage(response));
                  AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
              }
            });
  }

  /**
   * @Description 绑定邮箱（通过邮箱和验证码）
   */
  public final void submitBindCode(String email, String verifyCode) {
    // Posts email, code and is_bind=1. On success the keyboard is hidden and the success panel
    // shown; on failure the user stays on the code panel.
    AppHelper.showLoadingDialog(this);
    HttpClient.<ApiResponse<Object>>post(ApiUrl.CHECK_MAIL_CODE)
            .tag(this)
            .params("email", email)
            .params("code", verifyCode)
            .params("is_bind", "1")
            .execute(new ResponseCallback2<ApiResponse<Object>>() {
              @Override
              public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                AppHelper.dismissLoadingDialog();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(verificationCodeView.getWindowToken(), 0);

                tvTitle.setText("绑定成功");
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.VISIBLE);
                step = 3;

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
   * Runs a 60-second timer that ticks each second on the given label, which stays disabled
   * meanwhile. onFinish turns the label into a blue, clickable resend prompt.
   */
  public final void startCountdown(TextView view) {
    //防止重复开启计时，开始计时后点击屏蔽
    if (countDownTimer != null) return;
    //倒计时开始后不可再次点击
    view.setEnabled(false);
    countDownTimer = new CountDownTimer(60 * 1000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        // Example: 59400 ms left gives 59 and the text "59s"; 9400 ms gives "9s".
        long seconds = millisUntilFinished / 1000;
        String time = seconds + "s";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(time);
        // The grey span covers the whole text: three characters for two-digit seconds such as
        // "59s", two for one digit such as "9s". The 60-second length keeps seconds below three
        // digits.
        if (String.valueOf(seconds).length() > 1) {
          ForegroundColorSpan colorSpan_2 = new ForegroundColorSpan(Color.parseColor("#666666"));
          spannableString.setSpan(colorSpan_2, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
          ForegroundColorSpan colorSpan_2 = new ForegroundColorSpan(Color.parseColor("#666666"));
          spannableString.setSpan(colorSpan_2, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannableString);
      }

      @Override
      public void onFinish() {
        //倒计时结束后，时间显示蓝色，可以再次点击
        view.setTextColor(Color.parseColor("#2089FE"));
        view.setText("重发验证码");
        view.setEnabled(true);
      }
    };
    countDownTimer.start();
  }

  @Override
  public void onDestroy() {
    // Cancelling stops further ticks and onFinish from writing to the labels after the page is
    // gone.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
    super.onDestroy();
  }

}
