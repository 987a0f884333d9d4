package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.blankj.utilcode.util.BarUtils;

/**
 * Status bar look and the top spacers that stand in for it.
 */
public final class StatusBarHelper {

    /**
     * @param darkIcons true for dark status bar icons on a light page, false for light icons
     * @param unused    every caller passes true; it changes nothing
     */
    public static void setStatusBarDarkMode(Activity activity, boolean darkIcons, boolean unused) {
        BarUtils.setStatusBarLightMode(activity, darkIcons);
    }

    /**
     * The caller has already set the spacer to the status bar height. On a screen with a notch
     * taller than that, the spacer grows to the notch once the window insets are known.
     */
    public static void applyNotchHeight(final View spacer, Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        spacer.post(new Runnable() {
            @Override
            public void run() {
                WindowInsets insets = spacer.getRootWindowInsets();
                DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
                if (cutout != null && cutout.getSafeInsetTop() > spacer.getLayoutParams().height) {
                    spacer.getLayoutParams().height = cutout.getSafeInsetTop();
                    spacer.requestLayout();
                }
            }
        });
    }
}
