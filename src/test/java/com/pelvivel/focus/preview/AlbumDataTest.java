/*
 * Checks the album rows that AlbumUtils builds from a fake media store. setUp clears the store and
 * the database, then writes four files whose taken times are one second apart. Each test reads the
 * rows back through AlbumUtils and AlbumFilesDaoManage. The first test checks order, flags, the
 * category lists, and that a refresh drops the row of a file deleted from disk. The second marks
 * two rows as recycled and checks that only the one past its effective days is purged.
 */
package com.pelvivel.focus.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.pelvivel.beauty.db.entity.album.FirstAlbumTable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.AlbumFilesDaoManage;
import unnamed.AlbumUtils;
import unnamed.DbManager;

@RunWith(RobolectricTestRunner.class)
public class AlbumDataTest {
    /**
     * One day in milliseconds: 86,400,000. The leading 24L makes the whole product a long.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private File camera;
    private File shot;
    private File video;

    @Before
    public void setUp() throws Exception {
        // Must run before any write: it empties the fake store's lists and clears the DbManager
        // singleton, so each test sees only the files written below.
        MediaStoreFake.install();
        long now = System.currentTimeMillis();
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        // The taken times from now - 3000 up to now fix the newest-first order: broken, clip,
        // Screenshot_2, then IMG_1. Only the camera and screenshot files are images.
        camera = MediaStoreFake.write(new File(dcim, "Camera"), "IMG_1.jpg", now - 3000, 0, true);
        shot = MediaStoreFake.write(new File(pictures, "Screenshots"), "Screenshot_2.png", now - 2000, 0, true);
        video = MediaStoreFake.write(movies, "clip.mp4", now - 1000, 5000, false);
        // A video with duration 0, which the scan is expected to leave out of the album rows.
        MediaStoreFake.write(movies, "broken.mp4", now, 0, false);
    }

    @Test
    public void scanStoresMediaAndDropsRowsOfGoneFiles() throws Exception {
        AlbumUtils album = AlbumUtils.Companion.getInstance();
        List<FirstAlbumTable> rows = album.getAlbumList();
        // the zero-length video is skipped; newest first
        assertEquals(3, rows.size());
        assertEquals(video.getAbsolutePath(), rows.get(0).getPath());
        assertFalse(rows.get(0).getIsImage());
        assertEquals(5000, rows.get(0).getDuration());
        assertTrue(rows.get(2).getIsCamera());
        assertFalse(rows.get(1).getIsCamera());

        List<FirstAlbumTable> shots = album.getScreenshotList();
        assertEquals(1, shots.size());
        assertEquals(shot.getAbsolutePath(), shots.get(0).getPath());
        assertEquals(1, album.getCameraImageList().size());
        // Two rows come back here, matching the two image files written in setUp.
        assertEquals(2, AlbumFilesDaoManage.getInstance().getAlbumFiles(true).size());

        assertTrue(camera.delete());
        CountDownLatch done = new CountDownLatch(1);
        // The latch waits up to ten seconds for refreshAlbums to call back, so the test does not
        // read the list before the refresh has finished.
        album.refreshAlbums(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(2, album.getAlbumList().size());
        // Once the row is gone, searchGetPath still returns an object, but its path is null.
        assertEquals(null, AlbumFilesDaoManage.getInstance().searchGetPath(camera.getAbsolutePath()).getPath());
    }

    @Test
    public void overdueRecycledImagesArePurged() throws Exception {
        AlbumUtils album = AlbumUtils.Companion.getInstance();
        List<FirstAlbumTable> rows = album.getAlbumList();
        // Rows are newest first, so index 1 is the screenshot and index 2 the camera image; both
        // are images.
        FirstAlbumTable old = rows.get(1);
        FirstAlbumTable recent = rows.get(2);
        old.setIsRecycle(true);
        // Recycled eight days ago with seven effective days, so this row is one day overdue. The
        // recent row is one day in and is not given any effective days.
        old.setRecycleTime(System.currentTimeMillis() - 8 * DAY);
        old.setEffectiveDays(7);
        recent.setIsRecycle(true);
        recent.setRecycleTime(System.currentTimeMillis() - DAY);
        AlbumFilesDaoManage.getInstance().update(old);
        AlbumFilesDaoManage.getInstance().update(recent);
        assertEquals(2, album.getRecycleList().size());
        // Two of the three rows are recycled, so only the video is left in the video-and-image
        // list.
        assertEquals(1, album.getVideoAndImageList().size());

        album.deleteOverdueRecycleImages();

        List<FirstAlbumTable> left = album.getRecycleList();
        assertEquals(1, left.size());
        assertEquals(recent.getPath(), left.get(0).getPath());
        // The surviving row never had setEffectiveDays called, yet it reads 7 after the purge and
        // now carries an overdue date.
        assertEquals(7, left.get(0).getEffectiveDays());
        assertNotNull(left.get(0).getOverdueDate());
    }
}
