/*
 * Requests Android runtime permissions from a retained fragment and delivers each result through a
 * PublishSubject kept for each permission name. A caller stores a subject with putPendingRequest,
 * then calls askPermissions. onRequestPermissionsResult checks for request code 42, gathers the
 * rationale flags and passes them to dispatchResults. dispatchResults emits one PermissionResult,
 * completes the subject and drops it from pendingRequests. isGranted and isRevokedByPolicy query
 * the attached activity directly.
 */
package com.cyrovel.gamebox.tools.permissions;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

import unnamed.PermissionConstants;
import unnamed.PermissionResult;

public class RxPermissionsFragment extends Fragment {

    /**
     * Keyed by permission name. putPendingRequest overwrites an existing entry, so
     * hasPendingRequest lets a caller reuse a subject that is still waiting.
     */
    public Map<String, PublishSubject<PermissionResult>> pendingRequests = new HashMap<>();

    public boolean loggingEnabled;

    @TargetApi(Build.VERSION_CODES.M)
    public void askPermissions(@NonNull String[] permissions) {
        // The code 42 must match the check in onRequestPermissionsResult, or the results are
        // ignored.
        requestPermissions(permissions, 42);
    }

    public PublishSubject<PermissionResult> getSubject(@NonNull String permission) {
        return pendingRequests.get(permission);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean isGranted(String permission) {
        Activity activity = getActivity();

        if (activity == null) {
            throw new IllegalStateException("This fragment must be attached to an activity.");
        }

        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean isRevokedByPolicy(String permission) {
        Activity activity = getActivity();

        if (activity == null) {
            throw new IllegalStateException("This fragment must be attached to an activity.");
        }
        return activity.getPackageManager().isPermissionRevokedByPolicy(permission, getActivity().getPackageName());
    }

    public void logDebug(String message) {
        if (loggingEnabled) {
            String tag = PermissionConstants.TAG;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps pendingRequests alive across activity recreation, so
        // results that arrive after a rotation still find their subjects.
        setRetainInstance(true);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 42) {
            return;
        }

        boolean[] shouldShowRequestPermissionRationale = new boolean[permissions.length];

        for (int i = 0; i < permissions.length; i++) {
            // Gives one flag per permission, in the same order as the permissions array.
            shouldShowRequestPermissionRationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
        }

        dispatchResults(permissions, grantResults, shouldShowRequestPermissionRationale);
    }

    /**
     * The three arrays are parallel by index. For CAMERA with grantResults[0] equal to
     * PERMISSION_GRANTED, it emits PermissionResult(CAMERA, true, rationale[0]) and then completes
     * that subject.
     */
    public void dispatchResults(String[] permissions, int[] grantResults, boolean[] shouldShowRequestPermissionRationale) {
        PublishSubject<PermissionResult> subject;
        int size = permissions.length;
        for (int i = 0; i < size; i++) {
            logDebug("onRequestPermissionsResult  " + permissions[i]);
            subject = pendingRequests.get(permissions[i]);
            if (subject == null) {
                String tag = PermissionConstants.TAG;
                // Returning here leaves any later permissions in the array undispatched, and their
                // subjects stay in the map.
                return;
            }
            // The entry is removed before emitting, so hasPendingRequest is already false when
            // subscribers react.
            pendingRequests.remove(permissions[i]);
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new PermissionResult(permissions[i], granted, shouldShowRequestPermissionRationale[i]));
            subject.onComplete();
        }

    }

    public boolean hasPendingRequest(@NonNull String permission) {
        return pendingRequests.containsKey(permission);
    }


    public void putPendingRequest(@NonNull String permission, @NonNull PublishSubject<PermissionResult> subject) {
        pendingRequests.put(permission, subject);
    }
}
