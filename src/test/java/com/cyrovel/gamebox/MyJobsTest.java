/*
 * Tests the My tab of the main screen, the grid entries that open web pages, and the seal and
 * points mall web screens, all against a stub server started per test. Most pages are reached
 * through an auth code: the app requests /api/AUTH_CODE, and the expected URL is built by authUrl
 * from the Base64-encoded code and target. Helpers open the main activity, switch to the My tab
 * and tap views, idling the main looper after each click, and Driver.until polls for asynchronous
 * results. Server flags switch the stub to error answers, and stopping the server makes requests
 * fail.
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
import android.net.Uri;
import android.util.Base64;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrovel.gamebox.ui.activity.LoginAccountActivity;
import com.cyrovel.gamebox.ui.activity.MainActivity;
import com.cyrovel.gamebox.ui.activity.WebViewActivity;
import com.cyrovel.gamebox.ui.fragment.HomeMallFragment;
import com.cyrovel.gamebox.ui.fragment.HomeMyFragment;
import com.cyrovel.gamebox.ui.fragment.HomeSealFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.DatabaseHelper;

/** Jobs 39 and 49: the My tab, its grids and the web pages opened through the auth code. */
@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {

    /**
     * Started per test; some tests stop it partway through so that later requests fail.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Driver.fresh();
        server = Driver.server(null);
    }

    @After
    public void tearDown() {
        // lets ButterKnife's click debounce (a static flag) re-enable itself for the next test
        shadowOf(Looper.getMainLooper()).idle();
        Driver.stop(server);
    }

    /** Opens the main screen and taps the My tab. */
    static HomeMyFragment openMyTab() throws Exception {
        // Driver.startMain launches MainActivity; tapping btn_my attaches the My fragment, which
        // is then looked up among the support fragment manager's fragments.
        MainActivity main = Driver.startMain();
        click(main.findViewById(R.id.btn_my));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeMyFragment) {
                return (HomeMyFragment) f;
            }
        }
        // Reached when the tap added no HomeMyFragment.
        throw new AssertionError("no My tab");
    }

    static boolean requested(StubServer server, String path) {
        // True when any logged request had exactly this path, whatever its params.
        return server.requests().stream().anyMatch(r -> r.path.equals(path));
    }

    @Test
    public void myTabShowsTheUsersData() throws Exception {
        // The login is stored before the tab opens, so the fragment requests USER_INFO for user
        // 1001.
        Driver.login();
        HomeMyFragment my = openMyTab();
        // Waits on the balance as the sign that USER_INFO has answered; the remaining fields are
        // then checked without waiting.
        assertTrue(Driver.until(() -> my.tvPtbBalance.getText().toString().equals("100.00")));
        assertEquals("测试玩家", my.tvNickname.getText().toString());
        assertEquals("账号：tester", my.tvAccount.getText().toString());
        assertEquals("20.50", my.tvBindPTBBalance.getText().toString());
        assertEquals("300", my.tvPoint.getText().toString());
        assertEquals(View.VISIBLE, my.layoutLogined.getVisibility());
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/USER_INFO")
                && "1001".equals(r.params.get("user_id"))));
    }

    /** Taps a view, then runs what the tap posted (ButterKnife re-arms its click listeners so). */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the grid entry with that label. */
    static void tap(RecyclerView grid, String name) {
        // Only the children currently laid out are searched, so an entry scrolled out of view is
        // not found.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            // Each item must contain a tv_name TextView, and its text is compared exactly.
            if (name.equals(((TextView) item.findViewById(R.id.tv_name)).getText().toString())) {
                click(item);
                return;
            }
        }
        // Driver.texts puts the grid's labels into the failure message.
        throw new AssertionError("no entry " + name + " in " + Driver.texts(grid));
    }

    static String authUrl(String target) {
        // Both the code authcode-tester and the target are Base64-encoded with DEFAULT flags,
        // which end the output with a newline; the app must build its URL the same way for the
        // equality checks to pass.
        return ApiUrl.BASE_URL + "/mobile/user/check_auth_code/auth_code/"
                + Base64.encodeToString("authcode-tester".getBytes(), Base64.DEFAULT)
                + "/request_source/app/redirect_url/" + Base64.encodeToString(target.getBytes(), Base64.DEFAULT);
    }

    @Test
    public void loggedOutHeaderAndLoginGates() throws Exception {
        // Without Driver.login the tab shows the logged-out header with its default values.
        HomeMyFragment my = openMyTab();
        Activity main = my.getActivity();
        assertEquals(View.VISIBLE, my.layoutNologin.getVisibility());
        assertEquals(View.GONE, my.layoutLogined.getVisibility());
        assertEquals("0.00", my.tvPtbBalance.getText().toString());
        assertEquals("立即开通>>", my.btnOpen.getText().toString());
        assertEquals("VIP0", my.tvVipLeve.getText().toString());
        // Clears the starts made while opening the tab, so each getNextStartedActivity below sees
        // only the start caused by its own tap.
        shadowOf(main).clearNextStartedActivities();
        // The balance area, the open button and the first common entry each send a logged-out user
        // to LoginAccountActivity.
        for (View v : new View[] {my.btnLayoutPtb, my.btnOpen, my.recyViewCommon.getChildAt(0)}) {
            click(v);
            assertEquals(LoginAccountActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Entries in the player grid are gated the same way.
        tap(my.recyViewCommonWanjia, "代金券");
        assertEquals(LoginAccountActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // With no user stored, the tab never asked for user info.
        assertFalse(requested(server, "/api/USER_INFO"));
    }

    @Test
    public void userInfoErrorLogsOutButNetworkFailureDoesNot() throws Exception {
        Driver.login();
        // With this flag the stub answers USER_INFO with an error, after which the app toasts and
        // clears the stored user.
        server.setFlag("user_info_error", true);
        // Reset so that an earlier toast cannot satisfy the wait.
        ShadowToast.reset();
        HomeMyFragment my = openMyTab();
        assertTrue(Driver.until(() -> "登录已失效".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(DatabaseHelper.getLoginUser());

        // the server cannot be reached: the user stays logged in
        Driver.login();
        // Stopping the server makes the next request fail at the network level.
        server.stop();
        ShadowToast.reset();
        // Called directly because the tab is already open.
        my.loadUserInfo(DatabaseHelper.getLoginUser().id);
        // Any toast shows the failure was handled, and the stored user must survive it.
        assertTrue(Driver.until(() -> ShadowToast.getTextOfLatestToast() != null));
        assertNotNull(DatabaseHelper.getLoginUser());
    }

    @Test
    public void gridAndSealPagesThroughTheAuthCode() throws Exception {
        Driver.login();
        HomeMyFragment my = openMyTab();
        MainActivity main = (MainActivity) my.getActivity();
        assertTrue(Driver.until(() -> my.tvPtbBalance.getText().toString().equals("100.00")));
        // all config switches on: the optional entries are there and 我的返利 carries the dot
        String grid = Driver.texts(my.recyViewCommonWanjia);
        // The labels and their order depend on the stub's config switches, all on here; each label
        // is followed by a newline.
        assertEquals("代金券\n积分商场\n邀请奖励\n试玩有奖\n小号管理\n我的返利\n消息中心\n客服\n", grid);
        // Child 5 is the sixth label in the list above.
        assertEquals(View.VISIBLE, my.recyViewCommonWanjia.getChildAt(5).findViewById(R.id.img_point).getVisibility());
        assertEquals("去续费>>", my.btnOpen.getText().toString());
        assertEquals("有效期至：2025-01-31", my.tvCardMsg.getText().toString());

        shadowOf(main).clearNextStartedActivities();
        tap(my.recyViewCommonWanjia, "代金券");
        // The web page starts only after the auth code request answers, hence the wait.
        assertTrue(Driver.until(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(authUrl(ApiUrl.voucherUrl), web.getStringExtra("url"));
        // Launching the page with that intent shows that it loads the url extra unchanged.
        WebViewActivity page = Driver.launch(WebViewActivity.class, web);
        assertEquals(authUrl(ApiUrl.voucherUrl), shadowOf(page.webview).getLastLoadedUrl());

        // an empty auth code opens nothing
        server.setFlag("empty_auth_code", true);
        ShadowToast.reset();
        tap(my.recyViewCommonWanjia, "我的返利");
        assertTrue(Driver.until(() -> "校验码为空，加载失败！".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(main).getNextStartedActivity());
        // Switched back so that the seal tab below gets a real code.
        server.setFlag("empty_auth_code", false);

        // the seal tab loads its page through the auth code too
        click(main.findViewById(R.id.btn_mall));
        HomeSealFragment seal = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeSealFragment) {
                seal = (HomeSealFragment) f;
            }
        }
        WebView sealView = seal.webview;
        assertTrue(Driver.until(() -> authUrl(ApiUrl.SEAL_URL).equals(shadowOf(sealView).getLastLoadedUrl())));

        // the page's reload, called on the bridge's thread, loads through a new code on the main thread
        long codes = server.requests().stream().filter(r -> r.path.equals("/api/AUTH_CODE")).count();
        // The bridge is fetched by its registered name, and its reload method runs on a separate
        // thread, as a page script would call it.
        Thread script = new Thread(((HomeSealFragment.JsBridge) shadowOf(sealView).getJavascriptInterface("mengchuang"))::sy_small_reload);
        script.start();
        script.join();
        // A new auth code request shows that the reload went through the auth path.
        assertTrue(Driver.until(() -> server.requests().stream().filter(r -> r.path.equals("/api/AUTH_CODE")).count() > codes));
        // The WebView's own reload is never called; the page is refreshed by loading a newly built
        // URL.
        assertEquals(0, shadowOf(sealView).getReloadInvocations());
    }

    @Test
    public void pointsMallLoadsAndTakesAPickedFile() throws Exception {
        Driver.login();
        // Launched as an activity; once its auth code arrives it loads the mall redirect page.
        HomeMallFragment mall = Driver.launch(HomeMallFragment.class, new Intent());
        assertTrue(Driver.until(() -> authUrl(ApiUrl.MALL_REDIRECT_URL).equals(shadowOf(mall.webview).getLastLoadedUrl())));
        assertEquals("积分商场", mall.tvTitle.getText().toString());

        // the page asks for a file; the pick comes back to it
        Uri[][] got = new Uri[1][];
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
        // Calls the chrome client's file chooser directly with a callback that stores the picked
        // URIs in got; the params hand back pick from createIntent.
        shadowOf(mall.webview).getWebChromeClient().onShowFileChooser(mall.webview, v -> got[0] = v,
                new WebChromeClient.FileChooserParams() {
                    public int getMode() { return MODE_OPEN; }
                    public String[] getAcceptTypes() { return new String[] {"*/*"}; }
                    public boolean isCaptureEnabled() { return false; }
                    public CharSequence getTitle() { return null; }
                    public String getFilenameHint() { return null; }
                    public Intent createIntent() { return pick; }
                });
        // The mall started the chooser for a result with request code 100.
        ShadowActivity.IntentForResult asked = shadowOf(mall).getNextStartedActivityForResult();
        assertEquals(100, asked.requestCode);
        Uri file = Uri.parse("content://files/photo.png");
        // Returning RESULT_OK with data delivers that single URI to the page's callback.
        shadowOf(mall).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(file));
        assertNotNull(got[0]);
        assertEquals(file, got[0][0]);

        // the page's reload, called on the bridge's thread, runs on the main thread
        Thread script = new Thread(((HomeMallFragment.JsBridge) shadowOf(mall.webview).getJavascriptInterface("xgsdk"))::reload);
        script.start();
        script.join();
        // Right after the thread joins nothing has reloaded yet, because the bridge posts the
        // reload to the main thread.
        assertEquals(0, shadowOf(mall.webview).getReloadInvocations());
        // Once the posted task runs, exactly one reload has happened.
        assertTrue(Driver.until(() -> shadowOf(mall.webview).getReloadInvocations() == 1));

        // with the server gone the mall closes its loading dialog
        server.stop();
        // A fresh mall screen requests an auth code, which now fails.
        Driver.launch(HomeMallFragment.class, new Intent());
        // String.valueOf turns a missing toast into text, so startsWith cannot throw.
        assertTrue(Driver.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("获取校验码失败")));
        assertFalse(AppHelper.loadingDialog.isShowing());
    }
}
