/*
 * Holds the outcome of one call: either a converted body or the failure.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 一次请求的结果：成功时为转换后的响应体，失败时为异常。
 */
public final class HttpResponse<T> {

    private T body;
    private Throwable exception;

    private HttpResponse() {
    }

    /**
     * The cache flag, the call and the raw response are accepted but not kept. Only the body or
     * the exception is stored.
     */
    public static <T> HttpResponse<T> success(boolean isFromCache, T body, Call rawCall, Response rawResponse) {
        HttpResponse<T> response = new HttpResponse<>();
        response.body = body;
        return response;
    }

    public static <T> HttpResponse<T> error(boolean isFromCache, Call rawCall, Response rawResponse, Throwable exception) {
        HttpResponse<T> response = new HttpResponse<>();
        response.exception = exception;
        return response;
    }

    /** 转换后的响应体，失败时为 null */
    public T body() {
        // A success can also carry a null body, so check getException to tell the two cases apart.
        return body;
    }

    /** 失败原因，成功时为 null */
    public Throwable getException() {
        return exception;
    }
}
