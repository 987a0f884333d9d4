/*
 * Robolectric tests for the profile screen and the account settings it opens, all for the user
 * that setUp logs in. Each test drives a screen through the static helpers: tap, touch, toastOf,
 * request, requested, toastSays and typeCode. It checks the toasts that local validation shows,
 * then the parameters of the request that reaches the StubServer. Several flows chain screens: a
 * tap starts the next activity, Driver.follow picks it up, and the test continues on the returned
 * screen. Server flags such as "no_address" change the stub's answers for screens opened after
 * they are set.
 */
package com.cyrovel.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.cyrovel.gamebox.ui.activity.AuthenticationActivity;
import com.cyrovel.gamebox.ui.activity.BindMailActivity;
import com.cyrovel.gamebox.ui.activity.BindPhoneActivity;
import com.cyrovel.gamebox.ui.activity.ChangePasswordActivity;
import com.cyrovel.gamebox.ui.activity.ChangePayPasswordActivity;
import com.cyrovel.gamebox.ui.activity.LoginAccountActivity;
import com.cyrovel.gamebox.ui.activity.SettingNickname;
import com.cyrovel.gamebox.ui.activity.UnBindMailActivity;
import com.cyrovel.gamebox.ui.activity.UnBindPhoneActivity;
import com.cyrovel.gamebox.ui.activity.UserInfoActivity;
import com.cyrovel.gamebox.ui.dialog.BindQQDialog;
import com.jyn.vcview.VerificationCodeView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import unnamed.DatabaseHelper;
import unnamed.EventBusHelper;
import unnamed.LogoutListener;

/** Jobs 14-22: the profile screen and the account settings reached from it, for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * A new stub server for each test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Driver.fresh();
        server = Driver.server(null);
        // Every test here starts logged in as user 1001.
        Driver.login();
    }

    @After
    public void tearDown() {
        // Drains posted work, including the click debounce reset, before the server goes away.
        shadowOf(Looper.getMainLooper()).idle();
        Driver.stop(server);
    }

    /** The profile screen, once it has shown the user from USER_INFO. */
    static UserInfoActivity openProfile() {
        UserInfoActivity info = Driver.launch(UserInfoActivity.class, new Intent());
        // Waiting for the account name means the USER_INFO answer has been applied to the screen.
        assertTrue(Driver.until(() -> "tester".equals(info.tvAccount.getText().toString())));
        return info;
    }

    /**
     * Taps a view and lets the main looper run what the tap posted (ButterKnife's bound clicks
     * ignore a second tap until then). Toasts shown before are forgotten.
     */
    static void tap(View v) {
        // Resetting first means toastOf reads only what this tap showed.
        ShadowToast.reset();
        // performClick calls the listener even on a disabled view; touch is used where the enabled
        // state matters.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap: down and up on the view, as the screen delivers them (a disabled view takes no click). */
    static void touch(View v) {
        long t = SystemClock.uptimeMillis();
        // Taps at (1,1) inside the view, down then up 50 ms later, so the view decides by its own
        // enabled state whether a click happens.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The toast a tap shows (null for none). */
    static String toastOf(View v) {
        // Reads the toast right after the looper is idled, with no wait, so it suits checks done
        // before any request. For toasts that follow a server answer, use toastSays.
        tap(v);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the request to path and gives its parameters. */
    static Map<String, String> request(StubServer server, String path) {
        List<StubServer.Request> seen = new ArrayList<>();
        // The poll appends every match on each pass, but only the last element is used. That is
        // the latest matching request: after the second SMS send in the phone test, it is the bind
        // send with reg "4".
        Driver.until(() -> {
            server.requests().stream().filter(r -> r.path.equals(path)).forEach(seen::add);
            return !seen.isEmpty();
        });
        // Fails with the path when the wait ends without any matching request.
        assertFalse("no request to " + path, seen.isEmpty());
        return seen.get(seen.size() - 1).params;
    }

    static boolean requested(StubServer server, String path) {
        return server.requests().stream().anyMatch(r -> r.path.equals(path));
    }

    static boolean toastSays(String text) {
        // Waits until the latest toast equals text; returns false on timeout.
        return Driver.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types a code into the code boxes one digit a box, as the user does. */
    static void typeCode(VerificationCodeView view, String code) {
        // Child i of the view must be an EditText; "123456" fills six boxes, one digit each.
        for (int i = 0; i < code.length(); i++) {
            ((EditText) view.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }

    @Test
    public void profileShowsUserClearsCacheAndLogsOut() {
        UserInfoActivity info = openProfile();
        assertEquals("测试玩家", info.tvNickname.getText().toString());
        assertEquals("138****0000", info.tvPhone.getText().toString());
        assertEquals("10001", info.tvQq.getText().toString());
        // Name and ID number come back masked from the profile data.
        assertEquals("张**，1**************4", info.tvRealname.getText().toString());
        assertEquals(View.GONE, info.tvNoAddress.getVisibility());

        // a user with no address: the screen says so, and the address row opens nothing
        server.setFlag("no_address", true);
        // A second profile screen is opened with the flag on; info keeps the earlier data.
        UserInfoActivity fresh = openProfile();
        assertEquals(View.VISIBLE, fresh.tvNoAddress.getVisibility());
        tap(fresh.btnAddress);
        // No activity is started from the address row when there is no address.
        assertNull(shadowOf(fresh).getNextStartedActivity());
        server.setFlag("no_address", false);

        // The original screen is still usable for the cache and logout checks.
        assertEquals("清除成功", toastOf(info.btnCleanData));

        // A one-element array so the anonymous listener can record the call.
        boolean[] told = {false};
        LogoutListener listener = new LogoutListener() {
            @Override
            public void onLogin() {
            }

            @Override
            public void onLogout() {
                told[0] = true;
            }
        };
        // Registered only around the logout tap, so later events in the run do not reach this
        // listener.
        EventBusHelper.getInstance().register(listener);
        tap(info.btnLoginout);
        EventBusHelper.getInstance().unregister(listener);
        // Logout clears the stored login user and ends on the login screen.
        assertNull(DatabaseHelper.getLoginUser());
        assertTrue(told[0]);
        assertEquals(LoginAccountActivity.class.getName(),
                shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertTrue(info.isFinishing());
    }

    @Test
    public void avatarFromAlbumIsUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before opening the screen; the test expects the album choice to start the pick
        // intent at once.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity info = openProfile();
        tap(info.btnHeadIcon);
        assertTrue(info.avatarPopup.isShowing());
        tap(info.avatarPopup.contentView.findViewById(R.id.mch_xiangce));
        // Captured so the result can be answered to the same intent below.
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // the album hands back a picture of its own
        File picture = new File(app.getCacheDir(), "album_pick.png");
        // A real 8x8 PNG in the cache dir gives the screen a readable picture file.
        try (FileOutputStream os = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // receiveResult matches the result to the captured intent and delivers it to the
        // activity's result handler.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        assertTrue(request(server, "/api/uploadHeadIcon").get("head_imag").startsWith("(file"));
        // Waited for, since this toast follows the upload's answer.
        assertTrue(toastSays("上传成功"));
    }

    @Test
    public void nicknameIsSaved() {
        // as the points mall opens it, with no nickname: 确定 on the empty field does nothing
        SettingNickname empty = Driver.launch(SettingNickname.class, new Intent());
        // touch, not tap, so that a disabled button stays unclickable.
        touch(empty.btnOk);
        assertFalse(empty.isFinishing());

        Intent start = new Intent(RuntimeEnvironment.getApplication(), SettingNickname.class)
                .putExtra("nickname", "测试玩家");
        SettingNickname same = Driver.launch(SettingNickname.class, start);
        tap(same.btnOk); // unchanged: just closes
        assertTrue(same.isFinishing());
        // Closing with the nickname unchanged sends nothing.
        assertFalse(requested(server, "/api/EDIT_USER_INFO"));

        SettingNickname screen = Driver.launch(SettingNickname.class, start);
        screen.edtNickname.setText("新昵称");
        tap(screen.btnOk);
        // Only this third screen sent an edit request.
        Map<String, String> p = request(server, "/api/EDIT_USER_INFO");
        assertEquals("1001", p.get("user_id"));
        assertEquals("nickname", p.get("code_type"));
        assertEquals("新昵称", p.get("nickname"));
        assertTrue(toastSays("修改成功"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loginPasswordChecksThenChanges() {
        ChangePasswordActivity screen = Driver.launch(ChangePasswordActivity.class, new Intent());
        // The button stays disabled until all three fields have text.
        assertFalse(screen.btnOk.isEnabled());
        screen.edtOldPassword.setText("12345");
        screen.edtNewPassword.setText("654321");
        screen.edtAgainPassword.setText("654321");
        // A five-character old password fails the length rule before the match check.
        assertEquals("密码由6-15位字母数字组合", toastOf(screen.btnOk));
        screen.edtOldPassword.setText("123456");
        screen.edtAgainPassword.setText("654320");
        assertEquals("两次输入的密码不一致", toastOf(screen.btnOk));
        // Neither failed check reached the server.
        assertFalse(requested(server, "/api/CHANGE_PASSWORD"));

        screen.edtOldPassword.setText("000000"); // the server refuses this one
        screen.edtAgainPassword.setText("654321");
        tap(screen.btnOk);
        assertTrue(toastSays("原密码错误"));
        // The screen stays open after the server refuses the old password.
        assertFalse(screen.isFinishing());

        screen.edtOldPassword.setText("123456");
        tap(screen.btnOk);
        assertTrue(toastSays("密码重置成功"));
        // The latest request is the accepted one, so old_password is "123456", not the refused
        // "000000".
        Map<String, String> p = request(server, "/api/CHANGE_PASSWORD");
        assertEquals("1001", p.get("user_id"));
        assertEquals("pwd", p.get("code_type"));
        assertEquals("123456", p.get("old_password"));
        assertEquals("654321", p.get("password"));
        // The stored token is replaced by the one returned on success, while the user id stays the
        // same.
        assertEquals("token-tester-2", DatabaseHelper.getLoginUser().token);
        assertEquals("1001", DatabaseHelper.getLoginUser().id);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void payPasswordChecksThenChanges() {
        UserInfoActivity info = openProfile();
        tap(info.btnChangePayPass);
        Intent next = shadowOf(info).getNextStartedActivity();
        // The profile hands the bound phone to the next screen, and the test launches it with that
        // same intent.
        assertEquals("13800000000", next.getStringExtra("user_phone"));
        ChangePayPasswordActivity screen = Driver.launch(ChangePayPasswordActivity.class, next);

        screen.edtPhone.setText("");
        // Empty, then a 7-digit number: each gives its own toast and sends no code.
        assertEquals("请输入手机号", toastOf(screen.btnVerification));
        screen.edtPhone.setText("1380000");
        assertEquals("请输入11位手机号码", toastOf(screen.btnVerification));
        screen.edtPhone.setText("13800000000");
        tap(screen.btnVerification);
        assertTrue(toastSays("发送成功"));
        Map<String, String> code = request(server, "/api/SEND_SMS_CODE");
        assertEquals("13800000000", code.get("phone"));
        // The pay-password screen asks for codes with reg "6".
        assertEquals("6", code.get("reg"));

        screen.edtVerification.setText("123456");
        screen.edtOldPassword.setText("12345");
        screen.edtPayPassword.setText("888888");
        // Once all fields are filled the button is enabled, so the toasts below come from the
        // length checks.
        assertTrue(screen.btnOk.isEnabled());
        // The old password is checked before the pay password.
        assertEquals("密码为6-15位字母或数字组合", toastOf(screen.btnOk));
        screen.edtOldPassword.setText("123456");
        screen.edtPayPassword.setText("88888");
        assertEquals("支付密码为6-15位字母或数字组合", toastOf(screen.btnOk));
        // Neither failed check reached the server.
        assertFalse(requested(server, "/api/payPassword"));

        screen.edtPayPassword.setText("888888");
        tap(screen.btnOk);
        Map<String, String> p = request(server, "/api/payPassword");
        assertEquals("pay_password", p.get("code_type"));
        assertEquals("123456", p.get("old_password"));
        assertEquals("13800000000", p.get("phone"));
        assertEquals("123456", p.get("code"));
        assertEquals("888888", p.get("pay_password"));
        assertTrue(toastSays("修改成功"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void phoneIsChangedThenBound() throws Exception {
        UserInfoActivity info = openProfile();
        tap(info.btnBindPhone); // a phone is bound: verify it first
        UnBindPhoneActivity unbind = (UnBindPhoneActivity) Driver.follow(info);
        tap(unbind.btn1Next);
        assertTrue(Driver.until(() -> unbind.layout2.getVisibility() == View.VISIBLE));
        // Verifying the old phone uses reg "3".
        assertEquals("3", request(server, "/api/SEND_SMS_CODE").get("reg"));
        tap(unbind.btnBack); // back to step 1; once the countdown is over, 下一步 sends again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        tap(unbind.btn1Next);
        assertTrue(Driver.until(() -> unbind.layout2.getVisibility() == View.VISIBLE));
        // Two sends in all: the first, and the one after the countdown ended.
        assertEquals(2, server.requests().stream().filter(r -> r.path.equals("/api/SEND_SMS_CODE")).count());
        typeCode(unbind.verificationCodeView, "123456");
        tap(unbind.btn2Next);
        assertTrue(Driver.until(() -> shadowOf(unbind).peekNextStartedActivity() != null));
        // The latest check is the old phone's, with is_bind "0" for verification.
        Map<String, String> check = request(server, "/api/CHECK_SMS_CODE");
        assertEquals("13800000000", check.get("phone"));
        assertEquals("123456", check.get("code"));
        assertEquals("0", check.get("is_bind"));

        BindPhoneActivity bind = (BindPhoneActivity) Driver.follow(unbind);
        // The unbind screen closes once it has started the bind screen.
        assertTrue(unbind.isFinishing());
        bind.edt1Phone.setText("1390000");
        // Fewer than 11 digits keep the next button disabled.
        assertFalse(bind.btn1Next.isEnabled()); // short phone
        bind.edt1Phone.setText("13900000000");
        tap(bind.btn1Next);
        assertTrue(toastSays("验证码发放成功，请注意查收"));
        // The number the code went to is shown masked.
        assertEquals("验证码发送至：139****0000", bind.tv2Phone.getText().toString());
        // The latest send, the third one, is for the new number, with reg "4".
        Map<String, String> send = request(server, "/api/SEND_SMS_CODE");
        assertEquals("13900000000", send.get("phone"));
        assertEquals("4", send.get("reg"));
        // Disabled until a full code is typed.
        assertFalse(bind.btn2Next.isEnabled());
        typeCode(bind.verificationCodeView, "654321");
        tap(bind.btn2Next);
        assertTrue(Driver.until(() -> bind.layout3.getVisibility() == View.VISIBLE));
        assertEquals("绑定成功", bind.tvTitle.getText().toString());
        // The latest check is for binding, with is_bind "1".
        Map<String, String> p = request(server, "/api/CHECK_SMS_CODE");
        assertEquals("13900000000", p.get("phone"));
        assertEquals("654321", p.get("code"));
        assertEquals("1", p.get("is_bind"));
        tap(bind.btn3Next);
        assertTrue(bind.isFinishing());
    }

    @Test
    public void mailIsChangedThenBound() throws Exception {
        UserInfoActivity info = openProfile();
        tap(info.btnBindMail);
        UnBindMailActivity unbind = (UnBindMailActivity) Driver.follow(info);
        tap(unbind.btn1Next);
        assertTrue(Driver.until(() -> unbind.layout2.getVisibility() == View.VISIBLE));
        Map<String, String> send = request(server, "/api/SEND_EMAIL_CODE");
        assertEquals("tester@example.com", send.get("email"));
        // The mail flow uses the same reg values as the phone flow: "3" to verify, "4" to bind.
        assertEquals("3", send.get("reg"));
        typeCode(unbind.verificationCodeView, "123456");
        tap(unbind.btn2Next);
        assertTrue(Driver.until(() -> shadowOf(unbind).peekNextStartedActivity() != null));
        // The old mail is checked with is_bind "0".
        assertEquals("0", request(server, "/api/CHECK_MAIL_CODE").get("is_bind"));

        BindMailActivity bind = (BindMailActivity) Driver.follow(unbind);
        bind.edt1Mail.setText("new-mail");
        // An address without the right form is refused locally.
        assertEquals("请输入正确的邮箱地址", toastOf(bind.btn1Next));
        bind.edt1Mail.setText("new@example.com");
        tap(bind.btn1Next);
        assertTrue(Driver.until(() -> bind.layout2.getVisibility() == View.VISIBLE));
        // The latest send is for the new address.
        Map<String, String> sendNew = request(server, "/api/SEND_EMAIL_CODE");
        assertEquals("new@example.com", sendNew.get("email"));
        assertEquals("4", sendNew.get("reg"));
        typeCode(bind.verificationCodeView, "654321");
        tap(bind.btn2Next);
        assertTrue(Driver.until(() -> bind.layout3.getVisibility() == View.VISIBLE));
        // The latest check binds the new address.
        Map<String, String> p = request(server, "/api/CHECK_MAIL_CODE");
        assertEquals("new@example.com", p.get("email"));
        assertEquals("654321", p.get("code"));
        assertEquals("1", p.get("is_bind"));
    }

    @Test
    public void realNameChecksThenVerifies() throws Exception {
        UserInfoActivity info = openProfile();
        tap(info.btnAuthentication); // already verified: shows the masked values
        AuthenticationActivity done = (AuthenticationActivity) Driver.follow(info);
        assertEquals(View.VISIBLE, done.layout2.getVisibility());
        // The already-verified screen opens on its result page.
        assertEquals("姓名：张**", done.tv2Name.getText().toString());

        // Opened directly, with no extras, it shows the input form.
        AuthenticationActivity form = Driver.launch(AuthenticationActivity.class, new Intent());
        assertEquals(View.VISIBLE, form.layout1.getVisibility());
        touch(form.btn1Next); // 提交 on the empty form does nothing
        assertEquals(View.VISIBLE, form.layout1.getVisibility());
        form.edt1Name.setText("李");
        form.edt1Idcard.setText("110101199001015678");
        // A one-character name fails the 2-25 length check.
        assertEquals("姓名长度需要在2-25个字符之间", toastOf(form.btn1Next));
        form.edt1Name.setText("李四");
        form.edt1Idcard.setText("11010119900101");
        // A 14-digit number fails the ID check.
        assertEquals("证件号码错误", toastOf(form.btn1Next));
        // Neither failed check reached the server.
        assertFalse(requested(server, "/api/REAL_NAME_AUTH"));
        form.edt1Idcard.setText("110101199001015678");
        tap(form.btn1Next);
        assertTrue(Driver.until(() -> form.layout2.getVisibility() == View.VISIBLE));
        Map<String, String> p = request(server, "/api/REAL_NAME_AUTH");
        assertEquals("李四", p.get("real_name"));
        assertEquals("110101199001015678", p.get("idcard"));
        // The submitted 18-digit number is shown masked after success.
        assertEquals("身份证号：1**************8", form.tv2Idcard.getText().toString());
    }

    @Test
    public void qqIsBound() {
        UserInfoActivity info = openProfile();
        tap(info.btnUserQq);
        BindQQDialog dialog = (BindQQDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // An empty QQ number is refused locally.
        assertEquals("请输入QQ号", toastOf(dialog.btnOk));
        // A baseline count, so the profile reload is detected by the count going up.
        long loads = server.requests().stream().filter(r -> r.path.equals("/api/USER_INFO")).count();
        dialog.edtQq.setText("123456");
        tap(dialog.btnOk);
        assertTrue(toastSays("绑定成功"));
        Map<String, String> p = request(server, "/api/BIND_ACCOUNT");
        assertEquals("qq", p.get("code_type"));
        assertEquals("123456", p.get("qq"));
        // The dialog closes once binding succeeds.
        assertFalse(dialog.isShowing());
        assertTrue(Driver.until(() -> server.requests().stream()
                .filter(r -> r.path.equals("/api/USER_INFO")).count() > loads)); // the profile reloads
    }
}
