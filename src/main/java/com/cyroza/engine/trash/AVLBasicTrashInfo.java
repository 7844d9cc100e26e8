/*
 * Every trash entry's name, size and a settable delete mark.
 */
package com.cyroza.engine.trash;

/**
 * 垃圾信息基础接口
 */
public interface AVLBasicTrashInfo {

    String getName();

    long getSize();

    boolean isNeedDelete();

    void setNeedDelete(boolean needDelete);
}
