/*
 * Tests the manager tab inside HomeActivity in two tests. The first reads storage totals from
 * StatFs and compares them with the formatted figures. It then follows the clean button: without
 * storage it only requests the permission, and after the grant or on a later click it starts
 * whatever class is routed to "/fast_clean/home". The second installs an app with camera,
 * microphone and internet granted. It then checks its row in the permission list: the
 * sensitive-permission count, expanding and collapsing, and the settings intents from both lists.
 */
package com.pelvivel.goldmanager.mgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.beauty.home.ui.activity.HomeActivity;
import com.pelvivel.goldmanager.mgr.adapter.GroupAppContentViewHolder;
import com.pelvivel.goldmanager.mgr.ui.fragment.ManagerHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The manager tab on the home screen: storage figures, and its clean button opening fast clean once storage is granted. */
@RunWith(RobolectricTestRunner.class)
public class ManagerHomeFragmentTest {

    /**
     * Calls ClickGuards.reset() before every test in this class, so each test starts from the same
     * reset whatever an earlier test clicked.
     */
    @org.junit.Before
    public void clearClickGuards() throws Exception {
        unnamed.ClickGuards.reset();
    }

    @Test
    public void storageCardShowsFiguresAndOpensFastClean() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ManagerHomeFragment fragment = null;
        // The fragment is found among the activity's fragments by type. If several match, the last
        // one wins.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ManagerHomeFragment) fragment = (ManagerHomeFragment) f;
        }
        assertNotNull(fragment);
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long total = statFs.getTotalBytes();
        assertEquals(Formatter.formatFileSize(home, total), ((TextView) fragment.getView().findViewById(R.id.tvStorageTotal)).getText().toString());
        // Used space is total minus available bytes, formatted the same way as the total.
        assertEquals(Formatter.formatFileSize(home, total - statFs.getAvailableBytes()),
                ((TextView) fragment.getView().findViewById(R.id.tvStorageUsed)).getText().toString());

        // Without the storage permission the click only asks for it.
        fragment.getView().findViewById(R.id.btnStorageClean).performClick();
        // The first recorded launch is the permission request. The plain started-activity queue
        // then holds only that request, so no fast-clean launch happened.
        ShadowActivity.IntentForResult ask = shadowOf(home).getNextStartedActivityForResult();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        assertNull(shadowOf(home).getNextStartedActivity());

        // The fast-clean screen itself may not be in the build; any class routed there is what opens.
        ARouter.getInstance().getRoutes().putIfAbsent("/fast_clean/home", Activity.class);
        String fastClean = ARouter.getInstance().getRoutes().get("/fast_clean/home").getName();
        // The user's grant goes on to fast clean, and so does a click once storage is held.
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(home.getApplication()).grantPermissions(storage);
        // Grant results of 0 (PERMISSION_GRANTED) are fed in with the request code from the
        // recorded request, the path a real grant takes.
        home.onRequestPermissionsResult(ask.requestCode, storage, new int[]{0, 0});
        assertEquals(fastClean, shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // With storage now held, a second click skips the request and opens fast clean directly.
        fragment.getView().findViewById(R.id.btnStorageClean).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(fastClean, next.getComponent().getClassName());
    }

    /** An installed app granted camera and microphone is listed; its group expands to both and collapses; both buttons open its settings. */
    @Test
    public void permissionListGroupsExpandAndCollapse() {
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.example.snoop";
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pi.packageName;
        pi.applicationInfo.nonLocalizedLabel = "Snoop";
        // Three permissions, all marked granted; only camera and record audio are expected to
        // count as sensitive.
        pi.requestedPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.INTERNET};
        pi.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED, PackageInfo.REQUESTED_PERMISSION_GRANTED, PackageInfo.REQUESTED_PERMISSION_GRANTED};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pi);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView groups = home.findViewById(R.id.permission_rv);
        int rows = groups.getAdapter().getItemCount();
        int at = -1;
        // Finds the row labelled "Snoop" by checking each laid-out position. This assumes every
        // row is laid out in the test viewport.
        for (int i = 0; i < rows; i++) {
            View row = groups.getLayoutManager().findViewByPosition(i);
            if ("Snoop".equals(((TextView) row.findViewById(R.id.app_name_tv)).getText().toString())) at = i;
        }
        assertTrue(at >= 0);
        View row = groups.getLayoutManager().findViewByPosition(at);
        // The row's summary counts 2 sensitive permissions; INTERNET is not counted.
        assertEquals("2项敏感权限", ((TextView) row.findViewById(R.id.app_permission_tv)).getText().toString());

        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Expanding inserts one child row per sensitive permission, 2 here, directly after the
        // group row; the first is "相机".
        assertEquals(rows + 2, groups.getAdapter().getItemCount());
        assertTrue(((GroupAppContentViewHolder) groups.findViewHolderForAdapterPosition(at)).group.isExpand());
        assertEquals("相机", ((TextView) groups.getLayoutManager().findViewByPosition(at + 1).findViewById(R.id.app_name_tv)).getText().toString());
        groups.getLayoutManager().findViewByPosition(at).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the group row again removes those children, and its expand flag clears.
        assertEquals(rows, groups.getAdapter().getItemCount());
        assertFalse(((GroupAppContentViewHolder) groups.findViewHolderForAdapterPosition(at)).group.isExpand());

        groups.getLayoutManager().findViewByPosition(at).findViewById(R.id.to_manage_tv).performClick();
        Intent settings = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // Manage opens the system app-details screen for this package through a "package:" URI.
        assertEquals("package:com.example.snoop", settings.getDataString());
        RecyclerView repair = home.findViewById(R.id.repair_rv);
        // The repair list is looked up at the same position as the permission list, so this
        // assumes both lists order apps alike.
        repair.getLayoutManager().findViewByPosition(at).findViewById(R.id.repair_now_tv).performClick();
        assertEquals("package:com.example.snoop", shadowOf(home.getApplication()).getNextStartedActivity().getDataString());
    }
}
