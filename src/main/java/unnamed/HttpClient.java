/*
 * Starts request builders: post returns a PostRequest, and get returns a Builder whose build()
 * puts every param into the URL's query string. CLIENT is the single OkHttpClient kept here.
 */
package unnamed;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * 网络请求入口：post(url) 为表单 POST，get(url) 为 GET。
 * 返回原始类型，好让各种调用链（无类型链、强转、HttpClient.&lt;X&gt;post）都能编译。
 */
@SuppressWarnings("rawtypes")
public final class HttpClient {

    /** 全应用共用的 OkHttpClient */
    static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * No instances are made; only the static factories are used.
     */
    private HttpClient() {
    }

    /** POST 请求（表单；带文件参数时为 multipart） */
    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** GET 请求（参数放在查询串中） */
    public static Builder get(String url) {
        return new Builder(url);
    }

    /**
     * GET 请求
     */
    public static class Builder<T> extends Request<T, Builder<T>> {

        public Builder(String url) {
            super(url);
        }

        /**
         * These overrides only narrow the return type to Builder<T>, so chained calls keep the GET
         * builder.
         */
        @Override
        public Builder<T> tag(Object tag) {
            return super.tag(tag);
        }

        @Override
        public Builder<T> params(String key, String value, boolean... isReplace) {
            return super.params(key, value, isReplace);
        }

        @Override
        public Builder<T> params(String key, int value, boolean... isReplace) {
            return super.params(key, value, isReplace);
        }

        @Override
        public Builder<T> headers(String key, String value) {
            return super.headers(key, value);
        }

        @Override
        okhttp3.Request.Builder build() {
            // HttpUrl.get throws IllegalArgumentException for a malformed URL. A query already in
            // url is kept, and params are appended after it, percent-encoded; for example,
            // ".../list?a=1" with page=2 becomes ".../list?a=1&page=2".
            HttpUrl.Builder url = HttpUrl.get(this.url).newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                url.addQueryParameter(param.getKey(), param.getValue());
            }
            // Only the URL and the GET method are set here, so no body is sent.
            return new okhttp3.Request.Builder().url(url.build()).get();
        }
    }
}
