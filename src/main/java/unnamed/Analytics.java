package unnamed;

import android.util.Log;

/**
 * Event and exception records, written to Logcat with the type as tag.
 */
public final class Analytics {

    public static void record(String type, String name, Throwable t) {
        Log.e(type, name, t);
    }

    public static void logEvent(String type, String name, String value) {
        Log.i(type, name + "=" + value);
    }
}
