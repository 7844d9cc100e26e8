/*
 * Drives the permission UI against a Robolectric FragmentActivity. The fail and never-ask dialogs
 * from PermissionDialogHelper answer through a PermissionCallback. Request options from
 * PermissionRequestFactory turn into a forced settings prompt once a permission is marked
 * permanently denied. The storage dialog options come from PermissionDialogs. Click guards are
 * cleared before each test, so that yes and no clicks are not swallowed as repeats of a click from
 * an earlier test.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.permission.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionDialogsTest {

    @org.junit.Before
    public void clearClickGuards() throws Exception {
        unnamed.ClickGuards.reset();
    }
    /**
     * As a field, the activity is rebuilt for each test, because JUnit makes a new instance of
     * this class for every test method.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void failAndNeverAskDialogsAnswerThroughTheCallback() {
        List<String> answers = new ArrayList<>();
        PermissionCallback callback = new PermissionCallback() {
            @Override public void onRetry(String permission) { answers.add("retry"); }
            @Override public void onSettings(String permission) { answers.add("settings"); }
            @Override public void onCancel() { answers.add("cancel"); }
        };
        // With these arguments, the fail dialog shows the given text as its content and 取消 on its
        // no button.
        PermissionDialog fail = PermissionDialogHelper.showPermissionFailDialog(activity, "需要存储", true, callback);
        assertEquals("需要存储", ((TextView) fail.findViewById(R.id.dialog_content)).getText().toString());
        assertEquals("取消", ((TextView) fail.findViewById(R.id.no)).getText().toString());
        // Yes on the fail dialog answers retry and closes the dialog.
        fail.findViewById(R.id.yes).performClick();
        assertFalse(fail.isShowing());
        PermissionDialog never = PermissionDialogHelper.showNeverAskDialog(activity, "需要相机", callback);
        assertEquals(activity.getString(R.string.app_can_not_stable_run_hint),
                ((TextView) never.findViewById(R.id.dialog_title)).getText().toString());
        // Yes on the never-ask dialog answers settings, and no on a second one answers cancel, so
        // the three clicks give retry, settings and cancel in that order.
        never.findViewById(R.id.yes).performClick();
        PermissionDialogHelper.showNeverAskDialog(activity, "需要相机", callback).findViewById(R.id.no).performClick();
        assertEquals(List.of("retry", "settings", "cancel"), answers);
    }

    @Test
    public void requestOptionsTurnToSettingsOnceThePermissionIsRefusedForGood() {
        SceneUi.Config scene = new SceneUi.Config(R.string.permission_home_camera_content, "拍照", 0);
        DialogOptions first = PermissionRequestFactory.instance.createRequest(activity, Manifest.permission.CAMERA, scene);
        // createRequest records the options it builds as the registry's current dialog.
        assertSame(first, DialogRegistry.instance.getCurrent());
        assertFalse(first.force);
        assertEquals(activity.getString(R.string.regular_permission_ok), first.confirmText);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, first.permissions);

        // Marking the camera as permanently denied turns the next options into a forced request
        // whose button leads to settings and which carries the camera tips.
        PermissionUtils.setPermanentlyDenied(Manifest.permission.CAMERA);
        DialogOptions later = PermissionRequestFactory.instance.createRequestOrNull(activity, Manifest.permission.CAMERA, scene);
        assertTrue(later.force);
        assertEquals(activity.getString(R.string.regular_permission_setting), later.confirmText);
        assertEquals(activity.getString(R.string.permission_camera_tips), later.tips);
        // For record audio with the camera scene, createRequest returns null.
        assertNull(PermissionRequestFactory.instance.createRequest(activity, Manifest.permission.RECORD_AUDIO, scene));

        // Granting the camera in the shadow application clears the permanently-denied answer, so
        // the mark does not outlast a grant.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertFalse(PermissionUtils.isPermanentlyDenied(Manifest.permission.CAMERA));
    }

    @Test
    public void storageDialogsCarryTheirSceneTitleAndPicture() {
        // The album dialog takes the title 相册管理, the storage album picture and the storage tips;
        // the save-media dialog takes the save-media content and the usual ok text.
        DialogOptions album = PermissionDialogs.albumManageDialog(activity, true);
        assertEquals("相册管理", album.title);
        assertEquals(R.drawable.icon_permission_storage_album, album.imageResId);
        assertEquals(activity.getString(R.string.permission_storage_tips), album.tips);
        DialogOptions save = PermissionDialogs.saveMediaDialog(activity, false);
        assertEquals(activity.getString(R.string.permission_storage_content_save_media), save.content);
        assertEquals(activity.getString(R.string.regular_permission_ok), save.confirmText);
    }
}
