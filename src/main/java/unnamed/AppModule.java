package unnamed;

import android.app.Application;

/**
 * The app's global settings module (MVPArms' GlobalConfigModule): the options a ModuleInjector
 * sets, and the cache maker the component takes. The frame's BaseApplication builds its objects
 * directly, so nothing implements it yet.
 */
public interface AppModule {
    Cache2.Cache provideCache(Application application);

    /**
     * The options a ModuleInjector fills in before the module is built.
     */
    final class ConfigOptions {
    }
}
