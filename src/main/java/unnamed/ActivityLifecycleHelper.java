/*
 * Forwards one AppCompatActivity's lifecycle events to a LifecycleCallback. setActivity must come
 * first, since register does nothing without an activity. Each register replaces the earlier
 * observer, so at most one callback receives events at a time.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Passes one activity's lifecycle events to one callback while registered.
 */
public class ActivityLifecycleHelper {
    private AppCompatActivity activity;
    private LifecycleEventObserver observer;

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void register(LifecycleCallback callback) {
        if (activity == null) return;
        // Removing the earlier observer first keeps two registrations from sending every event
        // twice.
        unregister();
        // ON_CREATE and ON_ANY fall through to default and are not forwarded.
        observer = (source, event) -> {
            switch (event) {
                case ON_START: callback.onStart(); break;
                case ON_STOP: callback.onStop(); break;
                case ON_RESUME: callback.onResume(); break;
                case ON_PAUSE: callback.onPause(); break;
                case ON_DESTROY: callback.onDestroy(); break;
                default: break;
            }
        };
        // A new observer is brought up to the current state, so registering on a resumed activity
        // calls onStart and onResume at once.
        activity.getLifecycle().addObserver(observer);
    }

    public void unregister() {
        if (activity != null && observer != null) activity.getLifecycle().removeObserver(observer);
        // Clearing the observer makes a second unregister a no-op.
        observer = null;
    }
}
