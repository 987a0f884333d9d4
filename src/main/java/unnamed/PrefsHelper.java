package unnamed;

import android.content.Context;

/**
 * Web settings kept in shared preferences.
 */
public final class PrefsHelper {

    private static final String PREFS_NAME = "web_prefs";
    private static final String KEY_SSL_PROCEED = "ssl_proceed";

    /** Stores whether the user chose to proceed past an SSL error. */
    public static void setSslProceed(Context context, boolean proceed) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_SSL_PROCEED, proceed).apply();
    }
}
