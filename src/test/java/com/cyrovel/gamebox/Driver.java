package com.cyrovel.gamebox;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cyrovel.gamebox.ui.activity.MainActivity;
import com.cyrovel.gamebox.ui.activity.WelcomeGuideActivity;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;
import unnamed.DatabaseHelper;
import unnamed.LoginUser;

/** Test helper: the stand-in server on the app's address, and the main looper run as the app runs it. */
public final class Driver {
    /** The port of server_url (src/main/res/values/config.xml); -Dstub.port only where that is changed too. */
    public static final int PORT = Integer.getInteger("stub.port", 18080);

    private Driver() {
    }

    /** Starts the stand-in server with the given data file (stubs/server/data.json by default). */
    public static StubServer server(String dataFile) throws Exception {
        return StubServer.start(PORT, new File(dataFile == null ? "stubs/server/data.json" : dataFile));
    }

    /**
     * Static state outlives a test within its class (each class runs in a JVM of its own): call
     * this first in a test that reads the database.
     */
    public static void fresh() {
        DatabaseHelper.instance = null;
        DatabaseHelper.init(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper (and its delayed messages) until the condition holds or 30 s pass. */
    public static boolean until(BooleanSupplier done) {
        return until(done, 30_000);
    }

    /**
     * Stops the server, then runs the main looper a little, so that the answers to requests still
     * under way reach their callbacks in this test and not in the next one.
     */
    public static void stop(StubServer server) {
        server.stop();
        until(() -> false, 500);
    }

    private static boolean until(BooleanSupplier done, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    /** Saves a logged-in user (tester, id 1001, as data.json knows him) the way the app's login does. */
    public static void login() {
        LoginUser user = new LoginUser();
        user.token = "token-tester";
        user.id = "1001";
        user.account = "tester";
        DatabaseHelper.saveLoginUser(user);
    }

    /** Runs the main looper for 3 s: lets a screen load what it asks the server for. */
    public static void settle() {
        until(() -> false, 3_000);
    }

    /** Starts an activity through its whole life up to resumed. */
    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        return c.setup().get();
    }

    /** Starts the app's launcher activity, the user granting what the splash screen asks for. */
    public static Activity launchApp() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return launch(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
    }

    /**
     * The user's way on from a start-up screen (on the guide: pages to the end and taps 立即体验):
     * starts the screen it opens, or returns null when it opens none.
     */
    public static Activity next(Activity current) throws ClassNotFoundException {
        if (current instanceof WelcomeGuideActivity) {
            ViewPager pager = current.findViewById(R.id.viewpager);
            until(() -> pager.getAdapter() != null);
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            current.findViewById(R.id.btn_ok).performClick();
        }
        until(() -> shadowOf(current).peekNextStartedActivity() != null);
        return follow(current);
    }

    /** Starts the app from its launcher through splash, guide and ad to the main screen. */
    public static MainActivity startMain() throws Exception {
        Activity current = launchApp();
        while (!(current instanceof MainActivity)) {
            current = next(current);
            assertNotNull("the start-up chain stopped before the main screen", current);
        }
        return (MainActivity) current;
    }

    /** Starts the activity that `from` asked for, or returns null when it asked for none. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return launch(cls, next);
    }

    /** All texts shown under a view, for assertions and the start command's print-out. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        dump(v, "", sb, false);
        return sb.toString();
    }

    /** The view tree with each view's class, size and text. */
    public static String tree(View v) {
        StringBuilder sb = new StringBuilder();
        dump(v, "", sb, true);
        return sb.toString();
    }

    private static void dump(View v, String indent, StringBuilder sb, boolean all) {
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        if (all) {
            sb.append(indent).append(v.getClass().getSimpleName()).append(' ').append(v.getWidth()).append('x')
                    .append(v.getHeight()).append(v.getVisibility() == View.VISIBLE ? "" : " (hidden)")
                    .append(text.isEmpty() ? "" : " \"" + text + "\"").append('\n');
        } else if (!text.isEmpty() && v.isShown()) {
            sb.append(text).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ", sb, all);
            }
        }
    }
}
