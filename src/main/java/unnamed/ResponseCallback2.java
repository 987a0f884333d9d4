/*
 * Routes onError to onFailure; a subclass that overrides onError itself stops onFailure from being
 * called.
 */
package unnamed;

/**
 * 请求回调，失败时 onError 转给 onFailure，子类可覆写其中任一个。
 */
public abstract class ResponseCallback2<T> extends ResponseCallback<T> {

    @Override
    public void onError(HttpResponse<T> response) {
        onFailure(response);
    }

    public void onFailure(HttpResponse<T> response) {
    }
}
