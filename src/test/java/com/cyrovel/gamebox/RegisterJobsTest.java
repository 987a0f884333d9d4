/*
 * Robolectric tests that walk the registration and password-reset screens against a StubServer,
 * checking the toasts, the screen changes and the parameters each API call carried. Each test
 * resets shared state with Driver.fresh() and starts a new server. Screens are built through open,
 * which records their controllers so tearDown can end their lifecycles before the server stops.
 * follow turns the Intent a screen started into the next live screen, so each flow is walked one
 * screen at a time. sent reads back what the app sent to a path, and phoneAndCode and registered
 * hold the steps that the phone and real-name flows share.
 */
package com.cyrovel.gamebox;

import static com.cyrovel.gamebox.LoginJobsTest.tap;
import static com.cyrovel.gamebox.LoginJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.cyrovel.gamebox.ui.activity.LoginAccountActivity;
import com.cyrovel.gamebox.ui.activity.RegisterAccountActivity;
import com.cyrovel.gamebox.ui.activity.RegisterAuthenticationActivity;
import com.cyrovel.gamebox.ui.activity.RegisterPhoneActivity;
import com.cyrovel.gamebox.ui.activity.RetrievePasswordActivity;
import com.cyrovel.gamebox.ui.activity.RetrievePasswordCheckAccountActivity;
import com.cyrovel.gamebox.ui.activity.SetPasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.StubServer;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.DatabaseHelper;
import unnamed.LoginUser;

/** Jobs 10 to 13: register by phone or account name, the real-name step, reset a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest {

    /**
     * Replaced in every setUp. sent reads its recorded requests.
     */
    private StubServer server;
    /**
     * Every controller built by open, so tearDown can pause, stop and destroy each screen a test
     * left running.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Shared state is reset before the server starts. A null data argument keeps the server's
        // default data, as StartApp passes -Ddata only when it is given.
        Driver.fresh();
        server = Driver.server(null);
    }

    @After
    public void tearDown() {
        // Screens are ended in the order they were opened, and only afterwards is the server
        // stopped.
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        Driver.stop(server);
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() drives the screen through create, start and resume, so its views and first
        // requests exist when this returns.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Opens the screen that `from` started, which must be of class cls. */
    private <T extends Activity> T follow(Activity from, Class<T> cls) {
        // peekNextStartedActivity does not consume the Intent, so the wait has no side effect.
        // getNextStartedActivity on the next line consumes it, so a later follow on the same
        // screen sees only the Intent started after this one.
        assertTrue(Driver.until(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails when the screen started anything other than the expected class, before that class
        // is instantiated.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    private Map<String, String> sent(String name) {
        Map<String, String> found = null;
        // The loop does not stop at a match, so the last request to /api/name wins. If there is
        // none, the result stays null, which the tests use with assertNull to prove that no call
        // was made.
        for (StubServer.Request r : server.requests()) {
            if (r.path.equals("/api/" + name)) {
                found = r.params;
            }
        }
        return found;
    }

    private static void toast(String text) {
        // The expected text doubles as the failure message, so a timeout names the toast that
        // never appeared.
        assertTrue(text, Driver.until(() -> text.equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The register screen once the server has told it whether registration asks for a real name. */
    private RegisterPhoneActivity openRegisterPhone(int realNameFlag) {
        // Clearing the flag first means the wait below can only pass once this screen's own
        // request has set it, not on a value left by an earlier test.
        AppConfig.realNameRequired = -1; // unknown until the server answers
        RegisterPhoneActivity r = open(RegisterPhoneActivity.class, new Intent());
        // In these tests, 0 means no real-name step and 2 means the step is shown (see the tests
        // below).
        assertTrue(Driver.until(() -> AppConfig.realNameRequired == realNameFlag));
        return r;
    }

    /** Phone and SMS code on the register screen, up to the password screen. */
    private SetPasswordActivity phoneAndCode(RegisterPhoneActivity r) {
        type(r, R.id.edt_phone, "13900000000");
        tap(r.findViewById(R.id.btn_verification));
        toast("发送成功");
        // reg is "1" for a registration code. The reset flow below sends "2".
        assertEquals("1", sent("SEND_SMS_CODE").get("reg"));
        type(r, R.id.edt_verification, "1234");
        tap(r.findViewById(R.id.btn_register));
        SetPasswordActivity s = follow(r, SetPasswordActivity.class);
        assertEquals("1234", sent("VALID_CODE").get("code"));
        // A valid password is typed but not submitted, so each caller taps the button and checks
        // the label it expects.
        type(s, R.id.edt_password, "abc123");
        return s;
    }

    /**
     * Checks the stored login user against the fixed id and token and the given account. Every
     * screen passed in must be finishing, because a successful registration closes the whole chain
     * it came through.
     */
    private static void registered(String account, Activity... closed) {
        toast("注册成功");
        LoginUser user = DatabaseHelper.getLoginUser();
        assertEquals("1002", user.id);
        assertEquals("token-newuser", user.token);
        assertEquals(account, user.account);
        for (Activity a : closed) {
            assertTrue(a.getClass().getSimpleName(), a.isFinishing());
        }
    }

    @Test
    public void registerByPhone() {
        server.setFlag("no_real_name", true);
        LoginAccountActivity login = open(LoginAccountActivity.class, new Intent());
        // The ban is switched on only after the login screen is open, so only the register tap
        // meets it.
        server.setFlag("ip_banned", true);
        tap(login.findViewById(R.id.btn_tv_register));
        toast("当前IP已被禁止注册");
        assertFalse(AppHelper.loadingDialog.isShowing());
        // A refused registration must hide the loading dialog and start no screen.
        assertNull(shadowOf(login).peekNextStartedActivity());

        server.setFlag("ip_banned", false);
        AppConfig.realNameRequired = -1; // unknown until the server answers
        tap(login.findViewById(R.id.btn_tv_register));
        RegisterPhoneActivity r = follow(login, RegisterPhoneActivity.class);
        assertTrue(Driver.until(() -> AppConfig.realNameRequired == 0));
        SetPasswordActivity s = phoneAndCode(r);
        // With no real-name step the button reads 确认. In the real-name test it reads 下一步.
        assertEquals("确认", ((TextView) s.findViewById(R.id.btn_register)).getText().toString());
        // Five characters falls short of the 6 to 15 rule, so the line below proves that the local
        // check stopped the REGISTER call.
        type(s, R.id.edt_password, "abc12");
        tap(s.findViewById(R.id.btn_register));
        toast("密码由6-15位字母数字组合");
        assertNull(sent("REGISTER"));

        type(s, R.id.edt_password, "abc123");
        tap(s.findViewById(R.id.btn_register));
        registered("newuser", s, r, login);
        Map<String, String> p = sent("REGISTER");
        assertEquals("1", p.get("type"));
        assertEquals("13900000000", p.get("phone"));
        assertEquals("1234", p.get("code"));
        assertEquals("abc123", p.get("password"));
    }

    @Test
    public void registerWithAccountName() {
        server.setFlag("no_real_name", true);
        RegisterPhoneActivity r = openRegisterPhone(0);
        tap(r.findViewById(R.id.btn_to_account));
        RegisterAccountActivity a = follow(r, RegisterAccountActivity.class);
        TextView next = a.findViewById(R.id.btn_next);
        assertEquals("同意协议并注册", next.getText().toString());
        // "abc" fails the 6 to 15 length rule first. The mismatched second password is reported
        // only after the account is fixed.
        type(a, R.id.edt_account, "abc");
        type(a, R.id.edt_password, "abc123");
        type(a, R.id.edt_password_agn, "abc124");
        tap(next);
        toast("账号为6-15位字母或数字组合");
        type(a, R.id.edt_account, "newuser");
        tap(next);
        toast("两次输入的密码不一致");
        assertNull(sent("REGISTER"));

        type(a, R.id.edt_password_agn, "abc123");
        tap(next);
        registered("newuser", a, r);
        Map<String, String> p = sent("REGISTER");
        assertEquals("2", p.get("type"));
        assertEquals("newuser", p.get("phone"));
        assertEquals("abc123", p.get("password"));
    }

    @Test
    public void realNameStepWhenTheServerAsksForIt() {
        RegisterPhoneActivity r = openRegisterPhone(2); // data.json: real_register "2", optional
        SetPasswordActivity s = phoneAndCode(r);
        assertEquals("下一步", ((TextView) s.findViewById(R.id.btn_register)).getText().toString());
        tap(s.findViewById(R.id.btn_register));
        RegisterAuthenticationActivity auth = follow(s, RegisterAuthenticationActivity.class);
        assertNull(sent("REGISTER"));

        type(auth, R.id.edt_name, "张三");
        tap(auth.findViewById(R.id.btn_register));
        toast("请输入身份证号");
        type(auth, R.id.edt_idcard, "1101011990");
        tap(auth.findViewById(R.id.btn_register));
        toast("证件号码错误");
        assertNull(sent("REGISTER"));

        type(auth, R.id.edt_idcard, "110101199001011234");
        tap(auth.findViewById(R.id.btn_register));
        registered("newuser", auth, s, r);
        Map<String, String> p = sent("REGISTER");
        assertEquals("1", p.get("type"));
        assertEquals("13900000000", p.get("phone"));
        assertEquals("1234", p.get("code"));
        assertEquals("abc123", p.get("password"));
        assertEquals("张三", p.get("real_name"));
        assertEquals("110101199001011234", p.get("idcard"));
    }

    @Test
    public void resetForgottenPassword() {
        RetrievePasswordCheckAccountActivity c = open(RetrievePasswordCheckAccountActivity.class, new Intent());
        type(c, R.id.edt_account, "tester");
        tap(c.findViewById(R.id.btn_next));
        RetrievePasswordActivity rp = follow(c, RetrievePasswordActivity.class);
        // The account is checked on the server before the code screen opens.
        assertEquals("tester", sent("CHECK_ACCOUNT").get("account"));

        // Tapping for a code with no phone entered gives a toast.
        tap(rp.findViewById(R.id.btn_verification));
        toast("请输入手机号或邮箱");
        type(rp, R.id.edt_phone, "13800000000");
        tap(rp.findViewById(R.id.btn_verification));
        toast("发送成功");
        Map<String, String> code = sent("SEND_SMS_CODE");
        assertEquals("tester", code.get("account"));
        assertEquals("2", code.get("reg"));
        type(rp, R.id.edt_verification, "1234");
        tap(rp.findViewById(R.id.btn_next));
        SetPasswordActivity s = follow(rp, SetPasswordActivity.class);

        type(s, R.id.edt_password, "newpass1");
        tap(s.findViewById(R.id.btn_register));
        toast("修改成功");
        Map<String, String> p = sent("RESET_PASSWORD");
        assertEquals("1001", p.get("user_id"));
        assertEquals("13800000000", p.get("phone"));
        assertEquals("1234", p.get("code"));
        assertEquals("newpass1", p.get("password"));
        // A successful reset finishes all three screens of the flow.
        assertTrue(c.isFinishing() && rp.isFinishing() && s.isFinishing());
    }
}
