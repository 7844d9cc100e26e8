/*
 * An unchecked upload error that carries a message and an optional error code, which stays null
 * until setErrorCode is called.
 */
package com.sdk.engine.log.exception;

public class ResponseError extends RuntimeException {
    private String errorCode;

    public ResponseError(String message) {
        super(message);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
