package com.cyroza.engine.trash;

/**
 * 安装包垃圾
 */
public interface AVLApkTrashInfo extends AVLTrashItemInfo {

    /**
     * @return 0 已安装相同版本, 1 未安装或版本不同, 2 无法解析
     */
    int getState();

    String getVersionName();
}
