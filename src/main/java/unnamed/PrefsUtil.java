/*
 * Reads and writes string values in a SharedPreferences file chosen by name, always in private
 * mode.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * String values in named shared preferences.
 */
public final class PrefsUtil {

    /**
     * Gives def when the key is absent from that file.
     */
    public static String getString(Context context, String prefsName, String key, String def) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, def);
    }

    public static void putAll(Context context, String prefsName, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> e : values.entrySet()) {
            editor.putString(e.getKey(), e.getValue());
        }
        // One apply() covers the whole map, so the values land in memory together at once and
        // reach disk later.
        editor.apply();
    }
}
