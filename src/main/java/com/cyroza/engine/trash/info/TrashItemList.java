/*
 * Collects trash items, refusing null items, items with an empty path, and items whose path
 * matches an earlier one ignoring case. pathSet holds the lowercased paths; items keeps insertion
 * order.
 */
package com.cyroza.engine.trash.info;

import android.text.TextUtils;

import com.cyroza.engine.trash.AVLTrashItemInfo;
import com.cyroza.engine.trash.util.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class TrashItemList<T extends AVLTrashItemInfo> {
    public final Set<String> pathSet = new HashSet<String>();
    public final List<T> items = new ArrayList<T>();

    public final List<T> getItems() {
        return items;
    }

    public final boolean add(final T item) {
        if (item == null) {
            Logger.warnLine("add null");
            return false;
        }

        final String path = item.getPath();
        if (TextUtils.isEmpty(path)) {
            Logger.warnLine("path is empty");
            return false;
        }

        // Locale.US keeps lowercasing the same on any device locale; /SDCard/a and /sdcard/A both
        // become /sdcard/a, so the second is rejected.
        final String key = path.toLowerCase(Locale.US);
        if (!pathSet.contains(key)) {
            pathSet.add(key);
            return items.add(item);
        }

        Logger.warn("contains path:%s", key);
        return false;
    }
}
