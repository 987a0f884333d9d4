/*
 * Drives the game detail screen with Robolectric against the stub server: each test opens the
 * screen for game id 1 through open, waits until the loaded name shows, then clicks through
 * screenshots, tabs, the gift dialog and the collect button. Each step checks both what the screen
 * shows and, through last, which request reached the server. setUp rebuilds the database helper
 * and starts the server before each test, and tearDown runs the looper once and stops the server,
 * so late answers do not reach the next test. The controller field keeps the activity's lifecycle
 * so that gameDetail can recreate the screen.
 */
package com.cyrovel.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyrovel.gamebox.ui.activity.GameDetActivity;
import com.cyrovel.gamebox.ui.activity.LoginAccountActivity;
import com.cyrovel.gamebox.ui.activity.NewsDetailActivity;
import com.cyrovel.gamebox.ui.activity.ScreenshotsActivity;
import com.cyrovel.gamebox.ui.dialog.GiftDetDialog;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Jobs 30-31: a game's detail page and collecting a game (on a phone-sized screen: the tabs sit below the fold of the default 470dp). */
@RunWith(RobolectricTestRunner.class)
public class GameDetailJobsTest {

    /**
     * A new server per test; its request log is what last searches.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Must come before the screen opens, so the database helper is rebuilt for this test's
        // application.
        Driver.fresh();
        server = Driver.server(null);
    }

    @After
    public void tearDown() {
        // With a condition that already holds, until idles the looper for one 100 ms slice and
        // returns at once.
        Driver.until(() -> true); // the click debouncer of the bound views re-arms for the next test
        Driver.stop(server);
    }

    /**
     * Kept so that gameDetail can call recreate on the same activity, as a rotation would.
     */
    private ActivityController<GameDetActivity> controller;

    private GameDetActivity open(String gameId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetActivity.class);
        // The id goes as a String extra; the tests then expect game_id "1" in each request the
        // screen sends.
        intent.putExtra("game_id", gameId); // as the game rows pass it
        controller = Robolectric.buildActivity(GameDetActivity.class, intent).setup();
        GameDetActivity det = controller.get();
        // Fails the test here when the detail answer does not fill the name within 30 s.
        assertTrue(Driver.until(() -> "星河战纪".equals(det.tvName.getText().toString())));
        return det;
    }

    /** Job 30: info, screenshots, and the intro / news / servers / gifts tabs. */
    @Test
    public void gameDetail() throws Exception {
        GameDetActivity det = open("1");
        View root = det.getWindow().getDecorView();
        // last gives the newest GAME_DETAIL request, so this checks the id the screen sent.
        assertEquals("1", last("/api/GAME_DETAIL").params.get("game_id"));
        assertTrue(Driver.until(() -> Driver.texts(root).contains("星河战纪：星际冒险，组队开黑。"))); // intro tab

        // Position 1 is the second screenshot: the started intent must carry select_pos 1 and the
        // whole list of 2 shots.
        det.RecyclerViewPic.getLayoutManager().findViewByPosition(1).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so the next check sees
        // only starts made after this one.
        Intent shots = shadowOf(det).getNextStartedActivity();
        assertEquals(ScreenshotsActivity.class.getName(), shots.getComponent().getClassName());
        assertEquals(1, shots.getIntExtra("select_pos", -1));
        assertEquals(2, ((List<?>) shots.getSerializableExtra("list_bean")).size());

        // The news tab loads the game's news with game_id 1 and limit 20.
        det.findViewById(R.id.btn_huodong).performClick();
        assertTrue(Driver.until(() -> Driver.texts(root).contains("《龙城传说》新手攻略")));
        StubServer.Request news = last("/api/GAME_NEWS");
        assertEquals("1", news.params.get("game_id"));
        assertEquals("20", news.params.get("limit"));
        // tap climbs from the matching text to the nearest view with a click listener, the row
        // itself.
        HomeJobsTest.tap(det.pagerAdapter.newsFragment.RecyclerViewNews, "《龙城传说》新手攻略");
        Intent article = shadowOf(det).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(2, article.getIntExtra("article_id", 0));

        det.findViewById(R.id.btn_open).performClick();
        assertTrue(Driver.until(() -> Driver.texts(root).contains("双线2服")));
        assertEquals("1", last("/api/GAME_OPEN_SERVERS").params.get("game_id"));

        det.findViewById(R.id.btn_gift).performClick();
        assertTrue(Driver.until(() -> Driver.texts(root).contains("VIP礼包")));
        assertEquals("1", last("/api/GAME_GIFTS").params.get("game_id"));
        // The gift row's 说明 text opens the gift dialog, which is looked up by its fragment tag.
        HomeJobsTest.find(det.pagerAdapter.giftFragment.RecyclerViewGift, "说明").performClick();
        assertTrue(Driver.until(() -> det.getSupportFragmentManager().findFragmentByTag("GiftDetDialog") != null));
        GiftDetDialog dialog = (GiftDetDialog) det.getSupportFragmentManager().findFragmentByTag("GiftDetDialog");
        Driver.until(() -> dialog.getView() != null);
        // The dialog's text is kept so the recreated screen can be compared against it.
        String shown = Driver.texts(dialog.contentView);
        assertTrue(shown, shown.contains("钻石x100，金币x5000") && shown.contains("永久有效"));

        // turned, the screen shows the same gift's dialog again
        GameDetActivity turned = controller.recreate().get();
        GiftDetDialog again = (GiftDetDialog) turned.getSupportFragmentManager().findFragmentByTag("GiftDetDialog");
        assertTrue(Driver.until(() -> again.getView() != null));
        assertEquals(shown, Driver.texts(again.contentView));
    }

    /** Job 31: collecting needs a login; then GAME_COLLECT marks the game collected. */
    @Test
    public void collectGame() throws Exception {
        GameDetActivity det = open("1");
        // Logged out, the collect button starts the login screen instead of sending a request.
        det.btnCollect.performClick();
        assertEquals(LoginAccountActivity.class.getName(), shadowOf(det).getNextStartedActivity().getComponent().getClassName());
        // Without this looper slice the second click below could fall inside the debouncer's
        // window.
        Driver.until(() -> true); // lets the click debouncer of the bound views re-arm

        Driver.login();
        det.btnCollect.performClick();
        // The toast confirms the collect answer arrived; the request log then shows which game was
        // sent.
        assertTrue(Driver.until(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("1", last("/api/GAME_COLLECT").params.get("game_id"));
    }

    /**
     * Scans from the newest request back, so the most recent call to path wins; when there is none
     * the AssertionError lists the whole log.
     */
    private StubServer.Request last(String path) {
        List<StubServer.Request> all = server.requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(path)) {
                return all.get(i);
            }
        }
        throw new AssertionError("no request to " + path + " in " + all);
    }
}
