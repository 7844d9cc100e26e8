/*
 * A trash entry holding typed children, with a settable total size.
 */
package com.cyroza.engine.trash;

import java.util.List;

/**
 * 垃圾分组
 */
public interface AVLTrashGroupInfo<T extends AVLBasicTrashInfo> extends AVLBasicTrashInfo {

    List<T> getSubList();

    void setSize(long size);
}
