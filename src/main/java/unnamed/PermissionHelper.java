package unnamed;

import android.Manifest;

/**
 * The permission sets the screens ask for.
 */
public final class PermissionHelper {

    public static void requestCameraPermission(PermissionConstants permissions, PermissionRequester.Callback callback) {
        PermissionRequester.request(callback, permissions, Manifest.permission.CAMERA);
    }

    /** Storage, for game downloads and album pictures. */
    public static void requestStoragePermission(PermissionConstants permissions, PermissionRequester.Callback callback) {
        PermissionRequester.request(callback, permissions,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
