/*
 * Hands screens and presenters the app-wide shared objects; each getX default method only forwards
 * to its bare-named accessor, so callers may use either form.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The app-wide objects that screens and presenters are built from.
 */
public interface AppComponent {
    Application application();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    AppManager appManager();

    ImageLoader imageLoader();

    Gson gson();

    /**
     * An implementation supplies only application(); this and the other three get methods come for
     * free.
     */
    default Application getApplication() { return application(); }

    default IRepositoryManager getRepositoryManager() { return repositoryManager(); }

    default RxErrorHandler getRxErrorHandler() { return rxErrorHandler(); }

    default AppManager getAppManager() { return appManager(); }
}
