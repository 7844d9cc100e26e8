package unnamed;

/**
 * Outcome of an ApiRequest: the parsed result, and the error code when the call failed (null on
 * success). A server or no-content failure keeps the parsed result beside its code.
 */
public class ApiResult<T> {
    public final T result;
    public final ErrorCode2 errorCode;

    private ApiResult(T result, ErrorCode2 errorCode) {
        this.result = result;
        this.errorCode = errorCode;
    }

    public static <T> ApiResult<T> success(T result) {
        return new ApiResult<>(result, null);
    }

    public static <T> ApiResult<T> error(ErrorCode2 errorCode) {
        return new ApiResult<>(null, errorCode);
    }

    public static <T> ApiResult<T> error(T result, ErrorCode2 errorCode) {
        return new ApiResult<>(result, errorCode);
    }
}
