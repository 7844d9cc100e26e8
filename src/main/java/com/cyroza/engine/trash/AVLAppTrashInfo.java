/*
 * A trash group for one app, identified by name and package.
 */
package com.cyroza.engine.trash;

/**
 * 单个应用的垃圾
 */
public interface AVLAppTrashInfo extends AVLTrashGroupInfo<AVLTrashItemInfo> {

    String getAppName();

    String getPackageName();
}
