/*
 * Drives the app-clean screen through Robolectric in two tests. The first opens it with an empty
 * package extra and expects it to finish at once. The second lays out WeChat folders under a fake
 * external storage root and opens the screen from the home screen's entry. It answers the
 * folder-tree request, waits for the scan, then checks, re-ticks and cleans the "缓存" group. Files,
 * the root and the account folder come from AppCleanManagerTest's static helpers, so both classes
 * share one layout.
 */
package com.pelvivel.goldmanager.appclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.beauty.home.ui.activity.HomeActivity;
import com.pelvivel.goldmanager.appclean.ui.activity.AppCleanHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import unnamed.AppCleanConfigs;
import unnamed.MediaFileUtils;

/** From the manager tab's WeChat entry: app clean scans the laid-out WeChat folders, lists the group with its size, and cleans the ticked group. */
@RunWith(RobolectricTestRunner.class)
public class AppCleanHomeActivityTest {

    /**
     * Calls ClickGuards.reset() before every test in this class, so each test starts from the same
     * reset no matter what an earlier test clicked.
     */
    @org.junit.Before
    public void clearClickGuards() throws Exception {
        unnamed.ClickGuards.reset();
    }

    /**
     * Polls for up to 10 seconds, idling the main looper and sleeping 10 ms per round, then fails
     * with "timed out" if the condition still does not hold. Results posted back to the main
     * thread only arrive during these idle calls.
     */
    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        org.junit.Assert.assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Returns the first attached child whose nameTv text equals name, or null. Only rows currently
     * laid out are searched, not every adapter item.
     */
    static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.nameTv)).getText().toString())) return row;
        }
        return null;
    }

    /** Opened with an empty app, the screen closes again, and closing it does not fail. */
    @Test
    public void withAnEmptyAppTheScreenCloses() {
        // An empty "app_clean_pkg" extra leaves the activity finishing right after setup().
        // destroy() then checks that tearing it down in that state does not throw.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AppCleanHomeActivity.class).putExtra("app_clean_pkg", "");
        org.robolectric.android.controller.ActivityController<AppCleanHomeActivity> screen = Robolectric.buildActivity(AppCleanHomeActivity.class, open).setup();
        assertTrue(screen.get().isFinishing());
        screen.destroy();
    }

    @Test
    public void scansShowsGroupsAndCleansTheTickedGroup() throws Exception {
        AppCleanManagerTest.deleteTree(AppCleanManagerTest.ROOT);
        ShadowEnvironment.setExternalStorageDirectory(AppCleanManagerTest.ROOT.toPath());
        // a.tmp (1000 bytes) and b.log (500) should land in the cleanable group; d.jpg (70) in the
        // account's image2 folder must survive cleaning.
        File tmp = AppCleanManagerTest.file("Tencent/MicroMsg/.tmp/a.tmp", 1000);
        File crash = AppCleanManagerTest.file("Tencent/MicroMsg/crash/sub/b.log", 500);
        File kept = AppCleanManagerTest.file("Tencent/MicroMsg/" + AppCleanManagerTest.ACCOUNT + "/image2/d.jpg", 70);

        Application app = RuntimeEnvironment.getApplication();
        PackageInfo pi = new PackageInfo();
        pi.packageName = AppCleanConfigs.wechatConfig.getPkg();
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pi.packageName;
        // Installing the package and granting storage lets the home screen show an entry tagged
        // with this package name, which the click below finds.
        shadowOf(app.getPackageManager()).installPackage(pi);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(com.pelvivel.goldmanager.mgr.R.id.appCleanLayout).findViewWithTag(pi.packageName).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        // The screen is built from the intent the entry started, so it receives the package
        // exactly as the home screen sent it.
        AppCleanHomeActivity clean = Robolectric.buildActivity(AppCleanHomeActivity.class, open).setup().get();

        // Android 11+: the folder grant is asked for first; the scan starts once it is given.
        Intent ask = shadowOf(clean).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, ask.getAction());
        // The result names primary storage's Android/data tree with read and write grant flags, in
        // the form a folder picker returns.
        Intent grant = new Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata"))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shadowOf(clean).receiveResult(ask, Activity.RESULT_OK, grant);

        TextView button = clean.findViewById(R.id.startBtn);
        // A button text beginning with "清理" is how this test detects that the scan has finished.
        idleUntil(() -> button.getText().toString().startsWith("清理"));
        RecyclerView list = clean.findViewById(R.id.recyclerView);
        View group = row(list, "缓存");
        // 1000 + 500 = 1500 bytes, so both cache files are counted and d.jpg's 70 bytes are not.
        assertEquals(MediaFileUtils.INSTANCE.formatSizeShort(1500), ((TextView) group.findViewById(R.id.lengthTv)).getText().toString());

        // Untick and tick the group again, then clean it.
        CheckBox tick = group.findViewById(R.id.selectCb);
        tick.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(button.isEnabled());
        tick.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Re-ticking restores the selection, and the button label ends with the selected size,
        // 1500 bytes formatted short.
        assertEquals("清理选中垃圾" + MediaFileUtils.INSTANCE.formatSizeShort(1500), button.getText().toString());
        button.performClick();
        // The screen finishes once cleaning is done, so the file checks below must wait for
        // isFinishing.
        idleUntil(clean::isFinishing);

        assertTrue(clean.isFinishing());
        assertFalse(tmp.exists() || crash.exists());
        assertTrue(kept.exists());
    }
}
