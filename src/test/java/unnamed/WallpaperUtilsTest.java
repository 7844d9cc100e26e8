/*
 * Checks that WallpaperUtils.canUseWallpaperToday answers false when one of three gates fails,
 * each tested in turn. The gates are the live-wallpaper guide setting switched off, a brand the
 * check does not accept, and storage write permission denied.
 */
package unnamed;

import static org.junit.Assert.*;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class WallpaperUtilsTest {
    @Test
    public void guideNeedsTheSwitchAListedBrandAndStorageAccess() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setBrand("Xiaomi");
        assertFalse("guide switched off", WallpaperUtils.canUseWallpaperToday(app));
        // From here the guide setting stays on, so each later assertion fails for its own reason
        // only.
        AppSettings.setLiveWallpaperGuide(true);
        ShadowBuild.setBrand("samsung");
        assertFalse("brand not listed", WallpaperUtils.canUseWallpaperToday(app));
        ShadowBuild.setBrand("Xiaomi");
        Shadows.shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertFalse("no storage access", WallpaperUtils.canUseWallpaperToday(app));
        // past these gates the check reads the active wallpaper, which this Robolectric release cannot shadow
    }
}
