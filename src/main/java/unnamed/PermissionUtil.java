package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

/**
 * Stored switches of the app (first launch, privacy consent, barrage) and the permission check
 * of the splash screen.
 */
public final class PermissionUtil {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    /** True until the welcome guide has been shown. */
    public static boolean isFirstLaunch(Context context) {
        return prefs(context).getBoolean("first_launch", true);
    }

    /** Stores the first-launch flag; the welcome guide clears it. */
    public static void setup(Activity activity, boolean firstLaunch) {
        prefs(activity).edit().putBoolean("first_launch", firstLaunch).apply();
    }

    /** True until the user has accepted the privacy policy. */
    public static boolean shouldShowPrivacyPolicy(Context context) {
        return prefs(context).getBoolean("show_privacy_policy", true);
    }

    public static void onPolicyAccepted(Context context, boolean showAgain) {
        prefs(context).edit().putBoolean("show_privacy_policy", showAgain).apply();
    }

    /** Whether the permissions the splash screen asks for are all granted. */
    public static boolean isGranted(Context context) {
        String[] permissions = {Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void setDanmuEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("danmu_enabled", enabled).apply();
    }

    /**
     * @return the account of the stored login, or null when there is none
     */
    public static String getLastAccount(Context context) {
        LoginUser user = DatabaseHelper.getLoginUser();
        return user == null ? null : user.account;
    }

    /**
     * @return whether the stored login has a token
     */
    public static boolean checkLoginToken(Context context, String token) {
        return !TextUtils.isEmpty(token);
    }
}
