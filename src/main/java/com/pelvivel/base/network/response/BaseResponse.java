package com.pelvivel.base.network.response;

/**
 * The servers' envelope: code 200 is success, data holds the payload.
 */
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;
    public long timestamp;

    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
