/*
 * Requests the camera through PermissionHelper twice, first without and then with the permission
 * granted in the shadow application. The listener must get one failure naming the camera, then
 * success.
 */
package unnamed;

import static org.junit.Assert.*;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.xiaoniu.permissionservice.callback.PermissionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    @Test
    public void grantedPermissionsSucceedAndMissingOnesFail() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionHelper helper = new PermissionHelper(activity);
        List<String> events = new ArrayList<>();
        helper.setListener(new PermissionListener() {
            @Override public void onPermissionSuccess() { events.add("ok"); }
            @Override public void onPermissionFailure(List<String> p) { events.add("denied " + p); }
            @Override public void onPermissionFailureWithAskNeverAgain(List<String> p) { events.add("never " + p); }
        });
        assertFalse(helper.isPermissionGranted(Manifest.permission.CAMERA));
        // Without the grant, this request must end in a single failure; either the plain or the
        // never-ask kind passes, as long as it names the camera.
        helper.request(Manifest.permission.CAMERA);
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(helper.isPermissionGranted(Manifest.permission.CAMERA));
        helper.request(Manifest.permission.CAMERA);
        // Exactly two events show that each request answered once, and that each answer arrived
        // before the assertions ran without any looper drain.
        assertEquals(2, events.size());
        assertTrue(events.get(0).contains(Manifest.permission.CAMERA));
        assertEquals("ok", events.get(1));
    }
}
