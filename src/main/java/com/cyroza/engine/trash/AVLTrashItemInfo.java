/*
 * A single trash entry that also carries its file-system path.
 */
package com.cyroza.engine.trash;

/**
 * 单个垃圾文件(或目录)
 */
public interface AVLTrashItemInfo extends AVLBasicTrashInfo {

    String getPath();
}
