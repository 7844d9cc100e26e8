package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application and its context for code that has no Context of its own. The app's
 * start calls {@link #init(Application)} before any tracking runs.
 */
public final class AppContextManager {
    public static final AppContextManager INSTANCE = new AppContextManager();
    public static final AppContextManager instance = INSTANCE;

    private Application application;
    private Context context;

    public static AppContextManager getInstance() {
        return INSTANCE;
    }

    public static void init(Application app) {
        INSTANCE.application = app;
        INSTANCE.context = app.getApplicationContext();
    }

    public AppContextManager get() {
        return this;
    }

    public AppContextManager getApp() {
        return this;
    }

    public Context getContext() {
        return context;
    }

    public Application getApplication() {
        return application;
    }
}
