package unnamed;

/**
 * <p>回调接口</p>
 * <li>1.请求成功回调</li>
 * <li>2.请求失败回调</li>
 */
public interface ResponseCallback<T> {
    /**
     * 请求成功的回调
     */
    void onResponse(HttpCall<T> call, HttpResponse<T> response);
    /**
     * 请求失败的回调
     */
    void onFailure(HttpCall<T> call, Throwable throwable);
}
