/*
 * Drives the album tab of HomeActivity from start to finish. Each test fills the fake media store
 * and opens HomeActivity with ex_url "home/album". It then finds the fragment in home_container
 * and polls album_home_list until rows appear. Each row is a TextView holding a label and a count
 * separated by two spaces; the tests read the rows at indexes 0, 2 and 4. Clicking a row records
 * which preview activity is started, and with which extra. Pausing and resuming the controller
 * makes the tab count again, which is how deletions on disk or in a preview reach the list.
 */
package com.pelvivel.focus.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.pelvivel.beauty.db.entity.album.AlbumEntity;
import com.pelvivel.beauty.db.entity.album.CustomAlbum;
import com.pelvivel.beauty.home.ui.activity.HomeActivity;
import com.pelvivel.focus.preview.ui.CusAlbumPrevActivity;
import com.pelvivel.focus.preview.ui.SelectPrevActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import unnamed.AlbumFilesDaoManage;
import unnamed.DaoSession;
import unnamed.DbManager;

@RunWith(RobolectricTestRunner.class)
public class AlbumHomeTest {

    @org.junit.Before
    public void clearClickGuards() throws Exception {
        // Runs before every test so that no state kept in ClickGuards by an earlier test carries
        // over into this one.
        unnamed.ClickGuards.reset();
    }
    /**
     * Polls up to 250 times, 20 ms apart (about five seconds), idling the main looper each time so
     * posted work can add rows. If time runs out it returns quietly and leaves the assertions that
     * follow to fail.
     */
    private static void waitShown(ViewGroup list) throws Exception {
        for (int i = 0; i < 250 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void albumTabCountsCategoriesAndOpensTheirPreview() throws Exception {
        MediaStoreFake.install();
        long now = System.currentTimeMillis();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // a.jpg is one second older than the screenshot. Both count in the first row (2), while
        // only the screenshot counts in the row at index 2.
        File a = MediaStoreFake.write(pictures, "a.jpg", now - 2000, 0, true);
        MediaStoreFake.write(new File(pictures, "Screenshots"), "Screenshot_1.png", now - 1000, 0, true);
        DaoSession session = DbManager.getInstance().getDaoSession();
        // insert returns the new row id. It becomes the album id of the AlbumEntity and is later
        // expected back as prev_album_id.
        long trip = session.getCustomAlbumDao().insert(new CustomAlbum(null, "旅行", 1));
        session.getAlbumEntityDao().insert(new AlbumEntity(null, trip, a.getAbsolutePath(), false, 1000, null, null, null));

        // the single-file preview's way back: the welcome screen hands ex_url "home/album" to the home screen
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("ex_url", "home/album");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, open).setup();
        HomeActivity home = controller.get();
        // Idles the main looper so the fragment transaction has run before home_container is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment album = home.getSupportFragmentManager().findFragmentById(com.pelvivel.beauty.home.R.id.home_container);
        ViewGroup list = album.requireView().findViewById(R.id.album_home_list);
        waitShown(list);
        assertEquals("时间  2", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("截屏  1", ((TextView) list.getChildAt(2)).getText().toString());

        // a file deleted outside the app leaves the album when the tab comes back
        assertTrue(a.delete());
        controller.pause();
        controller.resume();
        // Clears the old rows so that waitShown waits for the new count instead of returning at
        // once on stale children.
        list.removeAllViews();
        waitShown(list);
        assertEquals("时间  1", ((TextView) list.getChildAt(0)).getText().toString());

        // Clicking the row at index 2 should start SelectPrevActivity, passing the row's label
        // without its count as prev_album_type.
        assertTrue(list.getChildAt(2).performClick());
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectPrevActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("截屏", started.getStringExtra("prev_album_type"));

        // the user's own album follows the categories and opens its preview
        assertEquals("旅行  1", ((TextView) list.getChildAt(4)).getText().toString());
        assertTrue(list.getChildAt(4).performClick());
        started = shadowOf(home).getNextStartedActivity();
        assertEquals(CusAlbumPrevActivity.class.getName(), started.getComponent().getClassName());
        // The default of -1 makes a missing extra fail against the real album id.
        assertEquals(trip, started.getLongExtra("prev_album_id", -1));
    }

    @Test
    public void deleteInACategoryPreviewDeletesTheFileItsRowAndItsCount() throws Exception {
        MediaStoreFake.install();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Two images in the Pictures root, with b one second newer, so b is the first item the
        // preview shows.
        MediaStoreFake.write(pictures, "a.jpg", System.currentTimeMillis() - 2000, 0, true);
        File b = MediaStoreFake.write(pictures, "b.jpg", System.currentTimeMillis() - 1000, 0, true);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("ex_url", "home/album");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, open).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment album = controller.get().getSupportFragmentManager().findFragmentById(com.pelvivel.beauty.home.R.id.home_container);
        ViewGroup list = album.requireView().findViewById(R.id.album_home_list);
        waitShown(list);
        assertEquals("时间  2", ((TextView) list.getChildAt(0)).getText().toString());

        assertTrue(list.getChildAt(0).performClick());
        // The click only records an intent; building SelectPrevActivity from that intent is what
        // actually runs the preview.
        SelectPrevActivity preview = Robolectric.buildActivity(SelectPrevActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        // Waits up to about five seconds for the preview's first item to load before pressing
        // delete.
        for (int i = 0; i < 250 && preview.getCurrentData(0) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        preview.findViewById(R.id.prev_tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work queued by the dialog's positive button before the disk and the database
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // the newest item, shown first, leaves the disk and the album table
        assertFalse(b.exists());
        assertNull(AlbumFilesDaoManage.getInstance().searchGetPath(b.getAbsolutePath()).getPath());

        controller.pause();
        controller.resume();
        list.removeAllViews();
        waitShown(list);
        // After the resume, the first row's count drops from 2 to 1.
        assertEquals("时间  1", ((TextView) list.getChildAt(0)).getText().toString());
    }
}
