/*
 * Holds what a request carries (url, tag, params, headers) and sends it. execute wraps the request
 * in a CachedRequestCallback, which sends it. newCall turns the subclass's build() output into an
 * OkHttp Call on the shared client, with the tag and headers added. Chained setters return this
 * cast to R, so R must be the subclass itself.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 一个请求：地址、标签、参数和请求头。execute 经 CachedRequestCallback 发出请求。
 *
 * @param <T> 回调收到的响应类型
 * @param <R> 链式调用返回的请求类型
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    /** 参数，按添加顺序；同名参数保留最后一次的值 */
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, String> headers = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /**
     * @param isReplace 调用处均不传值；同名参数总是被替换
     */
    public R params(String key, String value, boolean... isReplace) {
        // isReplace is never read, and put replaces any earlier value: page=1 then page=2 sends
        // page=2 only.
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** 缓存键：请求地址 */
    public String getCacheKey() {
        // Only the url, so two requests to one url with different params share a key.
        return url;
    }

    /** 发出请求，结果在主线程回调 */
    public void execute(ResponseCallback<T> callback) {
        RequestCallback<T> policy = new CachedRequestCallback<>(this);
        policy.send(policy.getRequest(), callback);
    }

    /** 按方法和参数生成 OkHttp 请求（不含请求头和标签） */
    abstract okhttp3.Request.Builder build();

    /** 生成这次请求的 OkHttp Call */
    Call newCall() {
        okhttp3.Request.Builder builder = build().tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return HttpClient.CLIENT.newCall(builder.build());
    }
}
