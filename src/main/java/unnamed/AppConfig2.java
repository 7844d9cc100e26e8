/*
 * Fixed constants for a release build with no flavor: application id, build type, version code 1
 * with name 1.0, and debug turned off.
 */
package unnamed;

public final class AppConfig2 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.phoenix";
  @Deprecated
  public static final String LEGACY_APPLICATION_ID = "com.phoenix";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
