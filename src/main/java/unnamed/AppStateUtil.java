package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyrovel.gamebox.base.BaseBackFragment;

/**
 * Gives the page on screen the first go at a back press.
 */
public final class AppStateUtil {

    /**
     * Offers the press to the visible BaseBackFragment of the activity (e.g. HomeSealFragment, which
     * walks its web history and asks for a second press before exiting).
     *
     * @return true when that page consumed the press, so the activity must do nothing more
     */
    public static boolean handleBackPressed(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return false;
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseBackFragment && fragment.isVisible() && fragment.getUserVisibleHint()
                    && ((BaseBackFragment) fragment).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
