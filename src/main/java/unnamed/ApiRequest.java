/*
 * Base class for one signed HTTP API call; subclasses supply the request, a log tag and a body
 * parser. execute first stores the context and credentials. It then adds a nonce query parameter
 * and signs the request when both appKey and appToken are set. Next it runs the request on the
 * given HttpClient and turns the body into an ApiResult. Each failure stage maps to its own error
 * code, and any exception along the way is logged and returned as EXCEPTION instead of
 * propagating.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ConvertUtils;

import org.json.JSONObject;

public abstract class  ApiRequest<T extends BaseResponse> {

    public static final String KEY_SDK_VERSION = "SV";
    public static final String KEY_APP_KEY = "appKey";
    public static final String KEY_SIGN = "sign";

    public final String url;

    public final long startTime;

    /** 配置信息，等参数 */
    public JSONObject extraParams;

    public Context context;

    public String appKey;
    public String appToken;

    public ApiRequest(String url) {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("url can't be null");
        }
        this.url = url;
        // Taken once at construction, so it measures from object creation, unlike requestStartTime
        // in execute, which marks the moment the call is sent.
        this.startTime = System.currentTimeMillis();
    }

    /**
     * 获取log的tag
     */
    public abstract String getTag();

    /**
     * 创建http请求对象
     */
    public abstract HttpRequest createHttpRequest();

    /**
     * 解析响应结果
     *
     * @param responseBody http请求返回值body
     */
    public abstract T parseResult(String responseBody);

    /**
     * 返回响应结果
     *
     * @param response http请求返回值body
     * @param requestStartTime 请求开始时间
     */
    public void onResponse(HttpResponse response, long requestStartTime) {
    }

    /**
     * 执行http请求并获取返回结果
     *
     * @param httpClient 用于执行http请求
     * @return 解析后的结果, 如果请求异常则返回error
     */
    public final ApiResult<T> execute(HttpClient httpClient, Context context, String appKey,
                                 String appToken) {
        try {
            // These are stored as fields before createHttpRequest runs, so subclasses can read
            // them while building the request, and signRequest reads appKey and appToken from
            // here.
            this.context = context;
            this.appKey = appKey;
            this.appToken = appToken;

            // The nonce is added before signing so it is among the query parameters the signature
            // covers; a null request passes through both steps unchanged.
            HttpRequest request = addNonce(createHttpRequest());
            signRequest(request);

            ErrorLogger.debug(getLogTag(), "HttpRequest: " + request.toString());

            final long requestStartTime = System.currentTimeMillis();
            HttpResponse response = httpClient.execute(request);
            onResponse(response, requestStartTime);

            return parseResponse(response);
        } catch (Exception e) {
            ErrorLogger.error(getLogTag(), "request exception", e);
            return ApiResult.error(ErrorCode2.EXCEPTION);
        }
    }

    private HttpRequest addNonce(HttpRequest request) {
        if (request == null) {
            return null;
        }

        request.addQueryParam("nonce", generateNonce());

        return request;
    }

    private String generateNonce() {
        return NonceUtils.generateNonce();
    }

    private void signRequest(HttpRequest request) {
        if (request == null) {
            ErrorLogger.warn(getLogTag(), "HttpRequest is null, skip sign");
            return;
        }

        // With either credential missing, the request is left unsigned and is still sent.
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appToken)) {
            ErrorLogger.warn(getLogTag(), "No appKey or appToken, maybe need one");
            return;
        }

        // appKey is added first, so the query parameters handed to the signer include it along
        // with the nonce.
        request.addQueryParam(KEY_APP_KEY, appKey);
        request.addQueryParam(KEY_SIGN, SignUtils2.sign(request.getHost(), request.getPath(),
                request.getQueryParams(), appToken));
    }

    private ApiResult<T> parseResponse(HttpResponse httpResponse) {
        String responseBody = readResponseBody(httpResponse);
        // The checks run in a fixed order: empty body, unparsable body, server-reported failure,
        // then missing data; the last two attach the parsed response to the error so callers can
        // read its message.
        if (TextUtils.isEmpty(responseBody)) {
            ErrorLogger.warn(getLogTag(), "response null");
            return ApiResult.error(ErrorCode2.NULL_RESPONSE);
        }

        T result = parseResult(responseBody);
        if (result == null) {
            ErrorLogger.warn(getLogTag(), "response invalid");
            return ApiResult.error(ErrorCode2.INVALID_RESPONSE);
        }

        if (!result.isSuccess()) {
            ErrorLogger.warn(getLogTag(), "response error, message: " + result.getMessage());
            return ApiResult.error(result, ErrorCode2.SERVER);
        }

        if (!result.hasData()) {
            ErrorLogger.warn(getLogTag(), "response no content");
            return ApiResult.error(result, ErrorCode2.NO_CONTENT);
        }

        return ApiResult.success(result);
    }

    private String readResponseBody(HttpResponse httpResponse) {
        // A missing response or body is treated like an empty body and becomes NULL_RESPONSE in
        // parseResponse.
        if (httpResponse == null || httpResponse.getBody() == null) {
            return null;
        }

        byte[] responseBytes = ConvertUtils.inputStream2Bytes(httpResponse.getBody());
        if (responseBytes != null) {
            // Decodes with the platform default charset.
            String content = new String(responseBytes);
            ErrorLogger.debug(getLogTag(), String.format("HttpResponse: %s",
                    content));
            return content;
        }

        return null;
    }

    public final ApiResult<T> execute(Context context, String appKey, String appToken) {
        // Passes null extraParams, so a value left by a previous call is cleared.
        return execute(context, appKey, appToken,  null);
    }

    /**
     * 执行http请求
     *
     * @return 解析后的结果, 如果请求异常则返回error
     */
    public final ApiResult<T> execute(Context context, String appKey, String appToken, JSONObject extraParams) {
        this.extraParams = extraParams;
        // Each call creates a new DefaultHttpClient.
        return execute(new DefaultHttpClient(), context, appKey, appToken);
    }

    public final String getLogTag() {
        // Joins the subclass tag, "@" and the text of KEY_SDK_VERSION; for example, a tag of
        // "Login" becomes "Login@SV".
        return getTag() + "@" + KEY_SDK_VERSION;
    }

    public final JSONObject getExtraParams() {
        return extraParams;
    }
}
