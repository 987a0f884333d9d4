/*
 * Robolectric jobs for game content against the stub server: downloading, installing and opening a
 * game, playing an H5 game, sharing, news and search. Two shadows replace the WeChat factory and
 * the QQ Tencent share methods; instrumentedPackages lets Robolectric apply them to those SDK
 * packages. Both shadows add what the app sends to the static list shared, which the share test
 * reads after its clicks. Most tests launch a screen through Driver and wait with Driver.until for
 * stub requests or views. They then check the params the server got and the Intents the screen
 * started.
 */
package com.cyrovel.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyrovel.gamebox.bean.HomeDataBean;
import com.cyrovel.gamebox.service.DownLoadService;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.cyrovel.gamebox.ui.activity.GameDetActivity;
import com.cyrovel.gamebox.ui.activity.GiftDetActivity;
import com.cyrovel.gamebox.ui.activity.LoadH5GameActivity;
import com.cyrovel.gamebox.ui.activity.LoginAccountActivity;
import com.cyrovel.gamebox.ui.activity.NewsActivity;
import com.cyrovel.gamebox.ui.activity.NewsDetailActivity;
import com.cyrovel.gamebox.ui.activity.SearchActivity;
import com.cyrovel.gamebox.ui.fragment.GameDetNewsFragment;
import com.cyrovel.gamebox.ui.fragment.GameRecommendFragment;
import com.cyrovel.gamebox.ui.fragment.homen_information.IfmHuoDongFragment;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import server.StubServer;
import unnamed.ApiUrl;
import unnamed.AppConfig;
import unnamed.DatabaseHelper;
import unnamed.DownloadTaskInfo;
import unnamed.StoragePaths;

/** Game and content jobs: download / install / open, H5 play, share, news, search. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ContentJobsTest.WeChatSdk.class, ContentJobsTest.QqSdk.class},
        instrumentedPackages = {"com.tencent.mm.opensdk.openapi", "com.tencent.tauth"})
public class ContentJobsTest {

    /** What reached the share SDKs' calls. */
    static final List<Object> shared = new ArrayList<>();

    /** The WeChat SDK as the device without WeChat can't run it: records each request sent. */
    @Implements(WXAPIFactory.class)
    public static class WeChatSdk {
        @Implementation
        public static IWXAPI createWXAPI(Context context, String appId, boolean check) {
            // Every IWXAPI the app creates is a proxy. sendReq adds its request to shared, boolean
            // methods such as registerApp answer true, and all other methods return null.
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class},
                    (proxy, method, args) -> {
                        if (method.getName().equals("sendReq")) {
                            shared.add(args[0]);
                        }
                        return method.getReturnType() == boolean.class ? true : null;
                    });
        }
    }

    /** The QQ stand-in: records the share parameters. */
    @Implements(Tencent.class)
    public static class QqSdk {
        /**
         * Only the two share calls are replaced; they record the params Bundle and never call the
         * listener.
         */
        @Implementation
        protected void shareToQQ(android.app.Activity activity, Bundle params, IUiListener listener) {
            shared.add(params);
        }

        @Implementation
        protected void shareToQzone(android.app.Activity activity, Bundle params, IUiListener listener) {
            shared.add(params);
        }
    }

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = Driver.server(null);
        app = RuntimeEnvironment.getApplication();
        Driver.fresh();
    }

    @After
    public void tearDown() {
        Driver.stop(server);
    }


    // Requests the stub server got for one path, in the order of the server's list.
    private List<StubServer.Request> requests(String path) {
        return server.requests().stream().filter(r -> r.path.equals(path)).collect(Collectors.toList());
    }

    private GameDetActivity openGame(String gameId) {
        Intent intent = new Intent(app, GameDetActivity.class);
        intent.putExtra("game_id", gameId);
        GameDetActivity det = Driver.launch(GameDetActivity.class, intent);
        // Waits until the detail screen has its game data before any click.
        assertTrue(Driver.until(() -> det.gameDet != null));
        return det;
    }

    /**
     * Job 32: the download button asks for the URL, records the game, reports it and starts DownLoadService
     * once, which has Aria fetch the package; a downloaded game installs, an installed one opens.
     */
    @Test
    public void downloadInstallOpen() throws Exception {
        Driver.login();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GameDetActivity det = openGame("1");
        det.findViewById(R.id.btn_dowm_progress).performClick();
        // The test waits for the download report, then checks that the URL request carried the
        // logged-in user id 1001 and that the report carried the game id.
        assertTrue(Driver.until(() -> !requests("/api/REPORT_DOWNLOAD").isEmpty()));
        assertEquals("1001", requests("/api/GAME_DOWN_URL").get(0).params.get("user_id"));
        assertEquals("1", requests("/api/REPORT_DOWNLOAD").get(0).params.get("game_id"));
        // The game is already recorded in the local table under its id before the service runs.
        DownloadTaskInfo row = DatabaseHelper.findGame("1");
        assertEquals("星河战纪", row.name);
        Intent start = shadowOf(det).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), start.getComponent().getClassName());
        // Exactly one service start for the first tap.
        assertEquals(null, shadowOf(det).getNextStartedService());
        // a second tap while the row is still new asks for the URL again and starts the service once
        det.findViewById(R.id.btn_dowm_progress).performClick();
        assertTrue(Driver.until(() -> requests("/api/GAME_DOWN_URL").size() == 2));
        Driver.settle();
        // start now holds the second tap's Intent, and that Intent drives the service below.
        start = shadowOf(det).getNextStartedService();
        assertEquals(null, shadowOf(det).getNextStartedService());

        // StatFs queries on the download directory see 1000 blocks in total, free and available.
        ShadowStatFs.registerStats(StoragePaths.getInstance().getDownloadDir(), 1000, 1000, 1000);
        // The service is created by hand with the recorded Intent, start flags 0 and start id 1.
        Robolectric.buildService(DownLoadService.class, start).create().startCommand(0, 1);
        // Aria saves the package: the row reaches status 2 and the service sends the install Intent
        assertTrue(Driver.until(() -> DatabaseHelper.findGame("1").status == 2));
        // The package lands at the path getApkPath gives for id 1, that is download/1.apk under
        // external files, with the byte count the test expects.
        assertEquals(196, new File(StoragePaths.getInstance().getApkPath("1")).length());
        // Finishing the download itself starts a view Intent through the application.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
        // the button installs it
        det.findViewById(R.id.btn_dowm_progress).performClick();
        Driver.settle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is handed to the installer as a content Uri from the app's file provider.
        assertEquals("com.cyrovel.gamebox.fileProvider", install.getData().getAuthority());

        // the installer has put the game on the device: the screen offers to open it
        PackageInfo pkg = new PackageInfo();
        // A package with a launcher activity makes the device report the game as installed and
        // gives it an activity to open.
        pkg.packageName = "com.example.game";
        shadowOf(app.getPackageManager()).installPackage(pkg);
        ComponentName main = new ComponentName("com.example.game", "com.example.game.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        row = DatabaseHelper.findGame("1");
        // The row must name the installed package; reopening the screen then moves its status to
        // 3.
        row.packageName = "com.example.game";
        DatabaseHelper.saveGame(row);
        GameDetActivity again = openGame("1");
        assertEquals(3, DatabaseHelper.findGame("1").status);
        again.findViewById(R.id.btn_dowm_progress).performClick();
        Driver.settle();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertNotNull(open);
        // The tap opens the game's launcher activity.
        assertEquals(main, open.getComponent());
    }

    /** Download, like every detail button but back and rebate, opens the login screen for a guest. */
    @Test
    public void downloadNeedsLogin() {
        GameDetActivity det = openGame("1");
        det.findViewById(R.id.btn_dowm_progress).performClick();
        // For a guest the tap goes to the account login screen, and no download URL is requested.
        Intent next = shadowOf(det).getNextStartedActivity();
        assertEquals(LoginAccountActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(requests("/api/GAME_DOWN_URL").isEmpty());
    }

    /** Job 33: 去玩 on an H5 game opens the PLAY_GAME_URL page through the auth code; leaving refreshes home. */
    @Test
    public void playH5Game() throws Exception {
        Driver.login();
        // Loads the default /api/HOME_DATA reply from the stub's data file into
        // AppConfig.homeData.
        AppConfig.homeData = new Gson().fromJson(new JsonParser().parse(Files.newBufferedReader(Paths.get("stubs/server/data.json")))
                .getAsJsonObject().getAsJsonObject("/api/HOME_DATA").getAsJsonObject("default").get("data"), HomeDataBean.class); // the splash's copy
        // A GameRecommendFragment lives in a bare FragmentActivity for the rest of the test. The
        // end of the test expects a new HOME_DATA request once the game page closes.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GameRecommendFragment()).commitNow();
        GameDetActivity det = openGame("2");
        det.findViewById(R.id.btn_dowm).performClick();
        // The play screen starts asynchronously, so the test polls for it.
        assertTrue(Driver.until(() -> shadowOf(det).peekNextStartedActivity() != null));
        Intent play = shadowOf(det).getNextStartedActivity();
        assertEquals(LoadH5GameActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("screenOrientation", 0));
        String url = play.getStringExtra("url");
        // The play url is check_auth_code with the target page Base64-encoded after
        // /redirect_url/. For game 2 and user 1001 it decodes to
        // BASE_URL/page/PLAY_GAME_URL/2/pid/1001.
        String target = url.substring(url.indexOf("/redirect_url/") + "/redirect_url/".length());
        assertEquals(ApiUrl.BASE_URL + "/page/PLAY_GAME_URL/2/pid/1001", new String(Base64.decode(target, Base64.DEFAULT)));
        assertTrue(url.startsWith(ApiUrl.BASE_URL + "/mobile/user/check_auth_code/auth_code/"));

        ActivityController<LoadH5GameActivity> game = Robolectric.buildActivity(LoadH5GameActivity.class, play).setup();
        WebView web = game.get().webview;
        // The play page's WebView loads that exact url.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The HOME_DATA count is taken before leaving, so only a request made on leaving passes
        // the check.
        int homeLoads = requests("/api/HOME_DATA").size();
        game.get().onBackPressed();
        game.pause().stop().destroy();
        assertTrue(Driver.until(() -> requests("/api/HOME_DATA").size() > homeLoads));
    }

    /** Job 34: the share popup hands the game's title and link to the QQ and WeChat SDK calls. */
    @Test
    public void shareGame() {
        // shared is static and outlives each test, so it is emptied first.
        shared.clear();
        GameDetActivity det = openGame("1");
        // The link that every share target gets for game 1.
        String link = ApiUrl.BASE_URL + "/mobile/share/game_id/1";
        det.btnShare.performClick();
        assertTrue(det.sharePopup.isShowing());
        // The QQ button sends to a QQ chat, which is recorded as its Bundle.
        det.sharePopup.contentView.findViewById(R.id.btn_qq).performClick();
        Driver.until(() -> shared.size() == 1);
        det.btnShare.performClick();
        // The 朋友圈 button sends to WeChat Moments, which is recorded as its SendMessageToWX.Req.
        det.sharePopup.contentView.findViewById(R.id.btn_pengyouquan).performClick();
        Driver.until(() -> shared.size() == 2);
        Bundle qq = (Bundle) shared.get(0);
        assertEquals("星河战纪", qq.getString("title"));
        assertEquals(link, qq.getString("targetUrl"));
        SendMessageToWX.Req wx = (SendMessageToWX.Req) shared.get(1);
        assertEquals("星河战纪", wx.message.title);
        assertEquals(link, ((WXWebpageObject) wx.message.mediaObject).webpageUrl);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, wx.scene);
        assertTrue(!det.sharePopup.isShowing());
    }

    /** Job 35: the four news tabs, an article with its game block, and an article from a game's 活动 tab. */
    @Test
    public void newsListAndArticle() throws Exception {
        NewsActivity news = Driver.launch(NewsActivity.class, new Intent(app, NewsActivity.class));
        ViewPager pager = news.findViewById(R.id.view_pager);
        // Paging to tabs 1 to 3 makes each of them load its list; together with tab 0 that makes
        // four INFORMATION_LIST requests.
        for (int i = 1; i < 4; i++) {
            pager.setCurrentItem(i);
        }
        assertTrue(Driver.until(() -> requests("/api/INFORMATION_LIST").size() == 4));
        // Sorting makes the check independent of which tab's request arrived first; the tabs cover
        // categories 2 to 5.
        List<String> categories = requests("/api/INFORMATION_LIST").stream().map(r -> r.params.get("category")).sorted()
                .collect(Collectors.toList());
        assertEquals(List.of("2", "3", "4", "5"), categories);
        pager.setCurrentItem(0);
        RecyclerView list = ((IfmHuoDongFragment) news.pagerAdapter.getItem(0)).recyclerView;
        assertTrue(Driver.until(() -> list.getChildCount() > 0));
        assertTrue(Driver.texts(list).contains("《星河战纪》新版本上线公告"));
        // The list's second row is article 2, as the NEWS_DETAIL request shows.
        list.getChildAt(1).performClick();
        NewsDetailActivity article = (NewsDetailActivity) Driver.follow(news);
        assertTrue(Driver.until(() -> article.tvGameName.getText().length() > 0));
        assertEquals("2", requests("/api/NEWS_DETAIL").get(0).params.get("article_id"));
        // The article body loads from the page/article url. The linked game block shows the game's
        // name, and its icon opens that game's detail screen.
        assertEquals(ApiUrl.BASE_URL + "/page/article", shadowOf(article.newsWebview).getLastLoadedUrl());
        assertEquals(View.VISIBLE, article.llLayoutGame.getVisibility());
        assertEquals("星河战纪", article.tvGameName.getText().toString());
        article.imgGameIcon.performClick();
        Intent game = shadowOf(article).getNextStartedActivity();
        assertEquals(GameDetActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("1", game.getStringExtra("game_id"));

        // the game's 活动 tab opens the article by its own id, not its category's
        GameDetActivity det = openGame("1");
        // Pager item 1 of the game detail screen is its 活动 tab; the tree dump is the failure
        // message if its two rows never appear.
        RecyclerView tab = ((GameDetNewsFragment) det.pagerAdapter.getItem(1)).RecyclerViewNews;
        boolean ok = Driver.until(() -> tab.getChildCount() == 2);
        assertTrue(Driver.tree(det.getWindow().getDecorView()), ok);
        tab.getChildAt(1).performClick();
        Intent next = shadowOf(det).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        // Here the article id travels as an int extra: 2 for the tab's second row.
        assertEquals(2, next.getIntExtra("article_id", 0));
    }

    /** Job 36: hot words on open, then a keyword shows matching games, gifts and articles; a failed search toasts the msg. */
    @Test
    public void searchWithHotWords() {
        SearchActivity search = Driver.launch(SearchActivity.class, new Intent(app, SearchActivity.class));
        // Opening the screen sends SEARCH_HOT with limit 7, and four hot rows appear.
        assertTrue(Driver.until(() -> search.RecyclerViewHot.getChildCount() == 4));
        assertEquals("7", requests("/api/SEARCH_HOT").get(0).params.get("limit"));
        assertTrue(Driver.texts(search.RecyclerViewHot).contains("云端小镇H5"));
        search.RecyclerViewHot.getChildAt(0).performClick();
        // The first hot word opens game 1's detail screen.
        assertEquals("1", shadowOf(search).getNextStartedActivity().getStringExtra("game_id"));

        EditText box = search.editSearch;
        // Typing alone starts the search with no button pressed, and exactly one SEARCH request
        // goes out with the keyword.
        box.setText("星河");
        boolean ok = Driver.until(() -> search.layoutHaveData.isShown() && search.RecyclerViewNews.getChildCount() == 2);
        assertTrue(Driver.tree(search.getWindow().getDecorView()), ok);
        assertEquals(1, requests("/api/SEARCH").size());
        assertEquals("星河", requests("/api/SEARCH").get(0).params.get("keyword"));
        // The results replace the hot-word block.
        assertTrue(!search.layoutHot.isShown());
        String found = Driver.texts(search.layoutHaveData);
        // The results hold one match from each group: a game, a gift and an article.
        assertTrue(found, found.contains("云端小镇") && found.contains("星河战纪新手礼包") && found.contains("《龙城传说》新手攻略"));
        search.RecyclerViewGift.getChildAt(0).performClick();
        Intent gift = shadowOf(search).getNextStartedActivity();
        assertEquals(GiftDetActivity.class.getName(), gift.getComponent().getClassName());
        // Gift rows pass gift_id as a string, 11 for the first row; article rows pass article_id
        // as an int.
        assertEquals("11", gift.getStringExtra("gift_id"));
        search.RecyclerViewNews.getChildAt(1).performClick();
        assertEquals(2, shadowOf(search).getNextStartedActivity().getIntExtra("article_id", 0));

        box.setText("维护");
        // For 维护 the stub answers with a failure, and its msg is toasted as is.
        assertTrue(Driver.until(() -> "搜索服务维护中".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        box.setText("");
        // Clearing the box brings the hot words back.
        assertTrue(search.layoutHot.isShown());
    }
}
