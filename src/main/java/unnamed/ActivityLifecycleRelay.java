/*
 * Relays every activity's resume and destroy from the Application to the
 * ActivityLifecycleDispatcher singleton. register adds one relay per Application, and the other
 * lifecycle callbacks are left empty.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Relays every activity's resume and destroy to ActivityLifecycleDispatcher (ad views listen
 * there). Registered once on the Application.
 */
public class ActivityLifecycleRelay implements Application.ActivityLifecycleCallbacks {
    private static Application registered;

    /**
     * Synchronized so two threads cannot both add a relay; calling again with the same Application
     * adds nothing, and another Application adds a new relay.
     */
    public static synchronized void register(Application application) {
        if (registered != application) {
            registered = application;
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleRelay());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Runs on each resume of any activity, so the dispatcher's handlers see activities from
        // every screen.
        ActivityLifecycleDispatcher.getInstance().dispatchResume(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destroy is relayed so that anything bound to the activity can release it.
        ActivityLifecycleDispatcher.getInstance().dispatchDestroy(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
