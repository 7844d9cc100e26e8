package com.pelvivel.goldmanager.mgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.beauty.home.ui.activity.HomeActivity;
import com.pelvivel.goldmanager.mgr.ui.fragment.ManagerHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The manager tab on the home screen: storage figures, and its clean button opening fast clean once storage is granted. */
@RunWith(RobolectricTestRunner.class)
public class ManagerHomeFragmentTest {

    @Test
    public void storageCardShowsFiguresAndOpensFastClean() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ManagerHomeFragment fragment = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ManagerHomeFragment) fragment = (ManagerHomeFragment) f;
        }
        assertNotNull(fragment);
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long total = statFs.getTotalBytes();
        assertEquals(Formatter.formatFileSize(home, total), ((TextView) fragment.getView().findViewById(R.id.tvStorageTotal)).getText().toString());
        assertEquals(Formatter.formatFileSize(home, total - statFs.getAvailableBytes()),
                ((TextView) fragment.getView().findViewById(R.id.tvStorageUsed)).getText().toString());

        // Without the storage permission the click only asks for it.
        fragment.getView().findViewById(R.id.btnStorageClean).performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        assertNull(shadowOf(home).getNextStartedActivity());

        // The fast-clean screen itself may not be in the build; any class routed there is what opens.
        ARouter.getInstance().getRoutes().putIfAbsent("/fast_clean/home", Activity.class);
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        fragment.getView().findViewById(R.id.btnStorageClean).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ARouter.getInstance().getRoutes().get("/fast_clean/home").getName(), next.getComponent().getClassName());
    }
}
