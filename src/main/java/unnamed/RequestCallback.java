package unnamed;

/**
 * 请求结果回调
 */
public interface RequestCallback<T> {
    /**
     * 获取这个请求结果回调将要使用的缓存条目
     *
     * @return 缓存条目
     */
    CacheEntry<T> getRequest();

    /**
     * 发送请求
     *
     * @param request         缓存条目
     * @param responseHandler 请求响应结果回调
     */
    void send(CacheEntry<T> request, ResponseCallback<T> responseHandler);

    /**
     * 请求成功
     *
     * @param response 响应回执
     */
    void onSuccess(HttpResponse<T> response);

    /**
     * 请求失败
     *
     * @param response 响应回执
     */
    void onFailure(HttpResponse<T> response);
}
