/*
 * Robolectric tests for the user-centre list screens, each run against a fresh StubServer. Every
 * test launches an activity and waits for its list to fill. It then taps rows, buttons or text
 * spans and checks two things: what the screen shows, and which requests the server recorded
 * (counted by path and one parameter). Server flags such as "empty_lists" change what the stub
 * answers from then on, so a test sets a flag between a tap and the reload it causes. Most tests
 * call Driver.login first; the voucher and rebate-rule screens are opened logged out.
 */
package com.cyrovel.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrovel.gamebox.ui.activity.BalanceActivity;
import com.cyrovel.gamebox.ui.activity.CashBackActivity;
import com.cyrovel.gamebox.ui.activity.GameBillActivity;
import com.cyrovel.gamebox.ui.activity.GameDetActivity;
import com.cyrovel.gamebox.ui.activity.LoginAccountActivity;
import com.cyrovel.gamebox.ui.activity.MyCashBackActivity;
import com.cyrovel.gamebox.ui.activity.MyGameActivity;
import com.cyrovel.gamebox.ui.activity.MyGiftActivity;
import com.cyrovel.gamebox.ui.activity.MyMsgActivity;
import com.cyrovel.gamebox.ui.activity.ReceiveDJQActivity;
import com.cyrovel.gamebox.ui.activity.WebViewActivity;
import com.cyrovel.gamebox.ui.fragment.MyGameCollectFragment;
import com.cyrovel.gamebox.ui.fragment.MyGameDownFragment;
import com.cyrovel.gamebox.ui.fragment.MyGiftExpiredFragment;
import com.cyrovel.gamebox.ui.fragment.MyGiftHavedFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import unnamed.ApiUrl;

/** Jobs 40-48: the user-centre screens opened from the My tab (or, for rebates, by their Intent). */
@RunWith(RobolectricTestRunner.class)
public class MyListsJobsTest {

    /**
     * A new stub for each test, so request counts start from zero in every test.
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
        // Runs after the looper has been idled, so nothing queued by the test is left to reach the
        // server once it stops.
        Driver.stop(server);
    }

    /**
     * Counts recorded requests to path; with key null every request to the path counts, otherwise
     * the named parameter must equal value (value must then be non-null). For example,
     * count("/api/MY_DOWNLOADS", null, null) == 2 means the first load plus one reload.
     */
    private long count(String path, String key, String value) {
        return server.requests().stream().filter(r -> r.path.equals(path)
                && (key == null || value.equals(r.params.get(key)))).count();
    }

    /**
     * Returns the first fragment of that class the support manager holds now; a ViewPager page not
     * yet created is absent, so switch to it first. Fails with the class name when none matches.
     */
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static RecyclerView list(View root, int id, int rows) {
        RecyclerView list = root.findViewById(id);
        // Also waits for getChildCount to reach rows, because an adapter can report its items
        // before the rows are laid out, and callers use getChildAt right after.
        assertTrue(Driver.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows
                && list.getChildCount() == rows));
        return list;
    }

    private static String toastAfter(Runnable tap) {
        // Clearing first keeps an older toast from being read as this tap's. The wait's result is
        // ignored, so null comes back if no toast appears, and the caller's assertEquals then
        // fails.
        ShadowToast.reset();
        tap.run();
        Driver.until(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the OK button of the confirm dialog now showing. */
    private static void confirm(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message is checked before tapping, so a different dialog on top fails the test
        // instead of being confirmed.
        assertEquals(message, ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        MyJobsTest.click(dialog.findViewById(R.id.btn_ok));
    }

    /** Scrolls the list to its end and pulls it up further, as the user asks for the next page. */
    private static void pullUp(View refresh, RecyclerView list) {
        // The large scroll puts the list at its last row; the pull below only asks for more when
        // the list cannot scroll further.
        list.scrollBy(0, 100000);
        long t = SystemClock.uptimeMillis();
        // A 500-pixel upward drag, from y 600 to 100 over 150 ms, delivered to the refresh layout
        // rather than to the list.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 500, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** The web page the activity opened: WebViewActivity with the auth-code URL of the target. */
    private static void assertOpensAuthPage(Activity from, String target) {
        assertTrue(Driver.until(() -> shadowOf(from).peekNextStartedActivity() != null));
        // getNextStartedActivity consumes the intent, so a later peek sees the activity started
        // after it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MyJobsTest.authUrl(target), next.getStringExtra("url"));
        assertTrue(next.getBooleanExtra("hide_title", false));
    }

    @Test
    public void myGamesDeletePlayedAndCollected() {
        Driver.login();
        MyGameActivity a = Driver.launch(MyGameActivity.class, new Intent());
        View down = fragment(a, MyGameDownFragment.class).getView();
        // Two played games are expected from the stub's download list.
        RecyclerView played = list(down, R.id.recyclerView, 2);
        assertTrue(Driver.texts(played).contains("星河战纪"));
        assertEquals(View.VISIBLE, a.btnImgDelate.getVisibility());

        // manage mode: tick both played games and delete them
        MyJobsTest.click(a.btnImgDelate);
        assertEquals(View.VISIBLE, down.findViewById(R.id.btn_delete).getVisibility());
        MyJobsTest.click(played.getChildAt(0).findViewById(R.id.btn_select));
        MyJobsTest.click(played.getChildAt(1).findViewById(R.id.btn_select));
        assertEquals("删除成功", toastAfter(() -> MyJobsTest.click(down.findViewById(R.id.btn_delete))));
        // Both ticked ids go out in one request, joined by a comma.
        assertEquals(1, count("/api/DELETE_MY_DOWNLOADS", "ids", "101,102"));
        // The manage-mode delete button hides again once the delete has succeeded.
        assertEquals(View.GONE, down.findViewById(R.id.btn_delete).getVisibility());
        // Two loads: the first one and the reload after the delete.
        assertTrue(Driver.until(() -> count("/api/MY_DOWNLOADS", null, null) == 2));

        // the collect tab: select all and un-collect
        a.viewPager.setCurrentItem(1);
        // Looked up after switching pages, since the collect fragment may not exist before.
        View collect = fragment(a, MyGameCollectFragment.class).getView();
        RecyclerView groups = list(collect, R.id.recyclerView, 1);
        // Each row of this list is a date group, so one row can hold both collected games.
        assertTrue(Driver.texts(groups).contains("2024-12-18"));
        MyJobsTest.click(a.btnImgDelate);
        MyJobsTest.click(collect.findViewById(R.id.btn_select_all));
        assertEquals("删除成功", toastAfter(() -> MyJobsTest.click(collect.findViewById(R.id.btn_delete))));
        assertEquals(1, count("/api/DELETE_COLLECT", "ids", "301,302"));
        // The collect list is fetched again after the un-collect.
        assertTrue(Driver.until(() -> count("/api/MY_COLLECT_LIST", null, null) == 2));
    }

    @Test
    public void myGamesEmptyShowsNoData() {
        Driver.login();
        // Set before launch, so the very first load already comes back empty.
        server.setFlag("empty_lists", true);
        MyGameActivity a = Driver.launch(MyGameActivity.class, new Intent());
        View down = fragment(a, MyGameDownFragment.class).getView();
        assertTrue(Driver.until(() -> down.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, down.findViewById(R.id.recyclerView).getVisibility());
        // With nothing to manage, the manage button is hidden as well.
        assertEquals(View.GONE, a.btnImgDelate.getVisibility());
    }

    @Test
    public void myGiftsCopyDeleteExpiredAndClear() {
        Driver.login();
        MyGiftActivity a = Driver.launch(MyGiftActivity.class, new Intent());
        View have = fragment(a, MyGiftHavedFragment.class).getView();
        RecyclerView received = list(have, R.id.recycler_view, 1);
        assertTrue(Driver.texts(received).contains("XH-0012-GIFT"));
        // The gift list is fetched for the user Driver.login signed in.
        assertTrue(count("/api/MY_GIFTS", "user_id", "1001") > 0);
        assertEquals("复制成功", toastAfter(() -> MyJobsTest.click(received.getChildAt(0).findViewById(R.id.btn_copy))));
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("XH-0012-GIFT", clip.getPrimaryClip().getItemAt(0).getText().toString());

        a.viewPager.setCurrentItem(1);
        MyGiftExpiredFragment expired = fragment(a, MyGiftExpiredFragment.class);
        RecyclerView overdue = list(expired.getView(), R.id.recycler_view, 1);
        assertEquals(View.VISIBLE, expired.btnClear.getVisibility());

        // delete the one expired gift: its id goes out, and the reload finds the list empty
        MyJobsTest.click(overdue.getChildAt(0).findViewById(R.id.btn_delate));
        // Set after tapping delete but before confirming, so the delete itself goes out normally
        // and only the reload that follows finds an empty list.
        server.setFlag("empty_lists", true);
        confirm("确认删除过期礼包？");
        assertTrue(Driver.until(() -> expired.tvError.getVisibility() == View.VISIBLE));
        assertEquals(1, count("/api/deleteGiftUrl", "gift_id", "21"));
        assertEquals(View.GONE, expired.recyclerView.getVisibility());
        assertEquals(View.GONE, expired.btnClear.getVisibility());

        // clear all: the user's id and "all"
        server.setFlag("empty_lists", false);
        // Called directly to refill the list now that the flag is off again.
        expired.loadExpiredGifts();
        assertTrue(Driver.until(() -> expired.btnClear.getVisibility() == View.VISIBLE));
        MyJobsTest.click(expired.btnClear);
        // Same order as above: the flag goes on between the tap and the confirm.
        server.setFlag("empty_lists", true);
        confirm("确认清空所有过期礼包？");
        assertTrue(Driver.until(() -> expired.btnClear.getVisibility() == View.GONE));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/DELETE_GIFT")
                && "1001".equals(r.params.get("user_id")) && "all".equals(r.params.get("gift_id"))));
    }

    @Test
    public void myMessagesAndTheirLinks() {
        Driver.login();
        MyMsgActivity a = Driver.launch(MyMsgActivity.class, new Intent());
        // The root passed in is the RecyclerView itself; findViewById on a view also matches the
        // view, so list finds it.
        RecyclerView msgs = list(a.findViewById(R.id.recyview), R.id.recyview, 3);
        assertEquals(1, count("/api/MY_MSG", "page", "1"));
        TextView rebate = msgs.getChildAt(1).findViewById(R.id.tv_con);
        assertEquals("您的返利已发放   点击查看>", rebate.getText().toString());

        // "点击查看>" opens the message page through the auth code
        ((Spanned) rebate.getText()).getSpans(0, rebate.length(), ClickableSpan.class)[0].onClick(rebate);
        // The second row's link leads to the message page of type 1.
        assertOpensAuthPage(a, ApiUrl.PAGE_URL + "/type/1");

        // "去体验>" asks for the game and opens its detail
        TextView game = msgs.getChildAt(2).findViewById(R.id.tv_con);
        ((Spanned) game.getText()).getSpans(0, game.length(), ClickableSpan.class)[0].onClick(game);
        assertTrue(Driver.until(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent det = shadowOf(a).getNextStartedActivity();
        assertEquals(GameDetActivity.class.getName(), det.getComponent().getClassName());
        // The game id from the message reaches the detail screen as a string extra.
        assertEquals("3", det.getStringExtra("game_id"));
        // The tap first sends the tip game id to the server before opening the detail.
        assertEquals(1, count("/api/TIP_GAME_URL", "tip_game_id", "3"));

        // the next page is empty
        assertEquals("已经到底了~", toastAfter(() -> pullUp(a.findViewById(R.id.SR_layout), msgs)));
        // Exactly one request for page 2 went out, and the empty answer raised the end-of-list
        // toast above.
        assertEquals(1, count("/api/MY_MSG", "page", "2"));
    }

    @Test
    public void balanceRechargeAndBoundCoins() {
        Driver.login();
        // type 0 opens the platform-coin page, where btn_ok leads to recharge.
        BalanceActivity a = Driver.launch(BalanceActivity.class, new Intent().putExtra("type", 0));
        TextView balance = a.findViewById(R.id.tv_balance_ptb);
        assertTrue(Driver.until(() -> "100.00".equals(balance.getText().toString())));
        MyJobsTest.click(a.findViewById(R.id.btn_ok));
        assertOpensAuthPage(a, ApiUrl.RECHARGE);

        // type 1 must open on the second page, the bound-coin list.
        BalanceActivity bound = Driver.launch(BalanceActivity.class, new Intent().putExtra("type", 1));
        assertEquals(1, bound.viewPager.getCurrentItem());
        assertTrue(Driver.until(() -> count("/api/USER_BIND_BALANCE", "user_id", "1001") >= 2));
        assertTrue(Driver.until(() -> Driver.texts(bound.getWindow().getDecorView()).contains("12.50")));
        assertTrue(Driver.texts(bound.getWindow().getDecorView()).contains("龙城传说"));
    }

    @Test
    public void gameBillsPageByPage() {
        Driver.login();
        GameBillActivity a = Driver.launch(GameBillActivity.class, new Intent());
        RecyclerView bills = list(a.getWindow().getDecorView(), R.id.RecyclerView_bill, 2);
        // The total is shown with the currency sign and two decimals.
        assertEquals("￥36.00", ((TextView) a.findViewById(R.id.tv_price)).getText().toString());
        // The first page asks for 20 rows for user 1001.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/BILL_URL")
                && "1001".equals(r.params.get("user_id")) && "1".equals(r.params.get("page"))
                && "20".equals(r.params.get("limit"))));
        pullUp(a.findViewById(R.id.smartRefresh), bills);
        // The pull-up asks for page 2 exactly once.
        assertTrue(Driver.until(() -> count("/api/BILL_URL", "page", "2") == 1));
        Driver.settle();
        // The second page adds no rows, so the count stays at the two from page 1.
        assertEquals(2, bills.getAdapter().getItemCount());
    }

    @Test
    public void claimVoucher() {
        // Opened logged out, so the claim below must divert to login.
        ReceiveDJQActivity a = Driver.launch(ReceiveDJQActivity.class, new Intent().putExtra("game_id", "1"));
        RecyclerView djq = list(a.getWindow().getDecorView(), R.id.recyview, 2);
        assertEquals(1, count("/api/DJQ_LIST", "game_id", "1"));
        TextView claim = djq.getChildAt(0).findViewById(R.id.btn_lingqu);
        assertEquals("领取", claim.getText().toString());
        // The second voucher is already claimed, so its button reads differently.
        assertEquals("已领取", ((TextView) djq.getChildAt(1).findViewById(R.id.btn_lingqu)).getText().toString());

        // logged out: the login screen, no claim
        MyJobsTest.click(claim);
        assertEquals(LoginAccountActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // No claim request was sent while logged out.
        assertEquals(0, count("/api/COUPON_RECEIVE", null, null));

        Driver.login();
        // The same button, tapped after login, now sends the claim.
        assertEquals("领取成功", toastAfter(() -> MyJobsTest.click(claim)));
        assertEquals(1, count("/api/COUPON_RECEIVE", "coupon_id", "41"));
        // The voucher list reloads after the claim, making two list requests.
        assertTrue(Driver.until(() -> count("/api/DJQ_LIST", null, null) == 2));
    }

    @Test
    public void rebateRulesAndMyRebates() {
        CashBackActivity rules = Driver.launch(CashBackActivity.class, new Intent().putExtra("game_id", "1"));
        // Waits for the last rule to appear, then reads the whole screen once for the other rules.
        assertTrue(Driver.until(() -> Driver.texts(rules.getWindow().getDecorView()).contains("充值1000元及以上，返利10%")));
        String shown = Driver.texts(rules.getWindow().getDecorView());
        assertTrue(shown, shown.contains("充值100元及以上，返利5%"));
        assertTrue(shown, shown.contains("首充5折"));
        assertTrue(shown, shown.contains("续充8折"));
        assertTrue(shown, shown.contains("充值绑定平台币9折"));
        assertEquals(1, count("/api/GAME_REBATE", "game_id", "1"));

        Driver.login();
        MyCashBackActivity mine = Driver.launch(MyCashBackActivity.class, new Intent());
        TextView total = mine.findViewById(R.id.tv_money);
        // The summed rebate total shown at the top.
        assertTrue(Driver.until(() -> "￥30.00".equals(total.getText().toString())));
        // Used only as a wait for the two rebate rows.
        list(mine.getWindow().getDecorView(), R.id.recyview, 2);
        // The rebate list is fetched with GET, page 1.
        assertTrue(server.requests().stream().anyMatch(r -> r.method.equals("GET")
                && r.path.equals("/api/FAN_LI_LIST") && "1".equals(r.params.get("page"))));
    }
}
