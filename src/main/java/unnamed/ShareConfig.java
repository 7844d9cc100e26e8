/*
 * Compile-time build constants for the share module, describing a release, non-debug build at
 * version code 1, along with an app-id string and a key string.
 */
package unnamed;

public final class ShareConfig {
  /**
   * Because this is a static final boolean, false lets the compiler drop code guarded by it.
   */
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.pelvivel.share";

  @Deprecated
  public static final String LEGACY_PACKAGE_NAME = "com.pelvivel.share";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";

  public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

  public static final String SECRET_KEY = "YOUR_SECRET_KEY";
}
