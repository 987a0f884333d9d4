/*
 * Drives the login screens under Robolectric against a local stub server. Each test opens an
 * activity, types into its fields and taps buttons, then polls with Driver.until until the screen
 * has finished and the database holds a login user. The requests the app sent are read back from
 * the server's log to check their parameters. A LogoutListener registered on the app's event bus
 * records login and logout callbacks into a shared buffer. setUp resets state with Driver.fresh
 * before starting the server, and tearDown destroys every activity opened through open before it
 * unregisters the listener and stops the server.
 */
package com.cyrovel.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.cyrovel.gamebox.ui.activity.LoginAccountActivity;
import com.cyrovel.gamebox.ui.activity.LoginPhoneActivity;
import com.cyrovel.gamebox.ui.activity.SetPasswordActivity;
import com.cyrovel.gamebox.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.StubServer;
import unnamed.AppHelper;
import unnamed.DatabaseHelper;
import unnamed.EventBusHelper;
import unnamed.LoginUser;
import unnamed.LogoutListener;

/** Jobs 7, 8 and 9: log in with account and password, with QQ or WeChat, with phone and SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Started fresh by setUp for each test; the stub answers the app's /api requests and logs each
     * one, which sent reads back.
     */
    private StubServer server;
    /** What the login listeners heard: "in" for onLogin, "out" for onLogout. */
    private final StringBuilder heard = new StringBuilder();
    /**
     * Registered on the event bus in setUp and removed in tearDown, so the listener of an earlier
     * test does not stay subscribed.
     */
    private final LogoutListener listener = new LogoutListener() {
        @Override
        public void onLogin() {
            heard.append("in ");
        }

        @Override
        public void onLogout() {
            heard.append("out ");
        }
    };

    @Before
    public void setUp() throws Exception {
        // Resets shared state before this test's server is started.
        Driver.fresh();
        server = Driver.server(null);
        EventBusHelper.getInstance().register(listener);
    }

    @After
    public void tearDown() {
        // Each controller is taken through pause, stop and destroy in the order its activity was
        // opened.
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy(); // unregisters the screen from the bus, as leaving it does
        }
        EventBusHelper.getInstance().unregister(listener);
        Driver.stop(server);
    }

    /**
     * Every activity started through open, kept so tearDown can destroy it; JUnit builds a new
     * test instance per test, so the list starts empty each time.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views and
        // click bindings exist before the test types or taps.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The params of the last request to /api/NAME, or null when none was sent. */
    private Map<String, String> sent(String name) {
        // found is overwritten on each match, so the last matching request wins; with two
        // ACCOUNT_LOGIN calls, the second one's params are returned.
        Map<String, String> found = null;
        for (StubServer.Request r : server.requests()) {
            if (r.path.equals("/api/" + name)) {
                found = r.params;
            }
        }
        return found;
    }

    /**
     * Sets the text directly on the view, which must be an EditText or the cast fails.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A user's tap: the click, then the main looper runs what it posted (ButterKnife re-arms its clicks so). */
    static void tap(View v) {
        v.performClick();
        // Without idling, runnables that the click posted to the main looper would wait until
        // something else drained it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The listeners heard onLogin, and no onLogout (twice is no fault: each test's application registers the bus subscribers again). */
    private void heardLogin() {
        // The buffer is the failure message, so a failing assertion shows exactly what was heard;
        // matching "out" without its space catches any logout.
        assertTrue(heard.toString(), heard.toString().contains("in ") && !heard.toString().contains("out"));
    }

    /** The user the app saved, once the screen has closed itself. */
    private LoginUser loggedInAfter(Activity screen) {
        // Polls until both conditions hold, since the login answer arrives asynchronously; only
        // then is the saved user read.
        assertTrue(Driver.until(() -> screen.isFinishing() && DatabaseHelper.getLoginUser() != null));
        return DatabaseHelper.getLoginUser();
    }

    @Test
    public void accountLoginSavesUserAndTellsListeners() {
        LoginAccountActivity a = open(LoginAccountActivity.class, new Intent());
        type(a, R.id.edt_account, "tester");
        type(a, R.id.edt_password, "123456");
        tap(a.findViewById(R.id.btn_login));
        LoginUser user = loggedInAfter(a);
        // The password reaches the server exactly as typed.
        assertEquals("123456", sent("ACCOUNT_LOGIN").get("password"));
        // The id, token and account come from the stub's answer for the tester account.
        assertEquals("1001", user.id);
        assertEquals("token-tester", user.token);
        assertEquals("tester", user.account);
        heardLogin();
        // The loading dialog shown during the request must be closed once login succeeds.
        assertFalse(AppHelper.loadingDialog.isShowing());
    }

    @Test
    public void accountLoginChecksInputAndShowsServerMessage() {
        LoginAccountActivity a = open(LoginAccountActivity.class, new Intent());
        type(a, R.id.edt_account, "tester");
        // A five-character password fails the local check, so the toast appears at once and no
        // request is sent.
        type(a, R.id.edt_password, "12345");
        tap(a.findViewById(R.id.btn_login));
        assertEquals("密码由6-15位字母数字组合", ShadowToast.getTextOfLatestToast());
        assertNull(sent("ACCOUNT_LOGIN"));

        // Six characters pass the local check; the stub rejects this password and its message is
        // shown as a toast.
        type(a, R.id.edt_password, "654321");
        tap(a.findViewById(R.id.btn_login));
        assertTrue(Driver.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(AppHelper.loadingDialog.isShowing());
        assertNull(DatabaseHelper.getLoginUser());
        assertFalse(a.isFinishing());
        // A failed login fires no listener, so the buffer stays empty.
        assertEquals("", heard.toString());
    }

    @Test
    public void qqLoginOnAccountScreen() {
        // Registering a package under QQ's name with the shadow package manager is what makes
        // btnQq become visible below.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        qq.applicationInfo = new ApplicationInfo();
        qq.applicationInfo.packageName = qq.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);

        LoginAccountActivity a = open(LoginAccountActivity.class, new Intent());
        // Waits for visibility because the button may be shown only after an asynchronous step.
        assertTrue(Driver.until(() -> a.btnQq.isShown()));
        tap(a.btnQq);
        // QQ answers with an activity result (request code 11101) carrying its response JSON
        Intent answer = new Intent().putExtra("response", "{\"openid\":\"qq-open-1\",\"access_token\":\"qq-token-1\",\"expires_in\":\"7776000\"}");
        // Delivers the result directly to the activity, as QQ's app would on returning.
        shadowOf(a).callOnActivityResult(11101, Activity.RESULT_OK, answer);

        LoginUser user = loggedInAfter(a);
        // The openid and access token from QQ's response are forwarded to the server under
        // login_type qq.
        Map<String, String> p = sent("THIRD_PARTY_LOGIN");
        assertEquals("qq", p.get("login_type"));
        assertEquals("qq-open-1", p.get("openid"));
        assertEquals("qq-token-1", p.get("accessToken"));
        assertEquals("tester", user.account);
        heardLogin();
    }

    @Test
    public void weChatLoginOnPhoneScreen() throws Exception {
        LoginPhoneActivity a = open(LoginPhoneActivity.class, new Intent());
        assertTrue(Driver.until(() -> a.btnWx.isShown()));
        // The tap starts the WeChat request; the answer comes back separately through
        // WXEntryActivity.
        tap(a.btnWx);
        // WeChat calls back WXEntryActivity with the SDK's answer in the extras
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        resp.state = "PHONE";
        Bundle extras = new Bundle();
        // toBundle writes the response fields into the extras the callback intent carries.
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        Intent callback = new Intent(a, WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        // Opening the entry activity hands the response on, and the activity finishes itself at
        // once.
        WXEntryActivity entry = open(WXEntryActivity.class, callback);
        assertTrue(entry.isFinishing());

        // Login completes on the phone screen a, not on the entry activity.
        LoginUser user = loggedInAfter(a);
        Map<String, String> p = sent("THIRD_PARTY_LOGIN");
        // For WeChat the code from the response is sent instead of an openid.
        assertEquals("wx", p.get("login_type"));
        assertEquals("wx-code-1", p.get("code"));
        assertEquals("1001", user.id);
        heardLogin();
    }

    @Test
    public void phoneLoginWithSmsCode() {
        LoginPhoneActivity a = open(LoginPhoneActivity.class, new Intent());
        // Eleven digits pass the format check, so the SMS request is sent and the server's success
        // message is toasted.
        type(a, R.id.edt_phone, "13800000000");
        tap(a.findViewById(R.id.btn_verification));
        assertTrue(Driver.until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast())));
        Map<String, String> p = sent("SEND_SMS_CODE");
        assertEquals("13800000000", p.get("account"));
        // The phone screen sends reg 5 with its SMS request.
        assertEquals("5", p.get("reg"));

        type(a, R.id.edt_verification, "1234");
        tap(a.findViewById(R.id.btn_login));
        LoginUser user = loggedInAfter(a);
        assertEquals("1234", sent("PHONE_LOGIN").get("code"));
        assertEquals("token-tester", user.token);
        heardLogin();
    }

    @Test
    public void phoneLoginChecksInputAndSendsNewUserToSetPassword() throws Exception {
        LoginPhoneActivity a = open(LoginPhoneActivity.class, new Intent());
        View send = a.findViewById(R.id.btn_verification);
        // With no phone typed, the empty-phone check fires first.
        tap(send);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Seven digits fail the length check.
        type(a, R.id.edt_phone, "1390000");
        tap(send);
        assertEquals("请输入11位手机号码", ShadowToast.getTextOfLatestToast());
        // Neither failed check sent an SMS request.
        assertNull(sent("SEND_SMS_CODE"));

        // a phone the server does not know: is_register 1, the user goes on to set a password
        type(a, R.id.edt_phone, "13900000000");
        type(a, R.id.edt_verification, "1234");
        // The stub answers this number with is_register 1, so instead of saving a user the screen
        // starts SetPasswordActivity with the phone and code.
        tap(a.findViewById(R.id.btn_login));
        assertTrue(Driver.until(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("register", next.getStringExtra("type"));
        assertEquals("13900000000", next.getStringExtra("phone"));
        assertEquals("1234", next.getStringExtra("verificationCode"));
        assertNull(DatabaseHelper.getLoginUser());
        // The login request was still made; only its answer sends the user on to registration.
        assertNotNull(sent("PHONE_LOGIN"));
    }
}
