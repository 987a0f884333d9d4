/*
 * Base for response callbacks. convertResponse turns an OkHttp response into T on the network
 * thread, picking T by reflection from the subclass's declared type argument. It throws on failure
 * so that onError sees the failure.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * 请求回调，在主线程依次收到 onStart，onSuccess 或 onError，onFinish。
 * 响应体按子类的类型参数 T 转换：T 为 String 时原样交出，否则用 Gson 解析为 ApiResponse，
 * code 不是 200 时按失败处理，异常信息以 "：" + msg 结尾。
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ResponseCallback<T> {

    private static final Gson GSON = new Gson();

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(HttpResponse<T> response);

    public void onCacheSuccess(HttpResponse<T> response) {
    }

    public void onError(HttpResponse<T> response) {
    }

    public void onFinish() {
    }

    /** 把响应体转换为 T，在网络线程调用；抛出的异常交给 onError */
    public T convertResponse(Response response) throws Throwable {
        // The body is read first and only once, so the HTTP error message can still quote the
        // server's msg.
        String text = response.body().string();
        Type type = responseType();
        if (!response.isSuccessful()) {
            // Status 500 with body {"msg":"busy"} gives 服务器错误 500：busy; a body that does not parse
            // that way leaves only the code.
            throw new IOException("服务器错误 " + response.code() + suffix(text));
        }
        if (type == String.class) {
            return (T) text;
        }
        T result = GSON.fromJson(text, type);
        // A successful HTTP reply can still fail here: code 401 with msg null gives 错误码 401.
        if (result instanceof ApiResponse && ((ApiResponse) result).code != 200) {
            ApiResponse api = (ApiResponse) result;
            throw new IllegalStateException("错误码 " + api.code + (api.msg == null ? "" : "：" + api.msg));
        }
        return result;
    }

    /** HTTP 出错时，服务器在应答中给出的 msg 前加 "："；没有则为空串 */
    private static String suffix(String text) {
        try {
            ApiResponse api = GSON.fromJson(text, ApiResponse.class);
            return api == null || api.msg == null ? "" : "：" + api.msg;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** 子类声明的类型参数 T：沿父类向上找到 ResponseCallback 或其子类的参数化类型 */
    private Type responseType() {
        Class<?> c = getClass();
        Type type = c.getGenericSuperclass();
        // For new ResponseCallback2<Foo>(){}, the first generic superclass is
        // ResponseCallback2<Foo>, which is parameterized and assignable, so Foo is returned. Plain
        // unparameterized subclasses in between are skipped by walking up.
        while (!(type instanceof ParameterizedType
                && ResponseCallback.class.isAssignableFrom((Class<?>) ((ParameterizedType) type).getRawType()))) {
            c = c.getSuperclass();
            type = c.getGenericSuperclass();
        }
        return ((ParameterizedType) type).getActualTypeArguments()[0];
    }
}
