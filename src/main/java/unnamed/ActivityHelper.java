package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

/**
 * Screen set-up that every activity runs right after setContentView.
 */
public final class ActivityHelper {

    /**
     * Makes the status bar transparent, so the content draws under it (透明状态栏). Screens that
     * need a gap there size their own spacer to BarUtils.getStatusBarHeight().
     */
    public static void init(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }
}
