/*
 * Checks that PermissionManager's singleton reports an activity permission as missing, then as
 * granted once the shadow application grants it. This shows that its answer follows the current
 * grants rather than its first answer.
 */
package unnamed;

import static org.junit.Assert.*;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PermissionManagerTest {
    @Test
    public void routedServiceAnswersFromTheGrants() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertFalse(PermissionManager.getInstance().isActivityPermissionGranted(activity, Manifest.permission.READ_PHONE_STATE));
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertTrue(PermissionManager.getInstance().isActivityPermissionGranted(activity, Manifest.permission.READ_PHONE_STATE));
    }
}
