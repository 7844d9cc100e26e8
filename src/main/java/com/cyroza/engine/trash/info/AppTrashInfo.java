/*
 * Groups the trash files of one package: addItem rejects nulls, empty paths and case-insensitive
 * duplicate paths, and getSubList exposes that same list to TrashGroup for size totals and delete
 * flags. The app name can be set later; the package name cannot.
 */
package com.cyroza.engine.trash.info;

import com.cyroza.engine.trash.AVLAppTrashInfo;
import com.cyroza.engine.trash.AVLTrashItemInfo;

import java.util.List;

public class AppTrashInfo extends TrashGroup<AVLTrashItemInfo> implements AVLAppTrashInfo {
    public final String packageName;
    public final TrashItemList<AVLTrashItemInfo> items;
    public String appName;

    public AppTrashInfo(final String name, final String packageName) {
        super(name);
        this.packageName = packageName;
        items = new TrashItemList<AVLTrashItemInfo>();
    }

    @Override
    public String getAppName() {
        return appName;
    }

    public final void setAppName(final String appName) {
        this.appName = appName;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public List<AVLTrashItemInfo> getSubList() {
        return items.getItems();
    }

    public final boolean addItem(final AVLTrashItemInfo item) {
        return items.add(item);
    }
}
