/*
 * Detects when the app leaves the foreground and reports it to a listener in three ways. A pause
 * that is not followed by a resume within 500 ms reports it, as does the started-activity count
 * reaching zero, and so does a close-system-dialogs broadcast whose reason is the home key. One
 * exit can therefore trigger onBackground more than once. On each resume the listener is told to
 * show or hide, based on the activity's class. The constructor registers the watcher for both
 * lifecycle callbacks and the broadcast. A static counter and pending callback are shared by all
 * watchers.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

public class HomeKeyWatcher extends BroadcastReceiver implements
        Application.ActivityLifecycleCallbacks {

    public static final String HOMEKEY_VALUE = "homekey";
    public static final String REASON_KEY = "reason";
    /**
     * Shared by all watchers; it is run and cleared by the resume that brings activeCount to zero.
     */
    public static PendingCallback pendingCallback;
    /**
     * Incremented for each constructed watcher; a resume decrements it only while pendingCallback
     * is set.
     */
    public static int activeCount;
    public int resumedCount;
    public int startedCount;
    public boolean resumed = false;

    public static final long RESUME_DELAY_MS = 500;
    public Handler handler;
    public boolean pendingShow;
    public boolean showOnMatch;
    public Class[] classes;
    public HomeKeyListener listener;

    /**
     * The context is cast to Application to register lifecycle callbacks, so an Activity context
     * fails here; the Handler is bound to the constructing thread's looper.
     */
    public HomeKeyWatcher(final Context context, boolean showOnMatch, Class[] classes, HomeKeyListener listener) {
        this.showOnMatch = showOnMatch;
        this.classes = classes;

        activeCount++;

        this.listener = listener;

        handler = new Handler();

        ((Application) context).registerActivityLifecycleCallbacks(this);
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed = false;
        resumedCount--;

        // The check runs 500 ms later. Moving between activities resumes the next one before then,
        // which sets resumed back to true and suppresses the background report.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!resumed) {
                    pendingShow = true;
                    listener.onBackground();
                }
            }
        }, RESUME_DELAY_MS);

    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = true;

        // The && short-circuits, so the count drops only while a callback is pending. Every
        // registered watcher sees the same resume, and each one decrements the shared count until
        // it reaches 0.
        if (pendingCallback != null && --activeCount == 0) {
            pendingCallback.run();
            pendingCallback = null;
        }

        resumedCount++;

        // Every resume ends in exactly one of onShow or onHide, decided by shouldShow.
        if (shouldShow(activity)) {
            listener.onShow();
        } else {
            listener.onHide();
        }

        if (pendingShow) {
            pendingShow = false;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {

        // When no started activity remains, nothing is visible and the listener is told the app
        // went to background.
        if (--startedCount == 0) {
            listener.onBackground();
        }
    }

    // home 按键点击监听器
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null && action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            String reason = intent.getStringExtra(REASON_KEY);
            // Only the home-key reason counts, and other dialog dismissals are ignored; comparing
            // from the constant side also copes with a missing extra.
            if (HOMEKEY_VALUE.equals(reason)) {
                listener.onBackground();
            }
        }
    }

    /**
     * With no class list, every activity shows. Otherwise the activity shows when its match result
     * equals showOnMatch. With true, only the listed classes show; with false, every activity
     * except the listed ones shows.
     */
    private boolean shouldShow(Activity activity) {
        boolean matched = false;
        if (classes == null) {
            return true;
        }

        for (Class cls : classes) {
            if (cls.isInstance(activity)) {
                matched = true;
                break;
            }
        }
        return matched == showOnMatch;
    }

    public static void setPendingCallback(PendingCallback callback) {
        pendingCallback = callback;
    }
}
