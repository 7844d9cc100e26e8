/*
 * Finds files of at least BIG_FILE_SIZE under the external storage, sorts them into five groups by
 * extension, and deletes the ticked ones. Both jobs run through RxSchedulers.executeAsync and
 * report back in the result callback. The tree they share is a FirstLevelNode whose children are
 * JunkFileNode groups holding FileLeafNode files. After a delete, the tree is trimmed in place to
 * what still exists on disk, and the freed size goes to the view twice: as a number and as a
 * CountEntity for the animation.
 */
package com.pelvivel.clean.bigfile.presenter;

import android.content.Context;
import android.os.Environment;

import com.agile.frame.mvp.base.BasePresenter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.pelvivel.clean.common.bean.CountEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import unnamed.CleanBigFileContract;
import unnamed.FileCleaner;
import unnamed.FileLeafNode;
import unnamed.FirstLevelNode;
import unnamed.JunkFileNode;
import unnamed.RxSchedulers;
import unnamed.SizeFormatter;

/**
 * Scans the storage for big files grouped by type, and deletes the ticked ones.
 */
public class CleanBigFilePresenter extends BasePresenter<CleanBigFileContract.Model, CleanBigFileContract.View> {
    /** Files from this size up count as big. */
    public static final long BIG_FILE_SIZE = 10L * 1024 * 1024;
    /**
     * Parallel to TYPE_EXTENSIONS: index i names the group whose type number is i + 1.
     */
    private static final String[] TYPE_NAMES = {"视频", "压缩包", "音乐", "图片", "文档"};
    private static final String[][] TYPE_EXTENSIONS = {
            {"mp4", "mkv", "avi", "mov", "3gp", "flv", "wmv", "rmvb", "webm", "m4v"},
            {"zip", "rar", "7z", "tar", "gz", "bz2", "xz"},
            {"mp3", "wav", "flac", "aac", "m4a", "ogg", "wma", "amr", "ape"},
            {"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic"},
            {"doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt"}};

    /**
     * Holds the latest async job so onDestroy can dispose it.
     */
    private Disposable task;

    @Inject
    public CleanBigFilePresenter(CleanBigFileContract.Model model, CleanBigFileContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Walks the external storage off the main thread; the view gets the total and the list.
     */
    public void scanBigFile(Context context) {
        task = RxSchedulers.executeAsync(() -> scan(Environment.getExternalStorageDirectory()), node -> {
            // The view may already be gone when the job ends; the result is then dropped.
            if (mRootView != null) {
                mRootView.showTotal(node.getTotalSize());
                mRootView.showList(node);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Deletes the ticked files off the main thread, drops them from the list, then tells the view
     * what was freed and starts its clean animation with that size.
     */
    public void cleanBigFile(FirstLevelNode firstLevelNode) {
        // Ticked files are collected here, before the job starts, so ticks changed during the
        // delete do not change what is removed.
        List<FileLeafNode> selected = new ArrayList<>();
        for (BaseNode group : firstLevelNode.getChildNode()) {
            for (BaseNode leaf : group.getChildNode()) {
                if (((FileLeafNode) leaf).isSelected()) selected.add((FileLeafNode) leaf);
            }
        }
        task = RxSchedulers.executeAsync(() -> {
            long cleared = 0;
            for (FileLeafNode leaf : selected) {
                // Only files whose delete reports success add to the freed size; for example, two
                // ticked 20 MB files with one failed delete give 20 MB.
                if (FileCleaner.INSTANCE.deleteFile(leaf.getPath())) cleared += leaf.getSize();
            }
            return cleared;
        }, cleared -> {
            removeCleaned(firstLevelNode);
            if (mRootView != null) {
                mRootView.cleanFinish(firstLevelNode, firstLevelNode.getTotalSize(), cleared);
                mRootView.startCleanAnim(toCountEntity(cleared));
            }
            return Unit.INSTANCE;
        });
    }

    private FirstLevelNode scan(File root) {
        List<JunkFileNode> groups = new ArrayList<>();
        // Groups are made in TYPE_NAMES order, so typeOf's number minus one indexes the matching
        // group.
        for (int i = 0; i < TYPE_NAMES.length; i++) groups.add(new JunkFileNode(TYPE_NAMES[i], i + 1));
        walk(root, groups);
        List<BaseNode> found = new ArrayList<>();
        long total = 0;
        for (JunkFileNode group : groups) {
            // Types with no big file are left out, and the total is the sum of the kept groups'
            // sizes.
            if (group.getChildCount() == 0) continue;
            found.add(group);
            total += group.getSize();
        }
        return new FirstLevelNode(found, total);
    }

    private void walk(File dir, List<JunkFileNode> groups) {
        File[] files = dir.listFiles();
        // listFiles gives null for an unreadable path or a non-directory, which is then skipped.
        if (files == null) return;
        for (File file : files) {
            // Names starting with a dot are skipped, hidden directories included, so their
            // contents are never walked.
            if (file.getName().startsWith(".")) continue;
            if (file.isDirectory()) {
                walk(file, groups);
            } else if (file.length() >= BIG_FILE_SIZE) {
                int type = typeOf(file.getName());
                if (type > 0) groups.get(type - 1).addFile(new FileLeafNode(file, groups.get(type - 1)));
            }
        }
    }

    /** 1 video, 2 archive, 3 music, 4 image, 5 document; 0 for any other kind. */
    private static int typeOf(String name) {
        // For a name without a dot, lastIndexOf gives -1, so the whole name is compared;
        // "clip.MP4" gives "mp4" and type 1.
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        for (int i = 0; i < TYPE_EXTENSIONS.length; i++) {
            for (String e : TYPE_EXTENSIONS[i]) {
                if (e.equals(ext)) return i + 1;
            }
        }
        return 0;
    }

    private static void removeCleaned(FirstLevelNode firstLevelNode) {
        long total = 0;
        for (Iterator<BaseNode> groups = firstLevelNode.getChildNode().iterator(); groups.hasNext(); ) {
            JunkFileNode group = (JunkFileNode) groups.next();
            long size = 0;
            for (Iterator<BaseNode> leaves = group.getChildNode().iterator(); leaves.hasNext(); ) {
                FileLeafNode leaf = (FileLeafNode) leaves.next();
                // Whether a file stays is decided by its still existing, so files whose delete
                // failed stay listed with their size.
                if (!new File(leaf.getPath()).exists()) leaves.remove();
                else size += leaf.getSize();
            }
            group.setSize(size);
            // Every kept file is unticked and the group's tick count is reset, so the next clean
            // starts with nothing selected.
            group.setChildSelectCount(0);
            for (BaseNode leaf : group.getChildNode()) ((FileLeafNode) leaf).setSelected(false);
            // Groups that the clean emptied are removed from the tree.
            if (group.getChildCount() == 0) groups.remove();
            total += size;
        }
        firstLevelNode.setTotalSize(total);
    }

    /** "12.5MB" becomes the count "12.5" and the unit "MB", as the clean animation counts them down. */
    private static CountEntity toCountEntity(long size) {
        String text = SizeFormatter.formatSize(size);
        // From 1024 bytes up, the last two characters are taken as the unit, and below that one;
        // "12.5MB" has length 6 and splits at 4 into "12.5" and "MB".
        int unitAt = text.length() - (size < 1024 ? 1 : 2);
        CountEntity entity = new CountEntity();
        entity.setTotalSize(text.substring(0, unitAt));
        entity.setUnit(text.substring(unitAt));
        entity.setResultSize(text);
        entity.setTotalLong(size);
        return entity;
    }

    @Override
    public void onDestroy() {
        if (task != null) task.dispose();
        super.onDestroy();
    }
}
