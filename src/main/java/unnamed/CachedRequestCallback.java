/*
 * Request callback that relays results to a ResponseCallback, wrapping every notification in
 * post(...) and ending each terminal path with onFinish. execute must run first, because it stores
 * the callback that all later runnables read; it then reports onStart, prepares the call and sends
 * it. A 304 response is answered from cacheEntry when one exists, and otherwise reported as an
 * error.
 */
package unnamed;

import java.net.HttpURLConnection;

import okhttp3.Call;
import okhttp3.Response;

@SuppressWarnings("ALL")
public class CachedRequestCallback<T> extends AbstractRequest<T> {

    public CachedRequestCallback(Request<T, ? extends Request> request) {
        super(request);
    }

    @Override
    public void onSuccess(HttpResponse<T> result) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
                callback.onFinish();
            }
        });
    }

    @Override
    public void onError(HttpResponse<T> result) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(result);
                callback.onFinish();
            }
        });
    }

    @Override
    public boolean handleNotModified(final Call call, final Response response) {
        // Returns true only for HTTP 304, meaning the response was handled here; any other code
        // returns false without posting anything.
        if (response.code() == HttpURLConnection.HTTP_NOT_MODIFIED) {
            // With no cached entry a 304 has no data to fall back on, so it goes to onError with a
            // CacheStrategy.NON_AND_304 failure built from the request's cache key.
            if (cacheEntry == null) {
                final HttpResponse result = HttpResponse.error(true, call, response, CacheStrategy.NON_AND_304(request.getCacheKey()));
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(result);
                        callback.onFinish();
                    }
                });
            } else {
                // The success is built from the cached data and delivered through onCacheSuccess,
                // not onSuccess.
                final HttpResponse result = HttpResponse.success(true, cacheEntry.getData(), call, response);
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCacheSuccess(result);
                        callback.onFinish();
                    }
                });
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void execute(CacheEntry<T> cacheEntry, ResponseCallback<T> callback) {
        // Assigned before post so that this runnable and the later onSuccess/onError runnables all
        // see this callback.
        this.callback = callback;
        post(new Runnable() {
            @Override
            public void run() {
                CachedRequestCallback.this.callback.onStart(request);
                try {
                    prepareCall();
                } catch (Throwable throwable) {
                    // When prepareCall throws, onError is sent followed by onFinish, and the
                    // request is never sent.
                    HttpResponse<T> error = HttpResponse.error(false, rawCall, null, throwable);
                    CachedRequestCallback.this.callback.onError(error);
                    CachedRequestCallback.this.callback.onFinish();
                    return;
                }
                sendRequest();
            }
        });
    }
}
