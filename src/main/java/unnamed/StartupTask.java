package unnamed;

/**
 * The app's start-up callback that AppLifecycleInjector adds. Its work is not in the first commit
 * (the frame's BaseApplication does the app's start), so it declares none.
 */
public class StartupTask implements AppLifecycleCallback {
}
