package com.cyroza.engine.trash.scan.cache;

import com.cyroza.engine.trash.AVLTrashItemInfo;

/**
 * Told of each item a scanner finds.
 */
public interface ScanItemListener {

    void onItemFound(AVLTrashItemInfo item);
}
