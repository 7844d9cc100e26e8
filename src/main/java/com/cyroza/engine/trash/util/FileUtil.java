/*
 * Measures and deletes file trees, returning byte counts. getDirSize sums lengths recursively.
 * deletePath hands a file to deleteFile and a directory to deleteRecursive, which deletes children
 * depth-first before the directory and counts only entries whose delete succeeded.
 */
package com.cyroza.engine.trash.util;

import java.io.File;

public final class FileUtil {

    public static long getDirSize(File dir) {
        if (dir == null) {
            return 0;
        }
        if (!dir.isDirectory()) {
            return 0;
        }
        // Starts from the length the platform reports for the directory entry itself, then adds
        // each file's length.
        long dirSize = dir.length();
        File[] files = dir.listFiles();
        // listFiles returns null when the directory cannot be read; then only the directory's own
        // length is counted.
        if(files == null)
            return dirSize;

        for (File file : files) {
            if (file.isFile()) {
                dirSize += file.length();
            } else if (file.isDirectory()) {
                dirSize += getDirSize(file);
            }
        }
        return dirSize;
    }

    public static long deletePath(String path) {
        final File f = new File(path);
        // A missing path returns 0.
        if (!f.exists()) {
            return 0;
        }

        if (f.isFile()) {
            return deleteFile(f);
        } else {
            return deleteRecursive(f);
        }
    }

    public static long deleteFile(File file) {
        if (file.exists() && file.isFile()) {
            final long fileSize = file.length();
            final boolean success = file.delete();
            return success ? fileSize : 0;
        }
        return 0;
    }

    public static long deleteRecursive(File fileOrDirectory) {
        long fileSize = 0;

        if (fileOrDirectory.exists() && fileOrDirectory.isDirectory()) {
            final File[] files = fileOrDirectory.listFiles();
            if(files == null){
                // If the directory cannot be listed, it tries to delete the directory alone, which
                // fails and counts 0 if the directory is not empty.
                return deleteSingle(fileOrDirectory);
            }

            long sizeTmp;

            for (File child : files) {

                if (child.isFile()) {
                    sizeTmp = deleteFile(child);
                } else if (child.isDirectory()) {
                    sizeTmp = deleteRecursive(child);
                } else {
                    // Entries that are neither files nor directories are left in place and not
                    // counted.
                    continue;
                }
                fileSize += sizeTmp;
            }

            // The directory is deleted last, after its children, because File.delete fails on a
            // non-empty directory.
            fileSize += deleteSingle(fileOrDirectory);
        }

        return fileSize;
    }

    public static long deleteSingle(File f) {
        final long fileSize = f.length();
        final boolean delete = f.delete();
        return delete ? fileSize : 0;
    }
}
