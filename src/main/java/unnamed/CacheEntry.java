/*
 * Holds the data handed to the callback when the server answers 304.
 */
package unnamed;

/**
 * 缓存条目：服务器回 304 时交给回调的数据。
 */
public class CacheEntry<T> {

    private T data;

    public T getData() {
        return data;
    }
}
