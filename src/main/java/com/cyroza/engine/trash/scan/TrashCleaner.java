/*
 * Deletes the files behind a scanned AVLTrashSet and returns the bytes freed. cleanTrash walks
 * four groups in order: uninstall leftovers, app caches, loose trash files and APK files. Within
 * each, it deletes every item marked for deletion, removes it from its list and drops groups left
 * empty, then subtracts the freed bytes from the set's total. The static flag running allows one
 * cleanTrash at a time. The flag cancelled, set through cancelClean, is checked before each item,
 * so a clean stops at the next item boundary. Deleted APK paths are also removed from the
 * MediaStore in batches.
 */
package com.cyroza.engine.trash.scan;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.cyroza.engine.trash.AVLApkTrashInfo;
import com.cyroza.engine.trash.AVLAppTrashInfo;
import com.cyroza.engine.trash.AVLCacheTrashInfo;
import com.cyroza.engine.trash.AVLTrashGroupInfo;
import com.cyroza.engine.trash.AVLTrashItemInfo;
import com.cyroza.engine.trash.AVLTrashSet;
import com.cyroza.engine.trash.AVLUninstallTrashInfo;
import com.cyroza.engine.trash.util.FileUtil;
import com.cyroza.engine.trash.util.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TrashCleaner {

    public static final AtomicBoolean running = new AtomicBoolean(false);
    public static final AtomicBoolean cancelled = new AtomicBoolean(false);

    public static final String apkMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk");

    public static long cleanTrash(Context context, AVLTrashSet trash) {
        // A concurrent call returns -1 at once without touching the set. The finally block below
        // releases the flag even if a deletion throws.
        if (!running.compareAndSet(false, true)) {
            Logger.warn("TCP", "trash clean is running");
            return -1;
        }
        // Clears a cancel left over from an earlier run so this clean starts fresh.
        cancelled.compareAndSet(true, false);

        try {
        long cleanSize = 0;
        if (trash.getUninstallTrash() != null) {
            // uninstall trash group
            final List<AVLUninstallTrashInfo> groupList = trash.getUninstallTrash().getSubList();
            if (groupList != null) {
                for (Iterator<AVLUninstallTrashInfo> git = groupList.iterator(); git.hasNext(); ) {
                    AVLTrashGroupInfo trashGroupInfo = git.next();
                    if (!cancelled.get()) {
                        // each uninstall trash group
                        final List<AVLTrashItemInfo> subList = trashGroupInfo.getSubList();
                        cleanSize += cleanTrashItems(subList);
                        // A group whose item list is null or has become empty is removed. Groups
                        // still holding unmarked items stay.
                        if (trashGroupInfo.getSubList() != null && !trashGroupInfo.getSubList().isEmpty()) {
                            continue;
                        }
                        git.remove();
                        continue;
                    }
                    // On cancel the loop stops without cleaning this group or any later one.
                    break;
                }
            }
        }

        if (!cancelled.get()) {
            // cache trash group
            if (trash.getCacheTrash() != null) {
                final List<AVLCacheTrashInfo> cacheList = trash.getCacheTrash().getSubList();
                long size = 0;
                if (cacheList != null) {
                    for (Iterator<AVLCacheTrashInfo> iter = cacheList.iterator(); iter.hasNext(); ) {
                        AVLTrashGroupInfo tgi = iter.next();
                        if (!cancelled.get()) {
                            // each cache trash group
                            final List<AVLTrashItemInfo> subtrash = tgi.getSubList();
                            final long subSize = cleanTrashItems(subtrash);
                            size += subSize;
                            // remove trash from group if there are no items
                            if (tgi.getSubList() != null && !tgi.getSubList().isEmpty()) {
                                continue;
                            }
                            iter.remove();
                            continue;
                        }
                        break;
                    }
                }
                // Bytes freed from caches are summed separately and added once the loop ends,
                // including when it ended on cancel.
                cleanSize += size;
            }
        }
        if (!cancelled.get()) {
            // trash file group
            if (trash.getTrashFile() != null) {
                List<AVLTrashItemInfo> unknownFiles = trash.getTrashFile().getSubList();
                cleanSize += cleanTrashItems(unknownFiles);
            }
            if (!cancelled.get()) {
                // apk file trash group
                if (trash.getApkTrash() != null) {
                    List<AVLApkTrashInfo> fileList = trash.getApkTrash().getSubList();
                    long apkSize = 0;
                    if (fileList != null) {
                        Iterator<AVLApkTrashInfo> iterator = fileList.iterator();
                        List<String> trashList = new ArrayList<String>();
                        while (iterator.hasNext()) {
                            AVLApkTrashInfo apkTrashInfo = iterator.next();
                            if (!cancelled.get()) {
                                // APK entries not marked for deletion stay in the list. Only
                                // deleted ones have their path queued for the MediaStore cleanup.
                                if (apkTrashInfo.isNeedDelete()) {
                                    FileUtil.deletePath(apkTrashInfo.getPath());
                                    apkSize += apkTrashInfo.getSize();
                                    trashList.add(apkTrashInfo.getPath());
                                    iterator.remove();
                                }
                            } else {
                                break;
                            }
                        }
                        // delete media store data
                        deleteMediaFiles(context, trashList);
                    }
                    cleanSize += apkSize;
                }
            }
        }
        // The total is reduced by whatever was freed, even after a cancelled or partial clean.
        updateTotalSize(trash, cleanSize);
        return cleanSize;
        } finally {
            running.set(false);
        }
    }

    /**
     * Removes MediaStore rows 50 paths at a time to keep each selection bounded; 120 paths give
     * batches 0–50, 50–100 and 100–120. Returns the row count the resolver reports, or 0 for an
     * empty list.
     */
    public static long deleteMediaFiles(Context context, List<String> filePaths) {
        if (filePaths.isEmpty()) {
            return 0;
        }
        ContentResolver resolver = context.getContentResolver();
        Uri external = MediaStore.Files.getContentUri("external");
        int ret = 0;
        final int stepSize = 50;
        int index = 0;
        while (index < filePaths.size()) {
            int nextIndex = index + stepSize;
            // The end index is capped at the list size so the last, shorter batch does not
            // overrun.
            List<String> subList = filePaths.subList(index, nextIndex <= filePaths.size() ? nextIndex : filePaths.size());
            String selection = buildMediaSelection(subList);
            ret += resolver.delete(external, selection, null);
            index = nextIndex;
        }
        return ret;
    }

    /**
     * Builds a selection such as mime_type='<apk type>' AND _data in('a','b'), which matches only
     * rows whose MIME type is the one looked up for the "apk" extension.
     */
    public static String buildMediaSelection(List<String> subList) {
        StringBuilder sb = new StringBuilder(4096);
        sb.append("mime_type='").append(apkMimeType).append('\'');
        sb.append(" AND _data").append(" in(");
        for (int i = 0; i < subList.size(); i++) {
            if (i != 0) {
                sb.append(',');
            }
            // quotes inside a path are doubled so they stay part of the SQL literal
            sb.append('\'').append(String.valueOf(subList.get(i)).replace("'", "''")).append('\'');
        }
        sb.append(')');
        return sb.toString();
    }

    /**
     * Cleans only the items of one app group and does not take the running flag. Returns 0 for
     * null input.
     */
    public static long cleanAppTrash(AVLAppTrashInfo appTrashInfo) {
        if (appTrashInfo == null) {
            return 0;
        }
        final List<AVLTrashItemInfo> subList = appTrashInfo.getSubList();
        return cleanTrashItems(subList);
    }

    /**
     * Deletes each marked item, removes it from the list and adds its size; unmarked items remain.
     * A null list gives 0, and a set cancel flag stops the loop before the next item.
     */
    public static long cleanTrashItems(List<AVLTrashItemInfo> itemInfoList) {
        long cleanSize = 0;
        if (itemInfoList == null) {
            return 0;
        }
        for (Iterator<AVLTrashItemInfo> stiIte = itemInfoList.iterator(); stiIte.hasNext(); ) {
            AVLTrashItemInfo basicTrashInfo = stiIte.next();
            if (!cancelled.get()) {
                // each trash info
                if (basicTrashInfo.isNeedDelete()) {
                    FileUtil.deletePath(basicTrashInfo.getPath());
                    cleanSize += basicTrashInfo.getSize();
                    stiIte.remove();
                }
            } else {
                break;
            }
        }
        return cleanSize;
    }

    /**
     * The flag is only set while a clean is running. A cancel issued when nothing runs is dropped
     * with a warning, so it cannot abort the next clean.
     */
    public static void cancelClean() {
        if (!running.get()) {
            Logger.warn("TCP", "trash clean is not running");
            return;
        }
        cancelled.compareAndSet(false, true);
    }

    public static void updateTotalSize(AVLTrashSet trash, long cleanSize) {
        // The result is clamped at zero: a total of 100 with 150 freed would give -50, which is
        // logged and stored as 0.
        long newSize = trash.getTotalSize() - cleanSize;
        if (newSize < 0) {
            Logger.debugFormat("TCP", "newSize=%s", newSize);
            newSize = 0;
        }
        trash.setTotalSize(newSize);
    }
}
