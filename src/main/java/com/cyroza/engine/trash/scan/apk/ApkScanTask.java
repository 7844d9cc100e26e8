/*
 * Finds APK files on external storage and reports them as one list of trash items. run() queries
 * MediaStore for files with the APK MIME type and keeps paths that exist, lie under the external
 * storage directory, were not seen before and are not excluded. It then turns each path into an
 * ApkTrashInfoImpl by parsing the archive and comparing it with any installed package of the same
 * name. Cells from TrashManager.queryTrash(4) are appended when their lower-cased path was not
 * already collected, so both phases share one set of scanned paths. stop() sets a flag that
 * checkStopped() turns into a TrashStopException at the next item, and run() then reports result
 * code -1 with no data.
 */
package com.cyroza.engine.trash.scan.apk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.cyroza.engine.trash.exception.TrashStopException;
import com.cyroza.engine.trash.info.ApkTrashInfoImpl;
import com.cyroza.engine.trash.info.ListTrashGroup;
import com.cyroza.engine.trash.info.TrashItem;
import com.cyroza.engine.trash.jni.TrashCell;
import com.cyroza.engine.trash.jni.TrashManager;
import com.cyroza.engine.trash.scan.ScanHandler;
import com.cyroza.engine.trash.scan.ScanWorker;
import com.cyroza.engine.trash.util.Logger;
import com.cyroza.engine.trash.util.PackageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ApkScanTask extends ScanWorker {
    /**
     * Resolved once at class load from Android's MIME map and used as the single selection
     * argument, so the query matches only rows whose MIME_TYPE equals it exactly.
     */
    public static final String apkMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk");

    /**
     * Only ever moves from false to true in this class, so a stopped task stays stopped.
     */
    public final AtomicBoolean stopped = new AtomicBoolean(false);

    public ApkScanTask(Context context,
                       List<String> includeList,
                       List<String> excludeList,
                       ScanHandler handler) {
        super(context, includeList, excludeList, handler);
    }

    @Override
    public final void stop() {
        this.stopped.compareAndSet(false, true);
    }

    @Override
    public final void run() {
        try {
            Set<String> scannedPath = new HashSet<>(); // 存储扫描到的路径
            // Collection fills scannedPath with lower-cased paths, and buildResults needs that
            // same set to skip TrashManager cells that duplicate a MediaStore hit, so the two
            // calls must run in this order on one set.
            List<FileEntry> apkFiles = this.collectApkFiles(this.context, this.excludeList, scannedPath);
            this.buildResults(this.context, apkFiles, scannedPath);
        } catch (TrashStopException e) {
            Logger.debugFormat("ATS", "scan stop: %s", e.getMessage());
            // A stop in either phase discards partial results: only code -1 is sent and no group
            // is built.
            notifyResult(-1, null);
        }
    }

    private List<FileEntry> collectApkFiles(Context context,
                                            List<String> excludeList,
                                            Set<String> scannedPath) throws TrashStopException {
        // Selects only the DATA and SIZE columns with no sort order; a null cursor yields an empty
        // list.
        Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE},
                MediaStore.Files.FileColumns.MIME_TYPE + "= ?",
                new String[]{apkMimeType},
                null);

        List<FileEntry> fileList = new ArrayList<>();
        if (cursor != null) {
            String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            try {
                while (cursor.moveToNext()) {
                    // Checked before each row, so a stop throws out of the loop while the finally
                    // block still closes the cursor.
                    this.checkStopped();
                    String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                    // Rows whose file is no longer on disk are dropped before their size is read.
                    if (filePath != null && new File(filePath).exists()) {
                        long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                        if (!TextUtils.isEmpty(filePath)) {
                            // Locale.US lower-casing makes the duplicate check and the exclusion
                            // compare on one form, and the stored entry path is this lower-cased
                            // form too.
                            String realFilePath = filePath.toLowerCase(Locale.US);

                            // The external storage root only has to appear somewhere in the path,
                            // not necessarily at its start.
                            if (realFilePath.contains(externalStoragePath)
                                    && !scannedPath.contains(realFilePath)
                                    && !isExcluded(realFilePath, excludeList)) {
                                scannedPath.add(realFilePath);
                                FileEntry fileEntry = new FileEntry();
                                fileEntry.setPath(realFilePath);
                                fileEntry.setSize(fileSize);
                                fileList.add(fileEntry);
                            }
                        }
                    }

                }
            } finally {
                cursor.close();
            }
        }
        return fileList;
    }

    /**
     * 判断是否排除
     *
     * @param realFilePath 文件真实路径
     * @param includeList  白名列表
     * @return true表示排除
     */
    public static boolean isExcluded(String realFilePath, List<String> includeList) {
        // Matches the whole path exactly, ignoring case, and a null or empty list excludes
        // nothing; e.g. '/sdcard/a.apk' is excluded by '/SDCARD/A.APK' but not by '/sdcard'.
        if (includeList != null && !includeList.isEmpty()) {
            for (String fileName : includeList) {
                if (realFilePath.equalsIgnoreCase(fileName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Converts every collected entry, then adds TrashManager cells, reporting each item's size as
     * progress before adding it; the full list is sent once, with result code 8, only after both
     * loops finish.
     */
    private void buildResults(Context context,
                              List<FileEntry> entries,
                              Set<String> scannedPath) throws TrashStopException {

        List<TrashItem> trashItems = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();

        for (FileEntry entry : entries) {
            this.checkStopped();
            TrashItem trashItem = buildTrashItem(packageManager, entry.getPath(), entry.getSize());
            // Progress uses the size the media index gave at collection time, not a fresh size
            // from disk.
            this.notifyProgress(entry.getSize());
            trashItems.add(trashItem);
        }

        List<TrashCell> cells = TrashManager.getInstance().queryTrash(4);
        if (cells != null) {
            for (TrashCell cell : cells) {
                this.checkStopped();
                String path = cell.getPath();
                // The cell path is lower-cased only for this lookup, and the item keeps the cell's
                // original path; empty paths and paths already found through MediaStore are
                // skipped.
                if (!TextUtils.isEmpty(path) && !scannedPath.contains(path.toLowerCase(Locale.US))) {
                    TrashItem trashItem = buildTrashItem(packageManager, cell.getPath(), cell.getSize());
                    this.notifyProgress(trashItem.getSize());
                    trashItems.add(trashItem);
                }
            }
        }
        this.notifyResult(8, new ListTrashGroup("安装包", trashItems));
    }


    /**
     * Called once per item in both phases, so a stop takes effect after at most one more item.
     */
    private void checkStopped() throws TrashStopException {
        if (this.stopped.get()) {
            throw new TrashStopException("stop is called!");
        }
    }

    /**
     * Classifies one APK by the inline status codes: 2 when the archive cannot be parsed, 0 when a
     * package with the same name and an equal versionName is installed, otherwise 1.
     */
    public static ApkTrashInfoImpl buildTrashItem(PackageManager packageManager,
                                                  String apkPath,
                                                  long apkSize) {
        PackageInfo pkgInfo = PackageUtil.getArchivePackageInfo(packageManager, apkPath);
        // An unparseable archive falls back to its file name as the label and an empty version
        // string.
        if (pkgInfo == null) {
            String apkName = new File(apkPath).getName();
            // 2: 无法解析的安装包
            return new ApkTrashInfoImpl(apkName, apkPath, apkSize, 2, "");
        }
        String pkgName = pkgInfo.packageName;
        ApplicationInfo appInfo = pkgInfo.applicationInfo;
        // The ApplicationInfo parsed from the archive gets its package name and both source dirs
        // set to the APK path before the label lookup reads it.
        appInfo.packageName = pkgName;
        appInfo.sourceDir = apkPath;
        appInfo.publicSourceDir = apkPath;

        String appName = PackageUtil.getAppLabel(packageManager, appInfo);
        String versionName = pkgInfo.versionName;

        // pkgInfo is reused for the installed package, and versions compare by versionName text
        // only, so a null versionName on both sides also counts as equal and yields 0.
        pkgInfo = PackageUtil.getPackageInfo(packageManager, pkgName);
        if (pkgInfo != null && TextUtils.equals(pkgInfo.versionName, versionName)) {
            // 0: 已安装相同版本
            return new ApkTrashInfoImpl(appName, apkPath, apkSize, 0, versionName);
        }
        // 1: 未安装或版本不同
        return new ApkTrashInfoImpl(appName, apkPath, apkSize, 1, versionName);
    }
}
