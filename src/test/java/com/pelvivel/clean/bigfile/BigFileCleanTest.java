/*
 * Drives the clean-finish page and the big-file clean under Robolectric, with the device's
 * external storage pointed at a temporary folder. ResultPageNavigator or the router opens the
 * finish page, and openedFrom takes it from the application's queue of started activities and
 * builds it through AppHost.start. The big-file screen is reached the same way, from the page's
 * card. The file helper creates files at exact lengths. The list is driven through row and node,
 * and waitFor pumps the main looper until the scan or the clean has finished.
 */
package com.pelvivel.clean.bigfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.clean.bigfile.ui.activity.CleanBigFileActivity;
import com.pelvivel.clean.bigfile.ui.activity.CleanFinishActivity;
import com.pelvivel.goldmanager.clean.ui.FastCleanActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.function.Supplier;

import unnamed.JunkFileNode;
import unnamed.ResultPageNavigator;
import unnamed.RoutePaths;

/** The clean-finish page as the cleans open it, and the big-file clean its card leads to. */
@RunWith(RobolectricTestRunner.class)
public class BigFileCleanTest {
    /**
     * Bytes in one megabyte; the sizes below are whole multiples of it, so the shown totals come
     * out as whole megabyte figures such as 43.0MB.
     */
    private static final int MB = 1024 * 1024;
    @Rule
    public final TemporaryFolder sdcard = new TemporaryFolder();
    private final AppHost host = new AppHost();
    private Application app;
    private File root;

    @Before
    public void setUp() throws Exception {
        root = sdcard.getRoot();
        // Only the files each test creates are under the storage root the app scans, so the totals
        // depend on those files alone.
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void finishPageShowsTheCleanedSizeOrNothingFoundAndItsCardsOpenTheirJobs() throws Exception {
        // The size text is shown as given, followed by 垃圾已被清理, so "12.5MB" reads 12.5MB垃圾已被清理.
        ResultPageNavigator.INSTANCE.open("12.5MB", false);
        Activity page = openedFrom(app);
        assertEquals("12.5MB垃圾已被清理", text(page, R.id.cleanSize));

        ResultPageNavigator.INSTANCE.openNothingFound();
        assertEquals("未发现可清理垃圾", text(openedFrom(app), R.id.cleanSize));
        // Opening the route with no extras shows a zero size, 0GB, not the nothing-found text.
        ARouter.getInstance().build(RoutePaths.CleanFinishPaths.FINISH_ACTIVITY_PATH).navigation();
        assertEquals("0GB垃圾已被清理", text(openedFrom(app), R.id.cleanSize));

        // page is still the first finish page, and its card's button starts the job from the page
        // itself, so the intent is read from the page's queue, not the application's.
        page.findViewById(R.id.card_fast_clean).findViewById(R.id.item_now_clean).performClick();
        assertEquals(FastCleanActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.card_big_file).findViewById(R.id.item_now_clean).performClick();
        assertEquals(CleanBigFileActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bigFileCleanFindsGroupsAndCleansTheTickedFiles() throws Exception {
        // 20 + 12 + 11 MB give the 43.0MB total checked below; the 1 MB clip counts in no total or
        // group and must survive the clean.
        File video = file("Movies/trip.mp4", 20 * MB);
        File archive = file("Download/backup.zip", 12 * MB);
        File music = file("Music/song.mp3", 11 * MB);
        File smallVideo = file("Movies/clip.mp4", MB);

        // Reached from the finish page's big-file card, as after any clean.
        ResultPageNavigator.INSTANCE.openNothingFound();
        Activity page = openedFrom(app);
        page.findViewById(R.id.card_big_file).findViewById(R.id.item_now_clean).performClick();
        // host.start runs the screen through setup and records it in host.started.
        CleanBigFileActivity screen = (CleanBigFileActivity) host.start(shadowOf(page).getNextStartedActivity());
        RecyclerView list = screen.findViewById(R.id.rv_big_file);
        TextView button = screen.findViewById(R.id.btn_big_file_clean);
        // Returning null keeps waitFor polling; four rows are the total row plus the three groups.
        waitFor(() -> list.getAdapter().getItemCount() == 4 ? true : null);

        // One row for all, then one per type found, in the order video, archive, music.
        assertEquals("共发现大文件 43.0MB", text(screen, R.id.tv_big_file_total));
        assertEquals("视频", ((JunkFileNode) node(list, 1)).getName());
        assertEquals("压缩包", ((JunkFileNode) node(list, 2)).getName());
        assertEquals("音乐", ((JunkFileNode) node(list, 3)).getName());
        assertFalse(button.isEnabled());

        // Tick the whole video group, then open the archive group and tick its one file.
        row(list, 1).findViewById(R.id.iv_l2_select).performClick();
        // The archive group's row expands it on tap, and the idle lets its child row be added, so
        // the archive file sits at position 3 and music moves down.
        row(list, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(list, 3).performClick();
        // The video group (20 MB) plus the archive file (12 MB) give 32.0MB on the button.
        assertEquals("清理 32.0MB", button.getText().toString());

        button.performClick();
        // Each pass moves the main looper's clock on by 100 ms, so delayed posts run, until the
        // finish page's intent is queued on the application.
        Intent finish = waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(app).getNextStartedActivity();
        });
        assertFalse(video.exists());
        assertFalse(archive.exists());
        assertTrue(music.exists());
        assertTrue(smallVideo.exists());
        assertEquals("32.0MB垃圾已被清理", text(host.start(finish), R.id.cleanSize));
    }

    /**
     * Sets the length without writing content; the parent folders are created first so that nested
     * paths such as Movies/ work.
     */
    private File file(String path, int size) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
            out.setLength(size);
        }
        return f;
    }

    /**
     * Fails the test unless the next intent on the application opens CleanFinishActivity, and
     * fails with a null pointer if nothing was started.
     */
    private Activity openedFrom(Application app) throws Exception {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CleanFinishActivity.class.getName(), next.getComponent().getClassName());
        return host.start(next);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Positions count the total row at 0, so the first group is at 1.
     */
    private static Object node(RecyclerView list, int position) {
        return ((com.pelvivel.clean.bigfile.ui.adapter.CleanExpandAdapter) list.getAdapter()).getData().get(position);
    }

    /**
     * RecyclerView binds no view holders until it is measured and laid out; the fixed 1080×1920
     * bounds are large enough to bind every row used here.
     */
    private static android.view.View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Polls up to 20 seconds, idling the main looper and sleeping 5 ms between polls; null means
     * not done yet, and the assert fails the test once the time is up.
     */
    private static <T> T waitFor(Supplier<T> done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        T result;
        while ((result = done.get()) == null) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(5);
        }
        return result;
    }
}
