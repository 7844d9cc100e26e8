package com.agile.frame.listener;

/**
 * Called when a cancelable loading is cancelled.
 */
public interface OnCancelClickListener {
    void onCancel();
}
