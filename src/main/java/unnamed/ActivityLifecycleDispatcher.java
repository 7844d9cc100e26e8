/*
 * Fans activity resume and destroy events out to listeners held by one shared instance; events
 * reach listeners only when some caller invokes the dispatch methods. Listeners live in a
 * copy-on-write list, so each dispatch loops over a snapshot, and a listener may add or remove
 * listeners while being notified without disturbing that loop.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @describe activity生命周期分发
 */
public class ActivityLifecycleDispatcher {

    public static ActivityLifecycleDispatcher instance = new ActivityLifecycleDispatcher();
    public CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public static ActivityLifecycleDispatcher getInstance() {
        return instance;
    }


    public void removeListener(Listener l) {
        if (l != null && listeners != null && listeners.contains(l)) {
            listeners.remove(l);
        }
    }

    public void addListener(Listener l) {
        // The contains check keeps each listener registered at most once; a null is not rejected
        // here but is skipped during dispatch.
        if (listeners != null && !listeners.contains(l)) {
            listeners.add(l);
        }
    }

    public void dispatchResume(Activity activity) {
        if (listeners != null && listeners.size() > 0) {
            // Iterates over a snapshot, so a listener removed mid-dispatch still receives this
            // event.
            for (Listener l : listeners) {
                if (l != null) {
                    l.onResume(activity);
                }
            }
        }
    }

    public void dispatchDestroy(Activity activity) {
        if (listeners != null && listeners.size() > 0) {
            for (Listener l : listeners) {
                if (l != null) {
                    l.onDestroy(activity);
                }
            }
        }
    }

    public interface Listener {
        void onResume(Activity activity);

        void onDestroy(Activity activity);
    }

}
