/*
 * Build constants for a release library module: debug off, empty flavor, version code 1, name 1.0.
 */
package unnamed;

public final class BuildConfig3 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.github.chrisbanes.photoview";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
