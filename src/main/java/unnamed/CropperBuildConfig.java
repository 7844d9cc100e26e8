/*
 * Fixed build constants for the cropper library: release build, debug off, empty flavor, version
 * 2.8.0 with code 1.
 */
package unnamed;

public final class CropperBuildConfig {
  public static final boolean DEBUG = false;
  public static final String libraryPackage = "com.theartofdev.edmodo.cropper";
  public static final String flavor = "";
  public static final int versionCode = 1;
  public static final String versionName = "2.8.0";
  public static final String buildType = "release";
}
