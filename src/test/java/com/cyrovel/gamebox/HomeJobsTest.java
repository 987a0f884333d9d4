/*
 * Exercises the home area of the app against the stub server: the recommend page, categories,
 * discounts, rankings, open servers and gifts. Each test either walks the start-up chain with
 * Driver.startMain or launches one screen directly, waits on the main looper until the stub's data
 * shows, taps rows by their visible text and reads the intent each tap started. Request checks go
 * through last, the newest request to a path, and hasRequest, a request with given params after a
 * position in the log. The static tap and find are also used by GameDetailJobsTest; clip and
 * pullUp are shared helpers for copying and paging.
 */
package com.cyrovel.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.ViewPager;

import com.cyrovel.gamebox.adapter.pager.MainPagerAdapter;
import com.cyrovel.gamebox.ui.activity.GameDetActivity;
import com.cyrovel.gamebox.ui.activity.GiftDetActivity;
import com.cyrovel.gamebox.ui.activity.LoginAccountActivity;
import com.cyrovel.gamebox.ui.activity.MainActivity;
import com.cyrovel.gamebox.ui.activity.NewsDetailActivity;
import com.cyrovel.gamebox.ui.dialog.ReceiveGiftsDialog;
import com.cyrovel.gamebox.ui.fragment.GameClassFragment;
import com.cyrovel.gamebox.ui.fragment.GameDiscountFragment;
import com.cyrovel.gamebox.ui.fragment.GameGiftFragment;
import com.cyrovel.gamebox.ui.fragment.GameRecommendFragment;
import com.cyrovel.gamebox.ui.fragment.HomeClassGameFragment;
import com.cyrovel.gamebox.ui.fragment.HomeRackingFragment;
import com.cyrovel.gamebox.ui.fragment.HomeRankingChildFragment;
import com.cyrovel.gamebox.ui.fragment.HomeServerAfterFragment;
import com.cyrovel.gamebox.ui.fragment.HomeServerFragment;
import com.cyrovel.gamebox.ui.fragment.HomeGameFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import unnamed.AppConfig;

/** Jobs 24-29: the home pages, categories, discounts, rankings, open servers and gifts. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * A new server per test; setUp and tearDown bracket its life.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Rebuilds the database helper first, so no login saved by an earlier test in this class
        // remains.
        Driver.fresh();
        // a new process starts with no remembered top tab
        AppConfig.selectedTopTab = 0;
        // Both tab fields are static and live on between tests in this JVM, so each test resets
        // them.
        AppConfig.lastTab = 0;
        // The default data file, stubs/server/data.json, serves every test here.
        server = Driver.server(null);
    }

    @After
    public void tearDown() {
        // One 100 ms looper slice before stopping, so the debouncer is re-armed.
        Driver.until(() -> true); // the click debouncer of the bound views re-arms for the next test
        Driver.stop(server);
    }

    /** Job 24: the recommend page shows the home data; its rows open their screens; the H5 switch moves the page. */
    @Test
    public void homeRecommendPage() throws Exception {
        MainActivity main = Driver.startMain();
        View root = main.getWindow().getDecorView();
        // The first fragment in the activity's manager is taken as the home page.
        HomeGameFragment home = (HomeGameFragment) main.getSupportFragmentManager().getFragments().get(0);
        // Pager item 0 is the mobile page; its HOME_DATA request carries model 1, item 1 carries
        // model 2.
        GameRecommendFragment sy = (GameRecommendFragment) home.pagerAdapter.getItem(0);
        assertTrue(Driver.until(() -> Driver.texts(sy.getView()).contains("星河战纪")));
        String shown = Driver.texts(sy.getView());
        assertTrue(shown, shown.contains("《星河战纪》新版本上线公告")); // notice marquee and news list
        assertTrue(shown, shown.contains("方块消消乐"));
        // Checks that the mobile page asked with model "1".
        assertEquals("1", last("/api/HOME_DATA").params.get("model"));

        tap(sy.RecyclerViewTuijian, "星河战纪");
        // The recommend row passes game_id as the String "1"; the news row passes article_id as
        // the int 2.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GameDetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("game_id"));
        tap(sy.RecyclerViewNews, "《龙城传说》新手攻略");
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("article_id", 0));

        // the entries to rankings, open servers and gifts
        String[] entries = {"HomeRackingFragment", "HomeServerFragment", "GameGiftFragment"};
        // ids and entries pair by index: each button must start the activity whose class name ends
        // with the entry at the same index.
        int[] ids = {R.id.bt_new, R.id.bt_open, R.id.bt_gift};
        for (int i = 0; i < ids.length; i++) {
            sy.getView().findViewById(ids[i]).performClick();
            // Each click is followed by a looper slice, otherwise the next button's click could be
            // swallowed by the debouncer.
            Driver.until(() -> true); // lets the click debouncer of the bound views re-arm
            // getNextStartedActivity pops the intent, so each round reads only the start made by
            // its own click.
            assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().endsWith("." + entries[i]));
        }

        // 手游 | H5 switch of the top bar: the home pager moves to the H5 page, which loads model 2
        int mark = server.requests().size();
        home.layoutTitle.tvH5.performClick();
        ViewPager pager = home.gamePager;
        // Item 1 of the home pager is the H5 page.
        assertTrue(Driver.until(() -> pager.getCurrentItem() == 1));
        assertEquals("H5", home.tvTuijian.getText().toString());
        assertTrue(Driver.until(() -> hasRequest(mark, "/api/HOME_DATA", "model", "2")));
        GameRecommendFragment h5 = (GameRecommendFragment) home.pagerAdapter.getItem(1);
        // The H5 page's recently-played block turns visible once its data is in.
        assertTrue(Driver.until(() -> h5.layoutLately.getVisibility() == View.VISIBLE)); // recently played
    }

    /** Job 25: the category tab lists the categories, then each category's games; paging appends page 2; H5 switch. */
    @Test
    public void byCategory() throws Exception {
        MainActivity main = Driver.startMain();
        // btnSeal is the second bottom tab; its fragment is read from the main pager's adapter.
        main.btnSeal.performClick(); // the second bottom tab: games by category
        HomeClassGameFragment classes = ((MainPagerAdapter) main.pagerNoSlide.getAdapter()).classGameFragment;
        GameClassFragment sy = (GameClassFragment) classes.pagerAdapter.getItem(0);
        // Waits for both the adapter and the four games of page 1.
        assertTrue(Driver.until(() -> sy.gameAdapter != null && sy.gameAdapter.getItemCount() == 4));
        String shown = Driver.texts(sy.getView());
        assertTrue(shown, shown.contains("全部") && shown.contains("角色扮演") && shown.contains("星河战纪"));
        // From 0 searches the whole log: category list and page 1 of category 0, both with model
        // 1.
        assertTrue(hasRequest(0, "/api/GAME_CATEGORIES", "model", "1"));
        assertTrue(hasRequest(0, "/api/CATEGORY_GAMES", "category_id", "0", "page", "1", "model", "1"));

        // Pulling up asks for page 2, which adds one game: 4 becomes 5.
        pullUp(sy.smartRefresh, sy.recyclerviewGame);
        assertTrue(Driver.until(() -> sy.gameAdapter.getItemCount() == 5));
        assertTrue(hasRequest(0, "/api/CATEGORY_GAMES", "category_id", "0", "page", "2", "model", "1"));

        // Tapping a category reloads from page 1 with that category's id, 2 here.
        tap(sy.recyclerviewTab, "休闲益智");
        assertTrue(Driver.until(() -> hasRequest(0, "/api/CATEGORY_GAMES", "category_id", "2", "page", "1", "model", "1")));
        // Waits for the new category's list to replace the old one before tapping a game in it.
        Driver.until(() -> sy.gameAdapter.getItemCount() == 4);
        tap(sy.recyclerviewGame, "云端小镇");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GameDetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("game_id"));

        // the H5 switch moves to the H5 category page, which lists the H5 categories
        classes.layoutTitle.tvH5.performClick();
        // The category tab's H5 page is item 1, and its fragment has gameType 2.
        assertTrue(Driver.until(() -> classes.gamePager.getCurrentItem() == 1));
        assertEquals(2, ((GameClassFragment) classes.pagerAdapter.getItem(1)).gameType);
        // The H5 page asked for the categories with model 2.
        assertTrue(hasRequest(0, "/api/GAME_CATEGORIES", "model", "2"));
    }

    /** Job 26: the discount tab of the home page lists the discounted games with their badges. */
    @Test
    public void discounts() throws Exception {
        MainActivity main = Driver.startMain();
        // The home fragment is taken from the main pager's adapter, which keeps it in a field.
        HomeGameFragment home = ((MainPagerAdapter) main.pagerNoSlide.getAdapter()).gameFragment;
        home.btnZhekou.performClick();
        // The discount button moves the home pager to item 2.
        assertTrue(Driver.until(() -> home.gamePager.getCurrentItem() == 2));
        GameDiscountFragment discount = (GameDiscountFragment) home.pagerAdapter.getItem(2);
        assertTrue(Driver.until(() -> Driver.texts(discount.getView()).contains("龙城传说")));
        // The list starts from page 1.
        assertEquals("1", last("/api/DISCOUNT_LIST").params.get("page"));
        String shown = Driver.texts(discount.recyclerView);
        // texts puts each shown text on a line of its own, so a badge's value and label follow
        // each other; this is the first row's four badges in order.
        assertTrue(shown, shown.contains("5%\n返利\n5折\n首充\n9折\n充绑币\n8折\n续充"));
        // 龙城传说's first-charge discount "10" is no discount: three badges, no 首充
        View row = (View) find(discount.recyclerView, "龙城传说").getParent();
        // Climbs from the text's parent until its parent is the list, so row is the whole row and
        // its badges.
        while (row.getParent() != discount.recyclerView) {
            row = (View) row.getParent();
        }
        String badges = Driver.texts(row);
        // Only three badges show in this row, and none reads 首充.
        assertTrue(badges, badges.contains("5%\n返利\n9折\n充绑币\n8折\n续充") && !badges.contains("首充"));

        tap(discount.recyclerView, "星河战纪");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GameDetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("game_id"));
    }

    /** Job 27: rankings: four lists by type; top three cards and the rest; paging appends page 2. */
    @Test
    public void rankings() throws Exception {
        // Launched straight as an activity, with no start-up chain.
        HomeRackingFragment act = Driver.launch(HomeRackingFragment.class, new Intent(RuntimeEnvironment.getApplication(), HomeRackingFragment.class));
        // instantiateItem with the pager gives the fragment for page 0, type 1.
        HomeRankingChildFragment hot = (HomeRankingChildFragment) act.viewPager.getAdapter().instantiateItem(act.viewPager, 0);
        // Page 1 holds 4 entries; page 2 brings the total to 5.
        assertTrue(Driver.until(() -> hot.rankings.size() == 4));
        assertEquals("GET", last("/api/rankingList").method);
        assertTrue(hasRequest(0, "/api/rankingList", "type", "1", "page", "1"));
        // The first card of the top three shows the first-ranked game.
        assertEquals("星河战纪", hot.tvNameOne.getText().toString());
        // The view tree is the failure message, so a failure shows the layout.
        assertTrue(Driver.tree(hot.getView()), Driver.until(() -> Driver.texts(hot.recyGame).contains("方块消消乐")));

        pullUp(hot.smartRefresh, hot.recyGame);
        assertTrue(Driver.until(() -> hot.rankings.size() == 5));
        assertTrue(hasRequest(0, "/api/rankingList", "type", "1", "page", "2"));
        Driver.until(() -> Driver.texts(hot.recyGame).contains("雷霆战机"));

        // The other three lists load at launch too, each from page 1 with its own type.
        for (int type = 2; type <= 4; type++) { // the other three lists
            assertTrue(hasRequest(0, "/api/rankingList", "type", "" + type, "page", "1"));
        }
        // Tapping a tab title switches the pager to that page, index 1 here.
        tap(act.getWindow().getDecorView(), "新游榜");
        assertEquals(1, act.viewPager.getCurrentItem());

        // The first card opens the detail of game "1"; the list row opens game "5".
        hot.llLayoutTopOne.performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(GameDetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("game_id"));
        tap(hot.recyGame, "雷霆战机");
        assertEquals("5", shadowOf(act).getNextStartedActivity().getStringExtra("game_id"));
    }

    /** Job 28: open-server schedule by type; upcoming pages; a reminder needs a login, then toggles. */
    @Test
    public void openServers() throws Exception {
        // Launched directly; the first page asks with type 1.
        HomeServerFragment act = Driver.launch(HomeServerFragment.class, new Intent(RuntimeEnvironment.getApplication(), HomeServerFragment.class));
        View root = act.getWindow().getDecorView();
        // Waits until a start time from the schedule shows.
        assertTrue(Driver.until(() -> Driver.texts(root).contains("10:00")));
        assertTrue(hasRequest(0, "/api/SERVER_LIST", "type", "1"));
        // The upcoming tab asks with type 3; its fragment is read through instantiateItem on page
        // 1.
        tap(root, "即将开服");
        HomeServerAfterFragment after = (HomeServerAfterFragment) act.viewPager.getAdapter().instantiateItem(act.viewPager, 1);
        assertTrue(Driver.until(() -> Driver.texts(after.recyclerView).contains("龙城传说")));
        assertTrue(hasRequest(0, "/api/SERVER_LIST", "type", "3"));
        pullUp(after.smartRefresh, after.recyclerView);
        // After page 2 the list holds 3 rows.
        assertTrue(Driver.until(() -> after.recyclerView.getAdapter().getItemCount() == 3));
        assertEquals("2", last("/api/SERVER_LIST").params.get("page"));
        // Back to the top and a settle, so the first row is laid out and shown, which find
        // requires.
        after.recyclerView.scrollToPosition(0);
        Driver.settle();

        // logged out: the reminder opens the login screen and sends nothing
        View remind = find(after.recyclerView, "提醒");
        // Logged out, the click starts the login screen.
        remind.performClick();
        assertEquals(LoginAccountActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        Driver.login();
        remind.performClick();
        // Logged in, the same button toggles to 取消 once the server answers; the request names
        // server 33.
        assertTrue(Driver.until(() -> "取消".equals(((TextView) remind).getText().toString())));
        assertEquals("33", last("/api/SERVER_REMIND").params.get("server_id"));

        // The opened tab asks with type 2.
        tap(root, "已开服");
        assertTrue(Driver.until(() -> hasRequest(0, "/api/SERVER_LIST", "type", "2")));
    }

    /** Job 29: gift list; receive a code (login gate first), the dialog shows and copies it; gift detail receives and copies. */
    @Test
    public void gifts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The gift list is launched directly and asked for with GET.
        GameGiftFragment act = Driver.launch(GameGiftFragment.class, new Intent(app, GameGiftFragment.class));
        View root = act.getWindow().getDecorView();
        assertTrue(Driver.until(() -> Driver.texts(root).contains("新手礼包")));
        assertEquals("GET", last("/api/giftList").method);
        // The first shown 领取 button; logged out it starts the login screen.
        find(root, "领取").performClick();
        assertEquals(LoginAccountActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());

        Driver.login();
        // refresh after the login reloads the page, which fetches the user with the id that login
        // saved, 1001.
        act.refresh();
        assertTrue(Driver.until(() -> hasRequest(0, "/api/USER_INFO", "user_id", "1001")));
        // A 3 s settle so the reloaded rows are in place before the next click.
        Driver.settle();
        find(root, "领取").performClick();
        assertTrue(Driver.until(() -> act.getSupportFragmentManager().findFragmentByTag("ReceiveGiftsDialog") != null));
        // Receiving gift 11 opens the dialog with the code the server returned.
        assertEquals("11", last("/api/GIFT_RECEIVE").params.get("gift_id"));
        ReceiveGiftsDialog dialog = (ReceiveGiftsDialog) act.getSupportFragmentManager().findFragmentByTag("ReceiveGiftsDialog");
        Driver.until(() -> dialog.getView() != null);
        assertEquals("XH-0011-GIFT", ((TextView) dialog.contentView.findViewById(R.id.tv_code)).getText().toString());
        // The dialog's button copies the code to the clipboard and shows a toast.
        dialog.contentView.findViewById(R.id.btn_ok).performClick();
        assertEquals("XH-0011-GIFT", clip());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Dismissed and settled, so the dialog is gone before the list row is tapped.
        dialog.dismiss();
        Driver.settle();

        tap(root, "新手礼包");
        Intent next = shadowOf(act).getNextStartedActivity();
        // The row passes the gift id as the String "11".
        assertEquals("11", next.getStringExtra("gift_id"));
        // The intent is only recorded by Robolectric, so the detail screen is launched by hand
        // with it.
        GiftDetActivity det = (GiftDetActivity) Driver.launch(GiftDetActivity.class, next);
        assertTrue(Driver.until(() -> det.btnLingqu.getVisibility() == View.VISIBLE));
        assertEquals("11", last("/api/GIFT_DETAIL").params.get("gift_id"));
        assertTrue(Driver.texts(det.getWindow().getDecorView()).contains("星河战纪新手礼包"));
        // The stub's flag changes its later gift-detail answers to hold the code.
        server.setFlag("gift_received", true); // from now on the server's detail holds the code
        det.btnLingqu.performClick();
        // After the click the screen shows the code.
        assertTrue(Driver.until(() -> "XH-0011-GIFT".equals(det.tvJihuoma.getText().toString())));
        // Waits for the screen's gift detail object to hold the code too before copying.
        Driver.until(() -> "XH-0011-GIFT".equals(det.giftDetail.getNovice()));
        det.findViewById(R.id.btn_copy).performClick();
        assertEquals("XH-0011-GIFT", clip());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    /** Saves a logged-in user as the account login does. */

    static String clip() {
        // Reads the text of the first item of the clipboard's primary clip.
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Scrolls the list to its end and pulls the refresh layout up, as the user asks for the next page. */
    static void pullUp(View refresh, RecyclerView list) {
        // Scrolls to the last row and waits until the list cannot scroll down further, so the pull
        // starts at the bottom edge.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Driver.until(() -> !list.canScrollVertically(1));
        // A 200 px upward drag in the horizontal middle of the refresh layout: down at y 400,
        // moves to 380 and 300, up at 200, events 20 ms apart from 0 to 60 ms.
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        int[] ys = {400, 380, 300, 200};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // All four events share t as their down time; each is recycled after it is dispatched.
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], x, ys[i], 0);
            refresh.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** Taps the row under root that shows the text, as the user does: the nearest clickable view around it. */
    static void tap(View root, String text) {
        // Fails with every shown text under root when no view matches.
        View v = find(root, text);
        assertNotNull("no view shows " + text + " in\n" + Driver.texts(root), v);
        // Climbs until a view with a click listener; a text with its own listener is clicked
        // itself.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /**
     * Depth-first, children in index order; returns the first shown TextView whose whole text
     * equals text, so partial matches and hidden views are skipped; null when none matches.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private StubServer.Request last(String path) {
        // Scans from the newest request back, so the most recent call to path wins; throws with
        // the whole log when there is none.
        List<StubServer.Request> all = server.requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(path)) {
                return all.get(i);
            }
        }
        throw new AssertionError("no request to " + path + " in " + all);
    }

    /** Whether a request to path with all the given params (name, value, ...) came after the first `from` requests. */
    private boolean hasRequest(int from, String path, String... params) {
        // Only requests from index from to the end count.
        List<StubServer.Request> all = server.requests();
        for (StubServer.Request r : all.subList(from, all.size())) {
            boolean match = r.path.equals(path);
            // params alternate name and value; every pair must match, and a missing param gives
            // null, which fails the equals.
            for (int i = 0; match && i < params.length; i += 2) {
                match = params[i + 1].equals(r.params.get(params[i]));
            }
            if (match) {
                return true;
            }
        }
        return false;
    }
}
