/*
 * Checks the app-clean entries on the home screen's manager tab. The test installs only the QQ
 * package and grants storage, then builds HomeActivity and idles the main looper so the entries
 * are laid out. It expects exactly one child in appCleanLayout, found by its package-name tag.
 * Clicking that child starts AppCleanHomeActivity with the package in the "app_clean_pkg" extra,
 * the extra AppCleanHomeActivityTest feeds back in.
 */
package com.pelvivel.goldmanager.mgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.pelvivel.beauty.home.ui.activity.HomeActivity;
import com.pelvivel.goldmanager.appclean.ui.activity.AppCleanHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manager tab lists an app-clean entry per installed configured app and no other; an entry opens app clean for that package. */
@RunWith(RobolectricTestRunner.class)
public class AppCleanEntriesTest {

    /**
     * Calls ClickGuards.reset() before every test in this class, so each test starts from the same
     * reset whatever an earlier test clicked.
     */
    @org.junit.Before
    public void clearClickGuards() throws Exception {
        unnamed.ClickGuards.reset();
    }

    @Test
    public void installedAppGetsAnEntryThatOpensAppClean() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.tencent.mobileqq";
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pi.packageName;
        shadowOf(app.getPackageManager()).installPackage(pi);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup list = home.findViewById(R.id.appCleanLayout);
        // Only this configured package is installed, so exactly one entry is expected.
        assertEquals(1, list.getChildCount());
        View entry = list.findViewWithTag("com.tencent.mobileqq");
        assertNotNull(entry);

        entry.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // The started intent is checked but not launched; the target class and the package extra
        // are what app clean relies on.
        assertEquals(AppCleanHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("com.tencent.mobileqq", next.getStringExtra("app_clean_pkg"));
    }
}
