package com.cyroza.engine.trash;

/**
 * 已卸载应用的残留
 */
public interface AVLUninstallTrashInfo extends AVLAppTrashInfo {
}
