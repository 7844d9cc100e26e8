/*
 * Appends encrypted log lines to numbered files capped at 20480 bytes each, and keeps the total
 * number of files in check. Each write takes the shared lock from LogFileLock and encrypts the
 * line. It then keeps the current file or moves to a later number when the file would reach the
 * cap or its version header no longer matches, and adds a version header when the file is new.
 * Before each write, files under every directory registered through addModuleDir are gathered
 * newest first, and the oldest tenth is deleted once the count reaches the limit. The current
 * target lives in mStorageLogFilePath, and LogFileName derives the numbered names.
 */
package com.sdk.engine.log.components;

import lib.net.http.util.FileUtils;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.engine.log.utils.LogEncryptor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.Lock;

import unnamed.Logger;

/**
 * 本地存储
 */
@SuppressWarnings("unused")
public class LogStorage {

    public static final String TAG = "AvlLog_LGS";
    public static final String LINE_FEED = "\n";
    /**
     * Size cap in bytes, 20 * 1024 = 20480. A write moves to another file once current length plus
     * the encrypted bytes would reach it, e.g. 20000 + 600 = 20600 >= 20480 switches files.
     */
    public static final long STORAGE_FILE_MAX_SIZE = 20 * 1024;
    public static final String STORAGE_FILE_POST_FIX = ".log";
    public static final String FILE_HEART_BEAT = "heart_beat" + STORAGE_FILE_POST_FIX;

    public final String mLogfileName;
    public final String mLogFileDir;
    public final int mMaxFileCount;
    public final String mProcessName;
    public String mStorageLogFilePath;
    /**
     * Shared by all instances and filled by addModuleDir. Every read and write of it holds the
     * LogStorage.class monitor, and getAllLogFiles scans all of it, so the file limit covers every
     * registered directory.
     */
    public final static List<String> ALL_LOG_DIR = new ArrayList<>();

    /**
     * Registers a directory once; the contains check ignores duplicates, so the same directory is
     * never scanned twice.
     */
    public static void addModuleDir(String logDir) {
        synchronized (LogStorage.class) {
            if (!ALL_LOG_DIR.contains(logDir)) {
                ALL_LOG_DIR.add(logDir);
            }
        }
    }

    public LogStorage(LogConfiguration configuration) {
        mLogfileName = configuration.getLogFileName();
        mLogFileDir = configuration.getLogFileDir();
        int maxFileCount = configuration.getMaxLogFileCount();
        // A count of 0, the int default when none was configured, falls back to 100 files.
        mMaxFileCount = maxFileCount == 0 ? 100 : maxFileCount;
        mProcessName = getProcessName(configuration.getContext());
        // Resolved once here; afterwards only checkLogFilePath moves it, when a file fills up or
        // is replaced.
        mStorageLogFilePath = getStorageFilePath(mLogfileName);
    }

    /**
     * Builds dir/<package with '.' and ':' turned into '_'>_<name>_0.log and creates the directory
     * if it is missing. For example, com.example.app and PROFILE_AVL_LOG give
     * com_example_app_PROFILE_AVL_LOG_0.log.
     */
    private String getStorageFilePath(String logFileName) {
        String logDir = mLogFileDir;
        File logFileDir = new File(logDir);
        if (!logFileDir.exists()) {
            logFileDir.mkdirs();
        }
        // 未指定文件名时使用配置中的文件名
        if (TextUtils.isEmpty(logFileName)) {
            logFileName = mLogfileName;
        }
        String logFileName1 = mProcessName.replaceAll("[.:]", "_") + "_" + logFileName + "_0" + STORAGE_FILE_POST_FIX;
        // Append length 0: an existing _0 file already at or above 20480 bytes moves the start to
        // the first later number with room, while a missing or smaller _0 is kept.
        String fileName = getLogFileName(logDir, logFileName1, 0);
        return logDir + File.separator +fileName;
    }

    /**
     * 真实写入文件
     *
     * @param logInfo 待写入日志文件
     */
    public void writeToStorage(String logInfo) {
        writeLog(logInfo);
    }

    /**
     * Writes an encrypted "heart_beat" record with a version header to heart_beat.log under the
     * shared lock. Returns null only when no lock is available, and still returns the file if the
     * write failed, since errors are only printed.
     */
    public File writeToHeartBeat() {
        Lock logFileLock = LogFileLock.getLogFileLock();
        if (logFileLock == null) {
            return null;
        }
        File file = new File(mLogFileDir);
        File heartBeat = new File(file, FILE_HEART_BEAT);
        logFileLock.lock();
        try {
            byte[] header = getLogWithHeader("heart_beat");
            FileUtils.writeBytes(header, heartBeat);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            logFileLock.unlock();
        }
        return heartBeat;
    }


    /**
     * 组装log输出内容，加密并且增加log头
     *
     * @param log 待写入日志文件
     */

    private void writeLog(String log) {
        // Null or empty text writes nothing and triggers no purge.
        if (TextUtils.isEmpty(log)) {
            return;
        }
        ArrayList<File> allFiles = getAllLogFiles();
        // The purge runs before the lock is taken, on the list from getAllLogFiles, which is
        // newest first when its sort succeeds, so the oldest files go. With fewer than 10 files,
        // the tenth rounds to 0 and nothing is deleted.
        if (allFiles.size() >= mMaxFileCount) {
            Logger.log(TAG, "too many log file, purge log file");
            purgeLogFile(allFiles);
        }
        Lock logFileLock = LogFileLock.getLogFileLock();
        // Without a lock the line is dropped and not written.
        if (logFileLock == null) {
            return;
        }
        logFileLock.lock();
        try {
            // The line feed is added before encryption, and the encrypted length is what the size
            // check in checkLogFilePath measures.
            byte[] encryptedLog = LogEncryptor.encrypt(log + LINE_FEED);
            String filePath = checkLogFilePath(encryptedLog.length);
            File file = new File(filePath);
            // Existence is checked after the path may have moved. The first write into a fresh
            // file therefore gets the version header, and later writes append bare records.
            boolean exists = storageFileExists(filePath);
            boolean append = true;
            if (!exists) { encryptedLog = getLogWithHeader(encryptedLog); }
            FileUtils.writeBytes(encryptedLog, file, append);
        } catch (IOException e) {
            e.printStackTrace();
            Logger.log(TAG, e.getLocalizedMessage());
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log(TAG, e.getLocalizedMessage());
        } finally {
            // Released in finally, so an encryption or I/O failure, which is only logged, does not
            // leave the lock held.
            logFileLock.unlock();
        }
    }

    private boolean storageFileExists(String storageFilePath) {
        File file = new File(storageFilePath);
        return file.exists();
    }

    /**
     * 检查当前日志文件，写满或版本不匹配时切换到新的文件。文件名结构：进程名_模块名_数字.log
     */
    private String checkLogFilePath(long appendLength) {
        String currentLogFilePath = getCurrentLogFilePath();
        File currentLogFile = new File(currentLogFilePath);
        String parentPath = currentLogFile.getParent();
        String currentLogFileName = currentLogFile.getName();
        String newLogFileName = null;
        // When this append would reach the cap, the target becomes the next numbered file that is
        // missing or still has room for appendLength bytes.
        if (reachStorageFileLimit(currentLogFile, appendLength)) {
            newLogFileName = getLogFileName(parentPath, currentLogFileName, appendLength);
            currentLogFile = new File(parentPath, newLogFileName);
        }

        // A non-empty file whose header LogEncryptor reports as a different version is deleted.
        // The new target is the first number after the original current name whose file does not
        // exist, so new records are not mixed with the old format.
        if (!isEmptyFile(currentLogFile) && LogEncryptor.isVersionMismatch(currentLogFile)) {
            newLogFileName = getLogFileName(parentPath, currentLogFileName, appendLength, true);
            currentLogFile.delete();
        }

        // Only a changed name updates mStorageLogFilePath; otherwise the current path comes back
        // untouched.
        if (!TextUtils.isEmpty(newLogFileName)) {
            return updateLogFilePath(parentPath, newLogFileName);
        }

        return currentLogFilePath;

    }

    private String getCurrentLogFilePath() {
        return mStorageLogFilePath;
    }

    private boolean isEmptyFile(File file) {
        return !file.exists() || file.length() <= 0;
    }

    /**
     * A null file counts as full. A missing file has length 0, so only appendLength itself can
     * reach the cap.
     */
    private boolean reachStorageFileLimit(File currentLogFile, long appendLength) {

        if (currentLogFile == null) {
            return true;
        }

        return currentLogFile.length() + appendLength >= STORAGE_FILE_MAX_SIZE;
    }

    /**
     * 对于已经达到最大规模的文件使用下一个编号：calendar_0.log ->
     * calendar_1.log, calendar_1.log -> calendar_2.log
     *
     * @param parentPath         目录
     * @param currentLogFilePath 文件名
     * @param appendLength       待追加的长度
     * @return 返回文件名
     */
    public static String getLogFileName(String parentPath, String currentLogFilePath, long appendLength) {
        File parentFile = new File(parentPath, currentLogFilePath);
        // A missing file, or one that still has room, keeps its name; only a file this append
        // would fill starts the search for a later number.
        if (parentFile.exists() && parentFile.length() + appendLength >= STORAGE_FILE_MAX_SIZE) {
            return getLogFileName(parentPath, currentLogFilePath, appendLength, false);
        }
        return currentLogFilePath;
    }

    /**
     * 从当前编号往后查找文件名；newFileOnly 为 true 时只取不存在的文件，否则也可取未写满的文件
     */
    public static String getLogFileName(String parentPath, String currentLogFilePath, long appendLength,
                                        boolean newFileOnly) {

        // Starting from ..._0.log, the loop tries _1, _2 and so on. A name whose number did not
        // parse starts at -1, so the first try is _0.
        LogFileName logFileName = LogFileName.newLogFileName(currentLogFilePath);
        int next = logFileName.getNumber();
        String nextFileName;
        boolean isReach;
        do {
            next++;
            nextFileName = logFileName.getNumberFileName(next);
            File logFile = new File(parentPath, nextFileName);
            isReach = logFile.exists();
            // In new-file-only mode, continue jumps to the loop test, where isReach still holds
            // existence, so the search goes on until a name is free.
            if (newFileOnly) {
                continue;
            }
            if (!isReach) {
                break;
            }

            // An existing file ends the search only if appendLength more bytes keep it under
            // 20480.
            isReach = logFile.length() + appendLength >= STORAGE_FILE_MAX_SIZE;
        } while (isReach);
        return nextFileName;
    }

    private String updateLogFilePath(String parentPath, String fileName) {
        mStorageLogFilePath = parentPath + File.separator + fileName;
        return mStorageLogFilePath;
    }

    /**
     * Encrypts the text first, then LogEncryptor.addVersion puts the version header on the
     * encrypted bytes.
     */
    private byte[] getLogWithHeader(String appended) {
        byte[] content = LogEncryptor.encrypt(appended);
        return getLogWithHeader(content);
    }

    private byte[] getLogWithHeader(byte[] content) {
        return LogEncryptor.addVersion(content, true);
    }

    /**
     * The package name is the same for every process of an app, so all of them share one file
     * prefix.
     */
    public static String getProcessName(Context context) {
        return context.getPackageName();
    }

    /**
     * 收集所有已登记目录（含子目录）下的日志文件
     *
     * @return list
     */
    public ArrayList<File> getAllLogFiles() {
        ArrayList<File> allFiles = new ArrayList<>();
        ArrayList<String> allDir;
        synchronized (LogStorage.class) {
            // Copied under the class monitor so that addModuleDir can run while the directories
            // are scanned.
            allDir = new ArrayList<>(ALL_LOG_DIR);
        }
        for (String item : allDir) {
            File file = new File(item);
            if (file.exists()) {
                ArrayList<File> files = getAllLogFilesInDir(file);
                allFiles.addAll(files);
            }
        }
        if (allFiles.size() > 1) {
            // 根据修改时间从大到小排序
            ArrayList<File> copy = new ArrayList<>(allFiles);
            try {
                Collections.sort(copy, (lhs, rhs) -> {
                    boolean lhsFileInvalid = lhs == null || !lhs.exists();
                    boolean rhsFileInvalid = rhs == null || !rhs.exists();
                    if (lhsFileInvalid && rhsFileInvalid) {
                        return 0;
                    }
                    if (lhsFileInvalid) {
                        return 1;
                    }
                    if (rhsFileInvalid) {
                        return -1;
                    }

                    Long lhsTime = lhs.lastModified();
                    Long rhsTime = rhs.lastModified();
                    return lhsTime.compareTo(rhsTime) * -1;
                });
                allFiles = copy;

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                Logger.log(TAG, "sort meets exception" + e.getLocalizedMessage());
            }
        }
        return allFiles;
    }

    /**
     * From {@link LogStorage#getAllLogFiles()}
     */
    private ArrayList<File> getAllLogFilesInDir(File item) {
        ArrayList<File> subFiles = new ArrayList<>();
        // A null listing, such as an unreadable directory, yields an empty list. Subdirectories
        // are walked recursively, and every plain file is collected whatever its extension.
        File[] files = item.listFiles();
        if (files == null) {
            return subFiles;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                subFiles.addAll(getAllLogFilesInDir(file));
            } else {
                subFiles.add(file);
            }
        }
        return subFiles;
    }

    /**
     * Deletes the last size / 10 entries, e.g. 105 files give indexes 95 to 104, 10 deletions;
     * failed deletes are not reported.
     */
    private void purgeLogFile(ArrayList<File> files) {
        // 删除列表末尾的日志文件
        int tenPercent = files.size() / 10;
        // 去掉10%
        for (int i = files.size() - tenPercent; i < files.size(); i++) {
            File file = files.get(i);
            file.delete();
        }
    }

    /**
     * Splits a name into a prefix and a number so that numbered siblings can be generated. For
     * example, com_x_LOG_3.log gives prefix com_x_LOG_ and number 3.
     */
    public static final class LogFileName {

        public final String mFileName;
        public int mNumber = -1;
        public String mPrefix;

        public LogFileName(String fileName) {
            mFileName = fileName;
            init();
        }

        public static LogFileName newLogFileName(String fileName) {
            return new LogFileName(fileName);
        }

        public static String getFileName(String prefix, int number) {
            return prefix + number + STORAGE_FILE_POST_FIX;
        }

        private void init() {
            // With no '_', the number is -1 and the prefix is the name minus its extension, so
            // generated names get no separator: app.log with number 0 gives app0.log.
            int startIndex = mFileName.lastIndexOf('_');
            if (startIndex < 0) {
                mNumber = -1;
                int postFixIndex = mFileName.lastIndexOf('.');
                if (postFixIndex < 0) {
                    mPrefix = mFileName;
                } else {
                    mPrefix = mFileName.substring(0, postFixIndex);
                }
            } else {
                // The prefix keeps the trailing '_', and the number is the text between the last
                // '_' and the last '.'. Text that does not parse leaves the number at -1.
                mPrefix = mFileName.substring(0, startIndex + 1);
                String number = mFileName.substring(startIndex + 1, mFileName.lastIndexOf('.'));
                try {
                    mNumber = Integer.parseInt(number);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    Logger.log(TAG, Objects.requireNonNull(e.getLocalizedMessage()));
                }
            }
        }

        public String getPrefix() {
            return mPrefix;
        }

        public String getFileName() {
            return mFileName;
        }

        public int getNumber() {
            return mNumber;
        }

        public String getNumberFileName(int number) {
            // Negative numbers are clamped to 0.
            return getFileName(mPrefix, number < 0 ? 0 : number);
        }

        /**
         * An unparsed number (-1) gives the 0 name; any other number is increased by one.
         */
        public String getNextFileName() {
            int number = mNumber;
            if (number < 0) {
                number = 0;
            } else {
                number++;
            }
            return getFileName(mPrefix, number);
        }
    }
}
