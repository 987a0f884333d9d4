package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

/**
 * Size and clearing of the app's cache directories (internal and external).
 */
public final class CacheUtils {

    /**
     * @return the total size of both caches, e.g. "1.25MB"
     */
    public static String getCacheSize(Context context) throws Exception {
        long size = FileUtils.getLength(context.getCacheDir()) + FileUtils.getLength(context.getExternalCacheDir());
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }

    /** Deletes what both caches hold, keeping the directories. */
    public static void clearCache(Context context) throws Exception {
        FileUtils.deleteAllInDir(context.getCacheDir());
        FileUtils.deleteAllInDir(context.getExternalCacheDir());
    }
}
