/*
 * Holds the outcome of an HTTP call as either a response or a throwable. The factories enforce
 * that exactly one side is set and reject null with a NullPointerException, while the public
 * constructor accepts any combination.
 */
package unnamed;

import javax.annotation.Nullable;

public final class ApiResult2<T> {
    @Nullable
    public final Throwable error;
    @Nullable
    public final HttpResponse<T> response;

    public ApiResult2(@Nullable HttpResponse<T> response, @Nullable Throwable error) {
        this.response = response;
        this.error = error;
    }

    @Nullable
    public HttpResponse<T> getResponse() {
        return this.response;
    }

    @Nullable
    public Throwable getError() {
        return this.error;
    }

    /**
     * Only the error field decides this, so a result built with neither side set counts as
     * success.
     */
    public boolean isError() {
        return this.error != null;
    }

    public static <T> ApiResult2<T> success(HttpResponse<T> httpResponse) {
        if (httpResponse != null) {
            return new ApiResult2<>(httpResponse, null);
        }
        throw new NullPointerException("response == null");
    }

    public static <T> ApiResult2<T> failure(Throwable th) {
        if (th != null) {
            return new ApiResult2<>(null, th);
        }
        throw new NullPointerException("error == null");
    }
}
