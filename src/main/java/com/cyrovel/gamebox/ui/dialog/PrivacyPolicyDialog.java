/*
 * First dialog of the privacy consent flow: it shows a notice in which the agreement and policy
 * titles are tappable links, then waits for accept or decline. showPolicyText builds the message
 * in onCreate, after ButterKnife has bound tvMsg. OK records acceptance with
 * PermissionUtil.onPolicyAccepted. Cancel replaces this dialog with PrivacyPolicyAgainDialog,
 * whose cancel leads to PrivacyPolicyLastDialog, whose OK comes back here.
 */
package com.cyrovel.gamebox.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.ui.activity.WebViewActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppConfig;
import unnamed.PermissionUtil;

public class PrivacyPolicyDialog extends Dialog {


    public View contentView;
    public FragmentActivity activity;

    public PrivacyPolicyDialog(@NonNull FragmentActivity context, int theme) {
        super(context, theme);
        activity = context;
        contentView = LinearLayout.inflate(context, R.layout.dialog_privacy_policy_1, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        ButterKnife.bind(this);
        setCancelable(false);
        // This call must come after bind, since it writes to tvMsg.
        showPolicyText();

    }

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_msg)
    public TextView tvMsg;
    @BindView(R.id.btn_ok)
    public TextView btnOk;
    @BindView(R.id.btn_cancel)
    public TextView btnCancel;

    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // This dialog is dismissed before the next one is shown, and both use the same
                // activity and style.
                dismiss();
                PrivacyPolicyAgainDialog dialog = new PrivacyPolicyAgainDialog(activity, R.style.MyDialogStyle);
                dialog.show();
                break;
            case R.id.btn_ok:
                PermissionUtil.onPolicyAccepted(activity, false);
                dismiss();
                break;
        }
    }


    /**
     * Builds the notice with both titles from AppConfig embedded, then attaches a ClickableSpan to
     * every match of each title. The titles are compiled as regular expressions, so each match of
     * the pattern is linked, not only the literal text. A tap starts WebViewActivity with the
     * matching url and title extras.
     */
    public final void showPolicyText() {

        String text = "亲，感谢您对本平台一直以来的信任与支持！\n" +
                "我们依据最新的监管要求更新了" + AppConfig.registerAgreementTitle + "与" + AppConfig.privacyTitle + "，特向您说明如下：\n" +
                "1、为向您提供交易相关基础功能，我们会收集使用必要的信息；\n" +
                "2、基于您的授权我们可能会获取您的位置等信息，您有权拒绝或取消授权；\n" +
                "3、我们会采取业界先进的安全措施保护您的信息安全;\n" +
                "4、未经您的同意，我们不会从第三方获取、共享或向其提供您的信息；\n" +
                "5、您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。";

        SpannableString spannableString = new SpannableString(text);
        Pattern pat1 = Pattern.compile(AppConfig.registerAgreementTitle);
        Pattern pat2 = Pattern.compile(AppConfig.privacyTitle);
        // find() walks every match in order, so a title that occurs twice gets two spans, and both
        // open the same page.
        Matcher mat1 = pat1.matcher(text);
        while (mat1.find()) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url", AppConfig.registerAgreementUrl);
                    intent.putExtra("title", AppConfig.registerAgreementTitle);
                    activity.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(Color.parseColor("#2089FE"));
                    // Overriding updateDrawState sets the link color and removes the default
                    // underline.
                    ds.setUnderlineText(false);
                }
            };
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its
            // edges.
            spannableString.setSpan(clickableSpan, mat1.start(), mat1.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Matcher mat2 = pat2.matcher(text);
        while (mat2.find()) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url", AppConfig.privacyUrl);
                    intent.putExtra("title", AppConfig.privacyTitle);
                    activity.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(Color.parseColor("#2089FE"));
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(clickableSpan, mat2.start(), mat2.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A transparent highlight hides the selection box that the TextView otherwise draws behind
        // a tapped link.
        tvMsg.setHighlightColor(Color.TRANSPARENT);
        tvMsg.setText(spannableString);
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans.
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
