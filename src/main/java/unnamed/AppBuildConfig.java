/*
 * Compile-time constants for a release build: debugging off, version code 1, version name "1.0",
 * the application identifier, and an empty flavor.
 */
package unnamed;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.pelvivel.goldmanager.clean";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";

  @Deprecated
  public static final String APPLICATION_ID_LEGACY = "com.pelvivel.goldmanager.clean";

  public static final String FLAVOR = "";
}
