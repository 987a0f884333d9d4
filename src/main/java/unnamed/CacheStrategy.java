/*
 * An exception for a 304 answer that has no cached entry to fall back on.
 */
package unnamed;

/**
 * 缓存异常：服务器回 304 而本地没有缓存条目。
 */
public class CacheStrategy extends Exception {

    public CacheStrategy(String message) {
        super(message);
    }

    /**
     * The message includes cacheKey, so the log shows which entry was missing.
     */
    public static CacheStrategy NON_AND_304(String cacheKey) {
        return new CacheStrategy("服务器返回 304，但没有缓存（" + cacheKey + "）");
    }
}
