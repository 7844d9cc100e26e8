/*
 * Rule-update callbacks: a start, integer progress, then a completion code.
 */
package com.cyroza.engine.trash;

/**
 * 特征库更新回调
 */
public interface AVLUpdateListener {

    void onStart();

    void onProgress(int progress);

    void onCompleted(long code);
}
