/*
 * Fixed constants for a release build with debug, analytics, crash reporting and ad test switched
 * off. As compile-time constants, the Java compiler inlines them where they are used.
 */
package unnamed;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final boolean ENABLE_ANALYTICS = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.comm.xntools";
  @Deprecated
  public static final String APPLICATION_ID = "com.comm.xntools";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final boolean ENABLE_CRASH_REPORT = false;
  public static final boolean ENABLE_AD_TEST = false;
}
