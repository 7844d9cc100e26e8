/*
 * Build-time constants for a release build with debugging and logging off; as static final
 * primitives and strings, they are inlined into code that reads them.
 */
package unnamed;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.agile.frame";
  @Deprecated
  public static final String APPLICATION_ID = "com.agile.frame";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final boolean ENABLE_LOG = false;
}
