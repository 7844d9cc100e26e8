/*
 * Keeps one shared engine session open while calls run and closes it shortly after they finish.
 * Each public call runs startSession first, which counts a reference, initialises the engine only
 * for the first reference and pushes the current exclude and include lists. The native call then
 * runs under the read or write lock, and scheduleRelease drops the reference either at once or
 * through a ten-second delayed ReleaseTask on a single daemon thread. refCount, executor and the
 * two list references are the state shared between callers and that thread.
 */
package com.cyroza.engine.trash.jni;

import android.os.Environment;
import android.text.TextUtils;

import com.cyroza.engine.trash.context.GlobalSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.NamedThread;

/**
 * manages the native engine session, its read-write lock and init stuff
 */
public final class TrashManager {
    /**
     * Number of open session references: the engine is set up when this goes from 0 to 1 and torn
     * down by release when it returns to 0.
     */
    public final AtomicInteger refCount = new AtomicInteger(0);

    /**
     * Created lazily by scheduleRelease, then shut down and set to null by release when the count
     * reaches zero; it is read and written only while holding lock.
     */
    public ScheduledExecutorService executor;
    public final Object lock = new Object();

    /**
     * Queries share the read lock and may run together. hhs takes the write lock, so a rule
     * load never overlaps a query.
     */
    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();

    /**
     * Held by reference and resent to the engine on every startSession, so a change reaches the
     * engine at the next session start.
     */
    public final AtomicReference<List<String>> excludeList = new AtomicReference<>();
    public final AtomicReference<List<String>> includeList = new AtomicReference<>();

    public TrashManager() {}

    /**
     * The instance is built when this holder class is first initialised, which happens on the
     * first getInstance call; JVM class initialisation makes that happen once.
     */
    public static final class SingletonHolder {
        public static final TrashManager instance = new TrashManager();

        public static TrashManager get() {
            return instance;
        }
    }

    public static TrashManager getInstance() {
        return SingletonHolder.get();
    }

    public final boolean setExcludeList(List<String> list) {
        excludeList.set(list);
        return true;
    }

    public final boolean setIncludeList(List<String> list) {
        includeList.set(list);
        return true;
    }

    public static void initEngine() {
        TrashNativeUtil.uie();
    }

    public static String getSignature() {
        return TrashNativeUtil.mlk(GlobalSettings.getSdkSecret());
    }

    /**
     * Synchronized on this, like release, so the count change and the native init or teardown
     * happen as one step. Example: the first caller sees refVal 1 and runs ade with the SDK secret
     * and the external storage root; an overlapping second caller sees 2, skips init and gets 666
     * back. Both lists are resent even when init is skipped.
     */
    private synchronized int startSession() {
        final long nowTime = System.currentTimeMillis();
        final int initResult;

        final int refVal = refCount.incrementAndGet();
        if (refVal == 1) {
            final File sdcardFile = Environment.getExternalStorageDirectory();
            initResult = TrashNativeUtil.ade(GlobalSettings.getSdkSecret(), sdcardFile.getAbsolutePath());
        } else {
            initResult = 666;
        }

        TrashNativeUtil.sed(excludeList.get());
        TrashNativeUtil.zea(includeList.get());

        System.currentTimeMillis();
        refCount.get();
        return initResult;
    }

    private List<TrashCell> queryCellsType4() {
        final ReentrantReadWriteLock.ReadLock lock = rwLock.readLock();
        lock.lock();
        try {
            return TrashNativeUtil.kio();
        } finally {
            lock.unlock();
        }
    }

    private List<TrashCell> queryCellsType1() {

        final ReentrantReadWriteLock.ReadLock lock = rwLock.readLock();
        lock.lock();
        try {
            return TrashNativeUtil.dea();
        } finally {
            lock.unlock();
        }
    }

    private List<TrashCell> queryCellsType2() {
        final ReentrantReadWriteLock.ReadLock lock = rwLock.readLock();
        lock.lock();
        try {
            return TrashNativeUtil.lil();
        } finally {
            lock.unlock();
        }
    }

    private List<TrashCell> queryByPath(String path) {
        final ReentrantReadWriteLock.ReadLock lock = rwLock.readLock();
        lock.lock();
        try {
            return TrashNativeUtil.gpt(path);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Runs under the write lock. Any non-negative code from hhs counts as success.
     */
    private boolean loadRuleFile(String path) {
        final ReentrantReadWriteLock.WriteLock lock = rwLock.writeLock();
        lock.lock();
        try {
            final int errCode = TrashNativeUtil.hhs(path);
            return errCode >= 0;
        } finally {
            lock.unlock();
        }
    }

    /**
     * type is a bit mask in which 4, 1 and 2 select kio, dea and lil. The exact values 4, 1 and 2
     * return that single query's list as is, which may be null. Any other value merges the set
     * bits in the order 4, 1, 2 and skips null results, so type 5 gives the kio rows followed by
     * the dea rows. Zero returns an empty list without opening a session.
     */
    public final List<TrashCell> queryTrash(int type) {
        if (type == 0)
            return Collections.emptyList();

        // The finally block pairs this startSession with one scheduleRelease even when a query
        // throws.
        startSession();
        try {
            if (type == 4)
                return queryCellsType4();

            if (type == 1)
                return queryCellsType1();

            if (type == 2)
                return queryCellsType2();

            final List<TrashCell> list = new ArrayList<>();
            if ((type & 4) != 0)
                addItems(list, queryCellsType4());

            if ((type & 1) != 0)
                addItems(list, queryCellsType1());

            if ((type & 2) != 0)
                addItems(list, queryCellsType2());

            return list;
        } finally {
            scheduleRelease();
        }
    }

    /**
     * A null or empty path returns null before any session is opened.
     */
    public final List<TrashCell> queryByPathPublic(String fullPath) {
        if (TextUtils.isEmpty(fullPath))
            return null;

        startSession();
        try {
            return queryByPath(fullPath);

        } finally {
            scheduleRelease();
        }
    }

    /**
     * A null or empty path returns false before any session is opened.
     */
    public final boolean loadRule(String fullPath) {
        if (TextUtils.isEmpty(fullPath))
            return false;

        startSession();
        final boolean success = loadRuleFile(fullPath);

        scheduleRelease();
        return success;
    }

    /**
     * Drops one reference. At zero it closes the engine with llo and shuts down and discards the
     * executor, so the next scheduleRelease builds a fresh one. Otherwise it returns 666 with no
     * native call.
     */
    public final synchronized int release() {
        final int releaseResult;
        final long nowTime = System.currentTimeMillis();
        final int refVal = refCount.decrementAndGet();
        if (refVal == 0) {
            releaseResult = TrashNativeUtil.llo();
            synchronized (lock) {
                if (executor != null) {
                    executor.shutdown();
                    executor = null;
                }
            }
        } else {
            releaseResult = 666;
        }

        System.currentTimeMillis();
        refCount.get();
        return releaseResult;
    }


    /**
     * With at most one reference open, the drop is deferred ten seconds so that calls close
     * together reuse the initialised engine. With more open, other callers keep the session alive,
     * so it is dropped now. Example: query A leaves the count at 1 and schedules a task. Query B
     * four seconds later raises it to 2 and drops back to 1 at once, so A's task still closes the
     * session ten seconds after A.
     */
    private void scheduleRelease() {
        if (refCount.get() <= 1) {

            synchronized (lock) {
                if (executor == null) {
                    executor = new ScheduledThreadPoolExecutor(1, new RedThreadFactory());
                }
                final ReleaseTask task = new ReleaseTask();
                executor.schedule(task, 10 * 1000, TimeUnit.MILLISECONDS);
            }

        } else {
            release();
        }
    }

    /**
     * Null results are skipped, so a failed query adds nothing.
     */
    private static void addItems(List<TrashCell> list, List<TrashCell> items) {
        if (items != null)
            list.addAll(items);
    }

    /**
     * thread factory to generate the named thread names
     */
    public static final class RedThreadFactory implements ThreadFactory {

        /**
         * Threads are daemons, so a pending ReleaseTask does not keep the process alive.
         */
        @Override
        public final Thread newThread(Runnable r) {
            final Thread thread = new NamedThread(r, "red-thread", "\u200bcom.avl.engine.trash.jni.a$a");
            thread.setDaemon(true);
            thread.setPriority(Thread.NORM_PRIORITY);
            return thread;
        }
    }


    /**
     * a task to release the native part
     */
    public final class ReleaseTask implements Runnable {

        /**
         * Runs on the executor thread. As an inner class it calls release on the manager that
         * scheduled it.
         */
        @Override
        public final void run() {
            release();
        }
    }
}
