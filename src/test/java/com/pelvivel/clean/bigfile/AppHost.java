package com.pelvivel.clean.bigfile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part: starts the manifest's launcher activity and each activity the app starts after it.
 */
public final class AppHost {
    public final List<Activity> started = new ArrayList<>();

    /** Starts the launcher, then follows the app's own starts until none comes within the time. */
    public Activity launch(long millis) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = start(intent);
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) next = shadowOf((android.app.Application) app).getNextStartedActivity();
            if (next != null) {
                current = start(next);
                end = System.currentTimeMillis() + millis;
            } else {
                Thread.sleep(20);
            }
        }
        return current;
    }

    public Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        started.add(activity);
        return activity;
    }
}
