package com.cyrovel.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cyrovel.gamebox.adapter.pager.MainPagerAdapter;
import com.cyrovel.gamebox.bean.AdvBean;
import com.cyrovel.gamebox.service.UpDataAppService;
import com.cyrovel.gamebox.ui.activity.AdActivity;
import com.cyrovel.gamebox.ui.activity.GameDetActivity;
import com.cyrovel.gamebox.ui.activity.LoginAccountActivity;
import com.cyrovel.gamebox.ui.activity.MainActivity;
import com.cyrovel.gamebox.ui.activity.SplashActivity;
import com.cyrovel.gamebox.ui.activity.WelcomeGuideActivity;
import com.cyrovel.gamebox.ui.dialog.PrivacyPolicyAgainDialog;
import com.cyrovel.gamebox.ui.dialog.PrivacyPolicyDialog;
import com.cyrovel.gamebox.ui.dialog.PrivacyPolicyLastDialog;
import com.cyrovel.gamebox.ui.dialog.UpdateDialog;
import com.cyrovel.gamebox.ui.fragment.HomeMyFragment;
import com.cyrovel.gamebox.ui.fragment.HomeSealFragment;
import com.cyrovel.gamebox.ui.fragment.HomeVideoFragment;

import java.io.File;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import unnamed.AppConfig;
import unnamed.PermissionUtil;
import unnamed.StoragePaths;

/** Jobs 1-6: splash config chain, welcome guide, splash ad, main tabs, version update, privacy consent. */
@RunWith(RobolectricTestRunner.class)
public class StartupJobsTest {

    private StubServer server;
    private Application app;
    private ActivityController<MainActivity> mainScreen;

    @Before
    public void setUp() throws Exception {
        Driver.fresh();
        server = Driver.server(null);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        Driver.stop(server);
    }

    /** Jobs 1-3: a first launch runs the config chain, then the guide, the ad and the main screen with the home data. */
    @Test
    public void firstLaunchGoesThroughGuideAndAdToMain() throws Exception {
        SplashActivity splash = Driver.launch(SplashActivity.class, new Intent(app, SplashActivity.class));
        Intent next = next(splash);
        assertEquals(Arrays.asList("/api/APP_GAME_TYPE", "/api/REGISTER_AGREEMENT", "/api/ADV", "/api/HOME_DATA",
                "/api/WELCOME_GUIDE"), paths());
        assertEquals(WelcomeGuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getStringArrayListExtra("list_guide").size());
        assertTrue(splash.isFinishing());
        assertEquals(1, AppConfig.showVideoTab);
        assertEquals(1, AppConfig.showSealTab);

        // the user pages to the last guide page, where 立即体验 shows, and taps it
        Activity guide = Driver.launch(WelcomeGuideActivity.class, next);
        assertFalse(PermissionUtil.isFirstLaunch(app));
        ViewPager pager = guide.findViewById(R.id.viewpager);
        assertTrue(Driver.until(() -> pager.getAdapter() != null));
        assertEquals(3, pager.getAdapter().getCount());
        View ok = guide.findViewById(R.id.btn_ok);
        assertFalse(ok.isShown());
        pager.setCurrentItem(2);
        assertTrue(ok.isShown());
        ok.performClick();
        next = next(guide);
        assertEquals(AdActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(((AdvBean) next.getSerializableExtra("addata")).getData().endsWith("/files/ad.png"));

        // the ad counts down 跳过2s, 1s, then opens the main screen by itself
        AdActivity ad = Driver.launch(AdActivity.class, next);
        assertTrue(Driver.until(() -> "跳过2s".equals(ad.btnJump.getText().toString())));
        next = next(ad);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Driver.launch(MainActivity.class, next);
        assertTrue(Driver.until(() -> Driver.texts(main.getWindow().getDecorView()).contains("星河战纪")));
    }

    /** Jobs 1, 3, 5: a later launch shows the ad; its game opens on the main screen; a failed HOME_DATA still starts the app. */
    @Test
    public void laterLaunchShowsAdAndOpensItsGame() throws Exception {
        guideSeen();
        // a fresh start whose HOME_DATA fails skips the ad and opens the main screen, which loads its own
        AppConfig.homeData = null;
        server.setFlag("home_data_error", true);
        SplashActivity failed = Driver.launch(SplashActivity.class, new Intent(app, SplashActivity.class));
        assertTrue(Driver.until(() -> "网络异常，请稍候再试".equals(ShadowToast.getTextOfLatestToast())));
        Intent next = next(failed);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        server.setFlag("home_data_error", false);
        server.setFlag("latest_version", true);
        MainActivity started = Driver.launch(MainActivity.class, next);
        assertTrue(Driver.until(() -> Driver.texts(started.getWindow().getDecorView()).contains("星河战纪")));

        int mark = server.requests().size();
        SplashActivity splash = Driver.launch(SplashActivity.class, new Intent(app, SplashActivity.class));
        next = next(splash);
        assertFalse(paths().subList(mark, paths().size()).contains("/api/WELCOME_GUIDE"));
        assertEquals(AdActivity.class.getName(), next.getComponent().getClassName());

        // the user backs out of the ad while it counts down: nothing opens afterwards
        ActivityController<AdActivity> left = Robolectric.buildActivity(AdActivity.class, next).setup();
        assertTrue(Driver.until(() -> "跳过2s".equals(left.get().btnJump.getText().toString())));
        left.get().onBackPressed();
        left.pause().stop().destroy();
        Driver.settle();
        assertNull(shadowOf(left.get()).getNextStartedActivity());

        // tapping the ad image (type 1) opens the main screen on the ad's game
        AdActivity ad = Driver.launch(AdActivity.class, next);
        ad.img.performClick();
        next = shadowOf(ad).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("game_id", 0));
        // the server's version is not newer than the app's: no update offer, the game detail opens
        MainActivity main = Driver.launch(MainActivity.class, next);
        next = next(main);
        assertEquals(GameDetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("game_id"));
        assertNull(shown(UpdateDialog.class));
    }

    /** Job 4: video_show / trade_show decide which tabs show and which page each tab opens; the mall needs a login. */
    @Test
    public void tabSwitchesDecideTabsAndPages() throws Exception {
        MainActivity main = startMain();
        assertTrue(main.btnVideo.isShown());
        assertTrue(main.btnMall.isShown());
        assertEquals(5, main.pagerNoSlide.getAdapter().getCount());
        click(main.btnMall);
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginAccountActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(0, main.pagerNoSlide.getCurrentItem());
        Driver.login();
        assertEquals(HomeVideoFragment.class, page(main, main.btnVideo));
        assertEquals(HomeSealFragment.class, page(main, main.btnMall));
        assertEquals(HomeMyFragment.class, page(main, main.btnMy));

        // the user leaves; the next start of the app gets video_show 0
        mainScreen.pause().stop().destroy();
        server.setFlag("no_video_tab", true);
        MainActivity noVideo = startMain();
        assertEquals(0, AppConfig.showVideoTab);
        assertFalse(noVideo.btnVideo.isShown());
        assertTrue(noVideo.btnMall.isShown());
        assertEquals(4, noVideo.pagerNoSlide.getAdapter().getCount());
        assertEquals(HomeSealFragment.class, page(noVideo, noVideo.btnMall));
        assertEquals(HomeMyFragment.class, page(noVideo, noVideo.btnMy));
    }

    /** Job 5: a newer server version offers the update; 立即更新 starts the service, which downloads the file through Aria. */
    @Test
    public void updateDialogStartsDownload() throws Exception {
        MainActivity main = startMain();
        assertTrue(Driver.until(() -> shown(UpdateDialog.class) != null));
        UpdateDialog dialog = shown(UpdateDialog.class);
        assertEquals("检测到新版本（2），是否立即更新？",
                ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        assertTrue(dialog.findViewById(R.id.btn_cancel).isShown());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        Intent start = shadowOf(main).getNextStartedService();
        assertEquals(UpDataAppService.class.getName(), start.getComponent().getClassName());
        assertEquals("http://127.0.0.1:" + Driver.PORT + "/files/app.apk", start.getStringExtra("url"));

        // the system grants INTERNET at install time; Aria checks it. The service fetches the file
        // from the stand-in through Aria, saves it and sends the install Intent
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        ShadowStatFs.registerStats(StoragePaths.getInstance().getDownloadDir(), 1000, 1000, 1000);
        ServiceController<UpDataAppService> service = Robolectric.buildService(UpDataAppService.class, start).create().startCommand(0, 1);
        Intent[] install = new Intent[1];
        assertTrue(Driver.until(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction())));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals(196, new File(StoragePaths.getInstance().getDownloadDir(), "updata.apk").length());
        service.destroy();
    }

    /** Job 6: the consent gate shows the agreement titles; declining twice then leaving exits; agreeing is stored. */
    @Test
    public void privacyConsentDialogs() throws Exception {
        server.setFlag("latest_version", true);
        MainActivity main = startMain();
        PrivacyPolicyDialog first = shown(PrivacyPolicyDialog.class);
        assertNotNull(first);
        String msg = first.tvMsg.getText().toString();
        assertTrue(msg, msg.contains("《用户协议》与《隐私政策》"));

        // 不同意, 不同意, then 再次查看 returns to the first dialog
        click(first.btnCancel);
        click(shown(PrivacyPolicyAgainDialog.class).btnCancel);
        PrivacyPolicyLastDialog last = shown(PrivacyPolicyLastDialog.class);
        click(last.btnOk);
        assertFalse(last.isShowing());
        PrivacyPolicyDialog again = shown(PrivacyPolicyDialog.class);
        assertTrue(again != first);
        // declining twice more, then 退出应用, closes the screen and exits
        click(again.btnCancel);
        click(shown(PrivacyPolicyAgainDialog.class).btnCancel);
        View quit = shown(PrivacyPolicyLastDialog.class).btnCancel;
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            quit.performClick();
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        assertTrue(main.isFinishing());
        assertTrue(PermissionUtil.shouldShowPrivacyPolicy(app));

        // next start: 同意 stores the consent, and the start after that asks no more
        Driver.launch(MainActivity.class, new Intent(app, MainActivity.class));
        PrivacyPolicyDialog consent = shown(PrivacyPolicyDialog.class);
        click(consent.btnOk);
        assertFalse(consent.isShowing());
        assertFalse(PermissionUtil.shouldShowPrivacyPolicy(app));
        Driver.launch(MainActivity.class, new Intent(app, MainActivity.class));
        assertNull(shown(PrivacyPolicyDialog.class));
    }

    /** The guide has been seen once: it clears the first-launch flag as it opens. */
    private void guideSeen() {
        Driver.launch(WelcomeGuideActivity.class, new Intent(app, WelcomeGuideActivity.class));
        assertFalse(PermissionUtil.isFirstLaunch(app));
    }

    /** A later launch: splash, then the ad skipped with 跳过, then the main screen. */
    private MainActivity startMain() throws Exception {
        if (PermissionUtil.isFirstLaunch(app)) {
            guideSeen();
        }
        SplashActivity splash = Driver.launch(SplashActivity.class, new Intent(app, SplashActivity.class));
        AdActivity ad = Driver.launch(AdActivity.class, next(splash));
        ad.btnJump.performClick();
        mainScreen = Robolectric.buildActivity(MainActivity.class, next(ad)).setup();
        return mainScreen.get();
    }

    private Intent next(Activity from) {
        assertTrue(Driver.until(() -> shadowOf(from).peekNextStartedActivity() != null));
        return shadowOf(from).getNextStartedActivity();
    }

    /** Taps a tab and returns the class of the page the pager shows. */
    private Class<?> page(MainActivity main, View tab) {
        click(tab);
        MainPagerAdapter adapter = (MainPagerAdapter) main.pagerNoSlide.getAdapter();
        return adapter.getItem(main.pagerNoSlide.getCurrentItem()).getClass();
    }

    /** A tap, then the main looper run so the next tap is not swallowed as a double tap. */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The showing dialog of that class opened last, or null. */
    private static <T extends Dialog> T shown(Class<T> cls) {
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (cls.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return cls.cast(dialogs.get(i));
            }
        }
        return null;
    }

    private List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (StubServer.Request r : server.requests()) {
            paths.add(r.path);
        }
        return paths;
    }
}
