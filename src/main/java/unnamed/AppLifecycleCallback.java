package unnamed;

/**
 * A callback on the application's own start and end (MVPArms' AppLifecycles), added by a
 * ModuleInjector. No member is called yet.
 */
public interface AppLifecycleCallback {
}
