package unnamed;

import android.util.Log;

/**
 * Writes caught exceptions to Logcat.
 */
public final class ErrorLogger {

    private static final String TAG = "ErrorLogger";

    public static void log(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}
