/*
 * Routes a server response. On success the data goes to onSuccess; a non-success envelope or a
 * stream error goes to onFailure, which by default only logs.
 */
package com.pelvivel.base.network.http;

import com.pelvivel.base.network.response.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import unnamed.LogUtils;

/**
 * Unwraps a server answer: a successful one gives its data, anything else a failure with its code.
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {
    public static final int ERROR_NETWORK = -1;

    public abstract void onSuccess(T data);

    public void onFailure(Throwable t, int errorCode, String errorMsg) {
        LogUtils.e("BaseObserver", "!--->onFailure code:" + errorCode + ", msg:" + errorMsg);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.isSuccess()) {
            onSuccess(response.getData());
        } else {
            // No throwable here; the server's code and message describe the failure.
            onFailure(null, response.getCode(), response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A stream error gets code -1 and the exception's message.
        onFailure(e, ERROR_NETWORK, e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
