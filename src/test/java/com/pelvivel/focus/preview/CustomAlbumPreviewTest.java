/*
 * Exercises CusAlbumPrevActivity on a user album. It stores two CustomAlbum rows and four
 * AlbumEntity rows in the first album; one of these points at a file that is never written.
 * AlbumRouter2 starts the preview at a given entity. The test then checks the start position, the
 * player intent for the video, moving the shown item to the other album, and removing an item from
 * the album while its file stays on disk.
 */
package com.pelvivel.focus.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.pelvivel.beauty.db.entity.album.AlbumEntity;
import com.pelvivel.beauty.db.entity.album.CustomAlbum;
import com.pelvivel.focus.preview.ui.CusAlbumPrevActivity;
import com.pelvivel.focus.preview.ui.EditMediaPrevActivity;
import com.pelvivel.focus.preview.ui.LocalPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import unnamed.AlbumDbUtils;
import unnamed.AlbumRouter2;
import unnamed.DaoSession;
import unnamed.DbManager;

@RunWith(RobolectricTestRunner.class)
public class CustomAlbumPreviewTest {

    @org.junit.Before
    public void clearClickGuards() throws Exception {
        unnamed.ClickGuards.reset();
    }
    @Test
    public void opensAtTheGivenItemMovesAndRemoves() throws Exception {
        MediaStoreFake.install();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The taken times 1000, 2000 and 3000 are fixed, and the AlbumEntity rows below repeat
        // them as their own values.
        File a = MediaStoreFake.write(dir, "a.jpg", 1000, 0, true);
        File b = MediaStoreFake.write(dir, "b.jpg", 2000, 0, true);
        File v = MediaStoreFake.write(dir, "v.mp4", 3000, 3000, false);
        DaoSession session = DbManager.getInstance().getDaoSession();
        long trip = session.getCustomAlbumDao().insert(new CustomAlbum(null, "旅行", 1));
        long home = session.getCustomAlbumDao().insert(new CustomAlbum(null, "家", 2));
        AlbumEntity ea = new AlbumEntity(null, trip, a.getAbsolutePath(), false, 1000, null, null, null);
        AlbumEntity eb = new AlbumEntity(null, trip, b.getAbsolutePath(), false, 2000, null, null, null);
        AlbumEntity ev = new AlbumEntity(null, trip, v.getAbsolutePath(), true, 3000, null, null, null);
        // gone.jpg is never written. It has the highest value, 4000, yet it is expected not to
        // appear among the loaded items.
        AlbumEntity gone = new AlbumEntity(null, trip, new File(dir, "gone.jpg").getAbsolutePath(), false, 4000, null, null, null);
        session.getAlbumEntityDao().insertInTx(ea, eb, ev, gone);

        // Only records the start on the shadow application; the activity is built from that intent
        // on the next lines.
        AlbumRouter2.openCustomAlbumPreview(app, trip, "旅行", eb.getId(), false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        CusAlbumPrevActivity activity = Robolectric.buildActivity(CusAlbumPrevActivity.class, intent).setup().get();
        waitLoaded(activity);
        // newest first, the missing file skipped: v, b, a
        assertEquals(1, activity.getCurrentItem());
        assertEquals(b.getAbsolutePath(), activity.getCurrentData(1).getPath());

        activity.videoPlayClick(activity.getCurrentData(0));
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocalPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(v.getAbsolutePath(), player.getStringExtra("prev_video_url"));
        assertEquals("v.mp4", player.getStringExtra("prev_video_title"));

        activity.findViewById(R.id.prev_tv_move).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picks the first entry of the move dialog. The assertion below expects it to be the other
        // album, whose id eb then carries.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home, session.getAlbumEntityDao().load(eb.getId()).getAlbumId());
        // Once b leaves this album, a moves up into index 1.
        assertEquals(a.getAbsolutePath(), activity.getCurrentData(1).getPath());

        // Lets a second of main-looper time pass between the move and the remove clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.prev_tv_remove).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The album held four rows. The move leaves three (a, v and gone), and removing the shown
        // item leaves two, so countMedia counts rows even when their file is missing.
        assertEquals(2, AlbumDbUtils.countMedia(trip));
        // Removing an item from an album leaves its file in place, and so does moving one.
        assertTrue(a.exists() && b.exists());
    }

    /**
     * The same polling as the other tests: up to 250 passes, 20 ms apart, until the first item is
     * loaded.
     */
    private static void waitLoaded(EditMediaPrevActivity activity) throws Exception {
        for (int i = 0; i < 250 && activity.getCurrentData(0) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
