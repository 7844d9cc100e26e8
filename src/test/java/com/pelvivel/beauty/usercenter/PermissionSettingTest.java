/*
 * Checks that the permission screen's rows follow the grants. With only the camera granted, the
 * camera row is checked and the storage row is not. While the screen is paused, the camera is
 * denied and storage write plus phone state are granted. After resume the camera row must be
 * unchecked and the storage and phone rows checked.
 */
package com.pelvivel.beauty.usercenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.pelvivel.beauty.usercenter.ui.PermissionSettingActivity;
import com.pelvivel.beauty.usercenter.widgets.SettingItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The permission rows show the grants, re-read when the screen comes back. */
@RunWith(RobolectricTestRunner.class)
public class PermissionSettingTest {
    @Test
    public void rowsFollowGrants() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<PermissionSettingActivity> controller = Robolectric.buildActivity(PermissionSettingActivity.class).setup();
        PermissionSettingActivity activity = controller.get();
        assertTrue(((SettingItemView) activity.findViewById(R.id.item_camera)).isChecked());
        assertFalse(((SettingItemView) activity.findViewById(R.id.item_storage)).isChecked());

        // The grants change while the screen is paused, so only a re-read on resume can update the
        // rows.
        controller.pause();
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        // Storage is granted here through WRITE_EXTERNAL_STORAGE alone, and the storage row must
        // count it as granted.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        controller.resume();
        assertFalse(((SettingItemView) activity.findViewById(R.id.item_camera)).isChecked());
        assertTrue(((SettingItemView) activity.findViewById(R.id.item_storage)).isChecked());
        assertTrue(((SettingItemView) activity.findViewById(R.id.item_phone)).isChecked());
    }
}
