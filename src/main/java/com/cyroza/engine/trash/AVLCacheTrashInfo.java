package com.cyroza.engine.trash;

/**
 * 已安装应用的缓存垃圾
 */
public interface AVLCacheTrashInfo extends AVLAppTrashInfo {
}
