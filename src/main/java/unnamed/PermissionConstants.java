/*
 * Requests runtime permissions for one activity through a headless RxPermissionsFragment. The
 * constructor finds or adds that fragment. requestEach answers at once whatever is already decided
 * and queues the rest as pending subjects, which it asks for in one batch.
 */
package unnamed;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cyrovel.gamebox.tools.permissions.RxPermissionsFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Runtime permission requests of one activity, answered through a headless RxPermissionsFragment.
 */
public class PermissionConstants {

    public static final String TAG = "RxPermissions";

    public RxPermissionsFragment fragment;

    /** Must run on the main thread before the activity saves its state. */
    public PermissionConstants(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Looking the fragment up by TAG lets several instances on one activity share a single
        // fragment and its pending requests.
        fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            // commitNow attaches the fragment immediately, so requestEach can use it straight
            // away. It throws IllegalStateException once the activity has saved its state.
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
    }

    /**
     * Asks for the permissions not yet granted and emits one result per permission, in the order
     * given, then completes.
     */
    public Observable<PermissionResult> requestEach(String... permissions) {
        // Below Android 6.0, permissions are granted at install, so each one is reported as
        // granted without asking.
        boolean marshmallow = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        List<Observable<PermissionResult>> results = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        for (String permission : permissions) {
            if (!marshmallow || fragment.isGranted(permission)) {
                results.add(Observable.just(new PermissionResult(permission, true, false)));
            } else if (fragment.isRevokedByPolicy(permission)) {
                results.add(Observable.just(new PermissionResult(permission, false, false)));
            } else {
                PublishSubject<PermissionResult> subject = fragment.getSubject(permission);
                // A permission that is already pending reuses its subject, so it is asked once and
                // every caller gets the same answer.
                if (subject == null) {
                    toAsk.add(permission);
                    subject = PublishSubject.create();
                    fragment.putPendingRequest(permission, subject);
                }
                results.add(subject);
            }
        }
        if (!toAsk.isEmpty()) {
            fragment.askPermissions(toAsk.toArray(new String[0]));
        }
        // concat emits in the order given. For example, if CAMERA is granted and STORAGE is
        // pending, CAMERA is emitted at once and STORAGE when its answer arrives.
        return Observable.concat(results);
    }
}
