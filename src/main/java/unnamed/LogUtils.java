/*
 * Passes tag and message straight to android.util.Log, at debug, info or error level.
 */
package unnamed;

import android.util.Log;

/**
 * Logcat output: debug, info (log) and error.
 */
public final class LogUtils {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * Despite the name log, this writes at info level.
     */
    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
