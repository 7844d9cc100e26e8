/*
 * Locates each installed app's external cache directory by taking this app's own external cache
 * path and swapping in the target package name, e.g. '.../Android/data/pkg.self/cache' becomes
 * '.../Android/data/pkg.other/cache'. A directory counts only if it exists, is non-empty, passes
 * the filter and has a positive size. scanAll walks the installed packages, records each as
 * scanned in a CacheScanResult, adds the caches it finds and notifies the listener. scanPackage
 * does the same for one package and returns a CacheTrashInfo or a ResidualTrashItem, depending on
 * whether the package is installed.
 */
package com.cyroza.engine.trash.scan.cache;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.cyroza.engine.trash.exception.TrashStopException;
import com.cyroza.engine.trash.info.AppTrashInfo;
import com.cyroza.engine.trash.info.CacheTrashInfo;
import com.cyroza.engine.trash.info.ResidualTrashItem;
import com.cyroza.engine.trash.util.FileUtil;
import com.cyroza.engine.trash.util.PackageUtil;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheScanner {
	/**
	 * The filter sees the package name and absolute directory path before any size is computed, so
	 * a filtered directory is never measured.
	 */
	public interface PathFilter {
		/**
		 * 过滤需要扫描的目录
		 * @param packageName 应用包名
		 * @param path 待扫描的路径
		 * @return true-过滤此路径;false-继续扫描此路径
		 */
		boolean accept(String packageName, String path);
	}

	public final String packageName;
	/**
	 * Null when the context has no external cache dir, in which case findCacheDir finds nothing
	 * for any package.
	 */
	public final String cacheDirPath;
	public final PackageManager packageManager;
	public final PathFilter filter;
	public final int skipFlags;

	public final AtomicBoolean stopped = new AtomicBoolean(false);

	public CacheScanner(Context context) { this(context, null, (byte) 0); }

	public CacheScanner(Context context, PathFilter filter) { this(context, filter, (byte) 0); }

	// 第三个参数未被使用
	public CacheScanner(Context context, PathFilter filter, byte unused) {
		this.filter = filter;
		this.skipFlags = 0;

		this.packageManager = context.getPackageManager();
		this.packageName = context.getPackageName();
		File cacheDir = context.getExternalCacheDir();
		this.cacheDirPath = cacheDir == null? null : cacheDir.getAbsolutePath();
	}

    /**
	 * 查找扫描目录
	 * @param pkgName 应用包名
	 * @param filter 扫描过滤器
	 * @return 若扫描到缓存则返回{@link CacheItem},否则null
	 */
	private CacheItem findCacheDir(String pkgName, PathFilter filter) {
		File dir = null;
		if (!TextUtils.isEmpty(pkgName)
				&& !TextUtils.isEmpty(this.packageName)
				&& !TextUtils.isEmpty(this.cacheDirPath)) {
			// String.replace swaps every occurrence of this app's package name; if the name does
			// not occur, the path is used as is.
			String dirPath = this.cacheDirPath.replace(this.packageName, pkgName);
			File cacheDir = new File(dirPath);
			if (cacheDir.exists() && cacheDir.isDirectory()) {
				String[] tmp = cacheDir.list();
				// Empty directories, and those whose list() returns null, are skipped before any
				// size is computed.
				if (tmp != null && tmp.length != 0) {
					dir = cacheDir;
				}
			}
		}

		if (dir == null) return null;

		String absolutePath = dir.getAbsolutePath();
		if (filter != null && filter.accept(pkgName, absolutePath)) {
			return null;
		}

		long size = FileUtil.getDirSize(dir);
		// Directories whose size from FileUtil is not positive are dropped.
		if (size <= 0) return null;

		CacheItem item = new CacheItem(absolutePath, size);
		item.setPackageName(pkgName);
		return item;
	}

	public final void requestStop() {
		this.stopped.set(true);
	}

	public final void clearStop() {
		this.stopped.set(false);
	}


	/**
	 * 扫描并返回当前应用的缓存
	 * @param pkgName 当前应用包名
	 * @param listener 回调
	 * @return 缓存列表
	 */
	public final AppTrashInfo scanPackage(String pkgName, ScanItemListener listener, PathFilter filter) {
		ApplicationInfo appInfo = PackageUtil.getAppInfo(this.packageManager, pkgName, 0);
		AppTrashInfo trashItem;
		// An installed package gets a CacheTrashInfo and an unknown one a ResidualTrashItem; the
		// cache dir is looked up the same way for both.
		if (appInfo != null) {
			trashItem = new CacheTrashInfo(pkgName);
		} else {
			trashItem = new ResidualTrashItem(pkgName);
		}

		// A null filter argument falls back to the scanner's own filter.
		filter = filter == null? this.filter : filter;
		CacheItem item = findCacheDir(pkgName, filter);
		if (item != null && item.getSize() > 0) {
			if (appInfo != null) {
				item.setAppName(PackageUtil.getAppLabel(this.packageManager, appInfo));
			}
			trashItem.addItem(item);
			// listener must be non-null whenever a cache is found, and it is told before any
			// result container sees the item.
			listener.onItemFound(item);
		}

		return trashItem;
	}

	public final CacheScanResult scanAll(ScanItemListener listener) throws TrashStopException {
		CacheScanResult result = new CacheScanResult(this.packageManager);

		List<PackageInfo> packageList = PackageUtil.getInstalledPackages(this.packageManager);
		for (PackageInfo pkgInfo : packageList) {
			// Checked before each package, so a stop throws and the partial result is dropped.
			if (this.stopped.get()) {
				throw new TrashStopException("stop is called!");
			}

			String packageName = pkgInfo.packageName;
			if (this.skipFlags != 0 && (pkgInfo.applicationInfo.flags & this.skipFlags) != 0) {
				continue;
			}

			// Every visited package is recorded, even without cache, so CacheScanResult.addCell
			// later files its cells as app cache rather than residual.
			result.addScannedPackage(packageName);
			CacheItem cacheItem = findCacheDir(packageName, this.filter);
			if (cacheItem != null && cacheItem.getSize() > 0) {
				cacheItem.setAppName(PackageUtil.getAppLabel(this.packageManager, pkgInfo.applicationInfo));
				// The listener fires only when the result accepted the item.
				if (result.addCacheItem(cacheItem)) {
					listener.onItemFound(cacheItem);
				}
			}
		}
		return result;
	}
}
