/*
 * Runs one HTTP exchange for a Request. A subclass's execute sets callback and calls prepareCall,
 * which makes rawCall from request.newCall, and then calls sendRequest, which enqueues that call
 * on OkHttp. When a reply arrives, the subclass first gets to claim a 304 through
 * handleNotModified. Otherwise callback.convertResponse builds the body and onSuccess receives it.
 * Transport errors and conversion errors both reach onError through onFailure.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 请求的执行过程：生成 Call、异步发送、转换响应，并把结果交回主线程。
 * 子类（CachedRequestCallback）决定何时、如何回调。
 */
@SuppressWarnings("rawtypes")
public abstract class AbstractRequest<T> implements RequestCallback<T> {

    protected final Request<T, ? extends Request> request;
    protected ResponseCallback<T> callback;
    /** 本地缓存条目；应用不存缓存，始终为 null */
    protected CacheEntry<T> cacheEntry;
    protected Call rawCall;

    public AbstractRequest(Request<T, ? extends Request> request) {
        this.request = request;
    }

    /** 发送请求，cacheEntry 为 getRequest 的结果 */
    public abstract void execute(CacheEntry<T> cacheEntry, ResponseCallback<T> callback);

    /** 请求失败 */
    public abstract void onError(HttpResponse<T> response);

    /** 服务器回 304 时处理并返回 true */
    public abstract boolean handleNotModified(Call call, Response response);

    @Override
    public CacheEntry<T> getRequest() {
        return cacheEntry;
    }

    @Override
    public void send(CacheEntry<T> cacheEntry, ResponseCallback<T> callback) {
        execute(cacheEntry, callback);
    }

    @Override
    public void onFailure(HttpResponse<T> response) {
        onError(response);
    }

    /** 生成这次请求的 Call */
    protected Call prepareCall() throws Throwable {
        rawCall = request.newCall();
        return rawCall;
    }

    /** 异步发送 rawCall，结果经 onSuccess / onFailure 报告 */
    protected void sendRequest() {
        // Requires prepareCall to have run first; without it rawCall is still null here.
        rawCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AbstractRequest.this.onFailure(HttpResponse.<T>error(false, call, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (handleNotModified(call, response)) {
                    return;
                }
                // onSuccess sits inside the try, so an exception it throws is also reported as a
                // failure, with the response attached.
                try {
                    T body = callback.convertResponse(response);
                    onSuccess(HttpResponse.success(false, body, call, response));
                } catch (Throwable t) {
                    AbstractRequest.this.onFailure(HttpResponse.<T>error(false, call, response, t));
                } finally {
                    // Closes the response after conversion whether it succeeded or not; this line
                    // is not reached when handleNotModified claimed the response.
                    response.close();
                }
            }
        });
    }

    /** 在主线程执行 */
    protected void post(Runnable runnable) {
        // OkHttp calls back on its own threads, so subclasses use this to hand results to the UI
        // thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
