/*
 * Receives the outcome of a log upload: either success or a ResponseError.
 */
package com.sdk.engine.log.option;

import com.sdk.engine.log.exception.ResponseError;

public interface IHttpClientCallback {
    void onSuccess();

    void onFailed(ResponseError error);
}
