/*
 * Covers the preview screens reached through AlbumRouter2 and through an ACTION_VIEW intent. setUp
 * writes two images and a 4000 ms video, grants write permission, and records through AppSettings
 * that the first-run authorisation was not denied. The scan orders these files c.mp4, b.jpg, then
 * a.jpg. The tests check where SelectPrevActivity and SystemAlbumActivity start, and that the
 * video opens LocalPlayerActivity with a presenter. They also check that SinglePathPrevActivity
 * handles an image content uri and deletes its file, and that a first run passes through
 * WelcomeActivity before the file is shown.
 */
package com.pelvivel.focus.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.pelvivel.beauty.db.entity.album.FirstAlbumTable;
import com.pelvivel.beauty.launcher.ui.WelcomeActivity;
import com.pelvivel.focus.preview.ui.EditMediaPrevActivity;
import com.pelvivel.focus.preview.ui.LocalPlayerActivity;
import com.pelvivel.focus.preview.ui.SelectPrevActivity;
import com.pelvivel.focus.preview.ui.SinglePathPrevActivity;
import com.pelvivel.focus.preview.ui.SystemAlbumActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.List;

import unnamed.AlbumRouter2;
import unnamed.AlbumUtils;
import unnamed.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class MediaPreviewTest {

    @org.junit.Before
    public void clearClickGuards() throws Exception {
        // Runs before every test so that no state kept in ClickGuards carries over between tests.
        unnamed.ClickGuards.reset();
    }
    private File image;
    private File video;

    @Before
    public void setUp() throws Exception {
        MediaStoreFake.install();
        long now = System.currentTimeMillis();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        image = MediaStoreFake.write(pictures, "a.jpg", now - 3000, 0, true);
        MediaStoreFake.write(pictures, "b.jpg", now - 2000, 0, true);
        video = MediaStoreFake.write(pictures, "c.mp4", now - 1000, 4000, false);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With false stored here, SinglePathPrevActivity opens the file directly; the last test
        // sets true to force the detour through the welcome screen.
        AppSettings.setFirstAuthDenied(false);
    }

    /**
     * Polls up to 250 times, 20 ms apart, idling the main looper until the preview's first item is
     * loaded.
     */
    private static void waitLoaded(EditMediaPrevActivity activity) throws Exception {
        for (int i = 0; i < 250 && activity.getCurrentData(0) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void categoryPreviewOpensAtTheGivenItemAndAVideoOpensThePlayer() throws Exception {
        List<FirstAlbumTable> rows = AlbumUtils.Companion.getInstance().getAlbumList();
        // Newest first: the video is at index 0 and the oldest file, a.jpg, at index 2.
        FirstAlbumTable videoRow = rows.get(0);
        assertEquals(video.getAbsolutePath(), videoRow.getPath());
        FirstAlbumTable imageRow = rows.get(2);

        Application app = RuntimeEnvironment.getApplication();
        AlbumRouter2.openAlbumPreview(app, imageRow.getId(), "时间");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectPrevActivity.class.getName(), started.getComponent().getClassName());
        SelectPrevActivity activity = Robolectric.buildActivity(SelectPrevActivity.class, started).setup().get();
        waitLoaded(activity);
        // Opening at the row id of a.jpg puts the pager on index 2.
        assertEquals(2, activity.getCurrentItem());
        assertEquals(image.getAbsolutePath(), activity.getCurrentData(activity.getCurrentItem()).getPath());

        activity.videoPlayClick(activity.getCurrentData(0));
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocalPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), player.getStringExtra("prev_video_url"));
        // Building the player from the captured intent checks that these extras are enough for it
        // to start and to set mPresenter.
        assertNotNull(Robolectric.buildActivity(LocalPlayerActivity.class, player).setup().get().mPresenter);
    }

    @Test
    public void systemAlbumPreviewOpensAtTheGivenItem() throws Exception {
        FirstAlbumTable imageRow = AlbumUtils.Companion.getInstance().getAlbumList().get(2);
        Application app = RuntimeEnvironment.getApplication();
        AlbumRouter2.openSystemAlbumPreview(app, "时间", imageRow.getId());
        Intent started = shadowOf(app).getNextStartedActivity();
        SystemAlbumActivity activity = Robolectric.buildActivity(SystemAlbumActivity.class, started).setup().get();
        waitLoaded(activity);
        assertEquals(image.getAbsolutePath(), activity.getCurrentData(activity.getCurrentItem()).getPath());
        assertNotNull(activity.mPresenter);
    }

    @Test
    public void openWithShowsTheFileAndDeleteRemovesIt() throws Exception {
        // MediaStoreFake gives ids from 1 in write order, so image id 1 is a.jpg, the first file
        // written in setUp.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("content://media/external/images/media/1"));
        view.setType("image/jpeg");
        view.setDataAndType(Uri.parse("content://media/external/images/media/1"), "image/jpeg");
        Application app = RuntimeEnvironment.getApplication();
        // Limiting the intent to this package makes resolveActivity answer with the app's own
        // handler for image views.
        view.setPackage(app.getPackageName());
        assertEquals(SinglePathPrevActivity.class.getName(),
                app.getPackageManager().resolveActivity(view, 0).activityInfo.name);

        SinglePathPrevActivity activity = Robolectric.buildActivity(SinglePathPrevActivity.class, view).setup().get();
        waitLoaded(activity);
        // A preview opened on one file holds it at index 0.
        assertEquals(0, activity.getCurrentItem());
        assertEquals(image.getAbsolutePath(), activity.getCurrentData(0).getPath());

        activity.findViewById(R.id.prev_tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(image.exists());
        // After the delete, the preview finishes; with no home screen open, it starts the welcome
        // screen.
        assertTrue(activity.isFinishing());
        // with no home screen open, the app comes back through the welcome screen onto the album tab
        assertEquals("home/album", shadowOf(activity).getNextStartedActivity().getStringExtra("ex_url"));
    }

    @Test
    public void openWithOnTheFirstRunShowsTheFileAfterTheWelcomeAuthorisation() throws Exception {
        AppSettings.setFirstAuthDenied(true); // the first run: no answer recorded yet
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("content://media/external/images/media/1"), "image/jpeg");
        // With the flag set to true, the preview finishes at once and starts the welcome screen
        // instead of showing the file.
        SinglePathPrevActivity first = Robolectric.buildActivity(SinglePathPrevActivity.class, view).setup().get();
        assertTrue(first.isFinishing());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
        Intent next = null;
        // Polls up to 250 times, 20 ms apart, until the welcome screen starts its next activity.
        for (int i = 0; i < 250 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(welcome).getNextStartedActivity();
        }
        // Passing through the welcome screen clears the flag, which is why the last line opens the
        // file directly.
        assertFalse(AppSettings.isFirstAuthDenied());
        SinglePathPrevActivity shown = Robolectric.buildActivity(SinglePathPrevActivity.class, next).setup().get();
        waitLoaded(shown);
        assertFalse(shown.isFinishing());
        assertEquals(image.getAbsolutePath(), shown.getCurrentData(0).getPath());
        // later runs show it directly
        assertFalse(Robolectric.buildActivity(SinglePathPrevActivity.class, view).setup().get().isFinishing());
    }
}
