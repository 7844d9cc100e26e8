/*
 * Stacks a message over a retry button; showError switches between the network-error text with
 * retry and the no-data text without it.
 */
package com.pelvivel.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The empty/error view: a message and a retry button that calls the retry listener.
 */
public class EmptyView extends LinearLayout {
    private final TextView message;
    private final TextView retry;
    private Function0<Unit> onRetry;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        message = new TextView(context);
        retry = new TextView(context);
        retry.setText("重试");
        // A click before a listener is set does nothing.
        retry.setOnClickListener(v -> {
            if (onRetry != null) onRetry.invoke();
        });
        // Until showError is called, the message is blank and the retry button is visible.
        addView(message);
        addView(retry);
    }

    public void showError(boolean error) {
        message.setText(error ? "网络出错了" : "暂无数据");
        retry.setVisibility(error ? VISIBLE : GONE);
    }

    public void setOnRetryListener(Function0<Unit> listener) {
        this.onRetry = listener;
    }

    public TextView getRetryView() {
        return retry;
    }
}
