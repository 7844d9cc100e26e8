package unnamed;

/**
 * The screen Launcher.launch is called from.
 */
public interface LaunchHost {
}
