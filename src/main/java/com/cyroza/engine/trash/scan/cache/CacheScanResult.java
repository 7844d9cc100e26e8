/*
 * Collects cache scan output into two maps keyed by package name: app cache for packages the scan
 * visited, and residual trash for the rest. addScannedPackage must run for a package before its
 * cells arrive through addCell, because that set decides which map a cell goes to. Both getters
 * return new lists built from the map values, in HashMap order.
 */
package com.cyroza.engine.trash.scan.cache;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.cyroza.engine.trash.info.CacheTrashInfo;
import com.cyroza.engine.trash.info.ResidualTrashItem;
import com.cyroza.engine.trash.info.TrashItem;
import com.cyroza.engine.trash.jni.TrashCell;
import com.cyroza.engine.trash.util.PackageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CacheScanResult {
    public final PackageManager packageManager;

    /**
     * One CacheTrashInfo per package, created on first use by addCacheItem or addCell.
     */
    public final Map<String, CacheTrashInfo> packageItems;
    public final Map<String, ResidualTrashItem> residualItems;
    /**
     * Packages visited by scanAll; a cell whose package is here counts as app cache, otherwise as
     * residual.
     */
    public final Set<String> scannedPackages;

    public CacheScanResult(PackageManager packageManager) {
        this.packageManager = packageManager;
        this.packageItems = new HashMap<>();
        this.residualItems = new HashMap<>();
        this.scannedPackages = new HashSet<>();
    }

    public final List<CacheTrashInfo> getPackageItems() {
        return new ArrayList<>(this.packageItems.values());
    }

    /**
     * Items without a package name are rejected. The first item for a package sets the app name
     * and later items keep it, and the result is whatever CacheTrashInfo.addItem reports.
     */
    public final boolean addCacheItem(CacheItem item) {
        if (item == null) return false;
        String pkgName = item.getPackageName();
        if (TextUtils.isEmpty(pkgName)) return false;

        CacheTrashInfo trashItem = this.packageItems.get(pkgName);
        if (trashItem == null) {
            trashItem = new CacheTrashInfo(pkgName);
            trashItem.setAppName(item.getAppName());
            this.packageItems.put(pkgName, trashItem);
        }
        return trashItem.addItem(item);
    }

    public final boolean addCell(TrashCell cell) {
        if (cell == null) return false;
        String pkgName = cell.getPackageName();
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }

        // Example: if scanAll visited a package but found no cache dir, its first cell creates a
        // CacheTrashInfo here with the label looked up from PackageManager; a cell for an
        // unvisited package goes to residualItems instead.
        if (this.scannedPackages.contains(pkgName)) {
            CacheTrashInfo trashItem = this.packageItems.get(pkgName);
            if (trashItem == null) {
                trashItem = new CacheTrashInfo(pkgName);
                ApplicationInfo appInfo = PackageUtil.getAppInfo(this.packageManager, pkgName, 0);
                String appName = PackageUtil.getAppLabel(this.packageManager, appInfo);
                trashItem.setAppName(appName);
                this.packageItems.put(pkgName, trashItem);
            }
            return trashItem.addItem(new TrashItem(cell));
        } else {
            pkgName = cell.getPackageName();
            ResidualTrashItem trashItem = this.residualItems.get(pkgName);
            if (trashItem == null) {
                trashItem = new ResidualTrashItem(pkgName);
                this.residualItems.put(pkgName, trashItem);
            }

            // Unlike the cache branch, every cell overwrites the app name, so the last cell for a
            // package sets its label.
            trashItem.setAppName(cell.getAppName());
            return trashItem.addItem(new TrashItem(cell));
        }
    }

    public final boolean addScannedPackage(String pkgName) {
        return this.scannedPackages.add(pkgName);
    }

    public final List<ResidualTrashItem> getResidualItems() {
        return new ArrayList<>(this.residualItems.values());
    }
}
