package com.cyroza.engine.trash;

/**
 * 扫描回调，均在主线程回调
 */
public interface AVLTrashScanListener<T> {

    void onScanStart();

    /**
     * @param size 当前已扫描到的垃圾大小
     */
    void onProcess(long size);

    /**
     * @param resultCode 0 完成, 2 中止
     */
    void onScanFinish(int resultCode, T result);
}
