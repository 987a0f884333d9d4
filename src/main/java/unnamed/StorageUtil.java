package unnamed;

import android.os.Environment;

/**
 * External storage state.
 */
public final class StorageUtil {

    /** True when external storage is mounted for reading and writing. */
    public static boolean canUseExternalStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
