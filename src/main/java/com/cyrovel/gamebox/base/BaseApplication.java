/*
 * Runs once per process at startup. It stores the application in AppHelper.app, then initializes
 * blankj's Utils, DatabaseHelper and Aria in that order, then fills BusUtils's subscriber table
 * from BUSES. Registration uses reflection on BusUtils's private getInstance and registerBus, so
 * it depends on those private signatures matching what is written here. Any reflective failure is
 * rethrown as IllegalStateException and stops startup.
 */
package com.cyrovel.gamebox.base;

import android.app.Application;

import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Method;

import unnamed.AppHelper;
import unnamed.DatabaseHelper;

/**
 * The application object: sets up once what the rest of the code reads, the app context in
 * AppHelper, the database, blankj's utils, Aria and the bus subscribers.
 */
public class BaseApplication extends Application {

    /**
     * Every @BusUtils.Bus method of the app: tag, class (under com.cyrovel.gamebox.ui), method,
     * parameter type ("" for none). blankj's build plugin registers these in the original build;
     * without it BusUtils.post reaches no one.
     */
    private static final String[][] BUSES = {
            {"Login_qq_ok_for_PHONE", "activity.LoginPhoneActivity", "QQLoginOk", "java.lang.Object"},
            {"Login_wx_ok_for_PHONE", "activity.LoginPhoneActivity", "WXLoginOk", "java.lang.Object"},
            {"Login_qq_ok_for_ACCOUNT", "activity.LoginAccountActivity", "QQLoginOk", "java.lang.Object"},
            {"Login_wx_ok_for_ACCOUNT", "activity.LoginAccountActivity", "WXLoginOk", "java.lang.Object"},
            {"BTN_DELETE", "activity.MyGameActivity", "BusMethod", ""},
            {"MY_DOWN_HAVE_DATA", "activity.MyGameActivity", "haveDwonData", ""},
            {"MY_DOWN_NO_DATA", "activity.MyGameActivity", "noDwonData", ""},
            {"MY_COLLECT_HAVE_DATA", "activity.MyGameActivity", "haveCollectData", ""},
            {"MY_COLLECT_NO_DATA", "activity.MyGameActivity", "noCollectData", ""},
            {"TOP_KF_JR_SY", "fragment.HomeServerTodayFragment", "topSY", ""},
            {"TOP_KF_JR_H5", "fragment.HomeServerTodayFragment", "topH5", ""},
            {"TOP_ZK_H5", "fragment.GameDiscountFragment", "topH5", ""},
            {"TOP_ZK_SY", "fragment.GameDiscountFragment", "topSY", ""},
            {"VIDEO_S", "fragment.HomeVideoFragment", "showVideo", ""},
            {"REFRESH_VIEDOS_DZ", "fragment.HomeVideoDZFragment", "refresh", ""},
            {"TOP_PH_SY", "fragment.HomeRankingChildFragment", "topSY", ""},
            {"TOP_PH_H5", "fragment.HomeRankingChildFragment", "topH5", ""},
            {"TOP_PH_GROUP_H5", "fragment.HomeRackingFragment", "topH5", ""},
            {"TOP_PH_GROUP_SY", "fragment.HomeRackingFragment", "topSY", ""},
            {"MY_COLLECT_MANGER", "fragment.MyGameCollectFragment", "Show", ""},
            {"MY_COLLECT_CANCEL", "fragment.MyGameCollectFragment", "Hind", ""},
            {"VIDEO_TJ_S", "fragment.HomeVideoTJFragment", "chooseTJ", ""},
            {"VIDEO_TJ_N", "fragment.HomeVideoTJFragment", "chooseDZ", ""},
            {"DANMU_ON", "fragment.HomeVideoTJFragment", "danmuOn", ""},
            {"DANMU_OFF", "fragment.HomeVideoTJFragment", "danmuOff", ""},
            {"MY_GAME_CANCEL", "fragment.MyGameDownFragment", "Hind", ""},
            {"MY_GAME_MANGER", "fragment.MyGameDownFragment", "Show", ""},
            {"TOP_FL_SY", "fragment.HomeClassGameFragment", "topSY", ""},
            {"TOP_FL_H5", "fragment.HomeClassGameFragment", "topH5", ""},
            {"TOP_KF_YK_SY", "fragment.HomeServerAlreadyFragment", "topSY", ""},
            {"TOP_KF_YK_H5", "fragment.HomeServerAlreadyFragment", "topH5", ""},
            {"TOP_SY", "fragment.HomeGameFragment", "homeTopSY", ""},
            {"TOP_H5", "fragment.HomeGameFragment", "homeTopH5", ""},
            {"TOP_KF_JJ_H5", "fragment.HomeServerAfterFragment", "topH5", ""},
            {"TOP_KF_JJ_SY", "fragment.HomeServerAfterFragment", "topSY", ""},
            {"FINISH_H5_GAME", "fragment.GameRecommendFragment", "refresh", ""},
            {"TOP_TJ_H5", "fragment.GameRecommendFragment", "topH5", ""},
            {"TOP_TJ_SY", "fragment.GameRecommendFragment", "topSY", ""},
            {"TOP_GIFT_H5", "fragment.GameGiftFragment", "topH5", ""},
            {"TOP_GIFT_SY", "fragment.GameGiftFragment", "topSY", ""},
    };

    /** BusUtils keeps its subscribers for the whole process, as its build plugin registers them once. */
    private static boolean busesRegistered;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the other initializers run, so code reached from them can already read
        // AppHelper.app.
        AppHelper.app = this;
        Utils.init(this);
        DatabaseHelper.init(this);
        Aria.init(this);
        registerBuses();
    }

    /**
     * Looks up BusUtils's singleton and its private registerBus, then passes each BUSES row to it.
     * Each row becomes a subscriber entry keyed by its tag, so a later BusUtils.post with that tag
     * is routed to the named method of the named class.
     */
    private static void registerBuses() {
        // The static flag makes a repeat call do nothing. It is set before the try, so if
        // registration fails it is not attempted again in the same process.
        if (busesRegistered) {
            return;
        }
        busesRegistered = true;
        try {
            // getDeclaredMethod also finds private methods, and setAccessible is needed before
            // invoking them. getInstance is static, hence the null receiver below.
            Method instance = BusUtils.class.getDeclaredMethod("getInstance");
            instance.setAccessible(true);
            Object bus = instance.invoke(null);
            // The parameter types must match registerBus exactly, or getDeclaredMethod throws
            // NoSuchMethodException, which lands in the catch below.
            Method register = BusUtils.class.getDeclaredMethod("registerBus", String.class, String.class,
                    String.class, String.class, String.class, boolean.class, String.class, int.class);
            register.setAccessible(true);
            for (String[] b : BUSES) {
                // The class name is the row's short name with the ui package in front. For
                // example, {"BTN_DELETE", "activity.MyGameActivity", "BusMethod", ""} registers
                // MyGameActivity.BusMethod with no parameter under tag BTN_DELETE. The last four
                // arguments are the same for every row: an empty parameter name, not sticky,
                // thread mode "POSTING" (delivered on the posting thread) and priority 0.
                register.invoke(bus, b[0], "com.cyrovel.gamebox.ui." + b[1], b[2], b[3], "", false, "POSTING", 0);
            }
        } catch (ReflectiveOperationException e) {
            // Covers NoSuchMethodException, IllegalAccessException and InvocationTargetException
            // alike. The unchecked wrapper lets onCreate pass it on without a throws clause.
            throw new IllegalStateException(e);
        }
    }
}
