/*
 * Writes two PNGs 300 pixels high, opens the splice home screen through its route and returns both
 * files as a multi-item ClipData pick result. The list screen must hold both paths and show its
 * add cell. Starting the splice opens the horizontal screen, which is waited on until both
 * pictures are in its row and then saved. The saved file under Pictures/JPbutler/stitching must
 * have the row height in pixels and the two widths scaled to that height. NATIVE graphics mode
 * makes the bitmaps real, so decoded sizes are actual pixel counts.
 */
package com.pelvivel.tools.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.common.ui.dialog.SimpleCommonDialog;
import com.pelvivel.clean.bigfile.AppHost;
import com.pelvivel.tools.photo.ui.activity.SpliceHomeActivity;
import com.pelvivel.tools.photo.ui.activity.SpliceHorizontalActivity;
import com.pelvivel.tools.photo.ui.activity.SpliceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Picture splice from its route, in the start's graphics mode: the list shows its add cell; two picked pictures of one height are saved side by side as one file. */
@RunWith(RobolectricTestRunner.class)
public class SpliceTest {

    /**
     * Writes a solid-colour PNG of the given size to the cache folder and returns the file. PNG
     * keeps the size exact.
     */
    private static File picture(String name, int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Advances the main looper clock by 20 ms per count and runs whatever falls due, so posted
     * layout and drawing work moves forward in simulated time.
     */
    private static void frames(int count) {
        for (int i = 0; i < count; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rowOfPicturesIsSavedAsOneFile() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File first = picture("a.png", 100, 300, Color.RED);
        // Different widths at an equal height make the expected width a sum of two separately
        // scaled widths.
        File second = picture("b.png", 150, 300, Color.BLUE);

        AppHost host = new AppHost();
        ARouter.getInstance().build("/tools_photo/tools_picture_splice_activity").navigation(RuntimeEnvironment.getApplication());
        Activity home = host.start(QrCodeTest.nextStarted(null, 1000));
        assertTrue(home instanceof SpliceHomeActivity);
        home.findViewById(R.id.add_image).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        Intent answer = new Intent();
        ClipData clip = ClipData.newRawUri("images", Uri.fromFile(first));
        // The second URI is added as another ClipData item, the way a multi-select picker returns
        // several pictures.
        clip.addItem(new ClipData.Item(Uri.fromFile(second)));
        answer.setClipData(clip);
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, answer);

        Activity list = host.start(QrCodeTest.nextStarted(home, 1000));
        assertTrue(list instanceof SpliceListActivity);
        assertEquals(2, SpliceListActivity.picturePathList.size());
        assertNotNull(((ImageView) list.findViewById(R.id.item_add)).getDrawable());
        list.findViewById(R.id.start_splice).performClick();

        Activity preview = host.start(QrCodeTest.nextStarted(list, 1000));
        assertTrue(preview instanceof SpliceHorizontalActivity);
        ViewGroup container = preview.findViewById(R.id.ll_container);
        long end = System.currentTimeMillis() + 5000;
        // Waits up to five seconds of real time until both picture views are in the container.
        while (container.getChildCount() < 2 && System.currentTimeMillis() < end) {
            frames(1);
            Thread.sleep(20);
        }
        // A few more frames let the added views lay out before the save.
        frames(5);
        preview.findViewById(R.id.save_now).performClick();

        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "JPbutler/stitching");
        File[] files = null;
        end = System.currentTimeMillis() + 5000;
        // Each round lists the stitching folder. The loop stops once the SimpleCommonDialog
        // appears, and that round's listing is the one checked.
        while (System.currentTimeMillis() < end) {
            frames(1);
            files = dir.listFiles();
            if (ShadowDialog.getLatestDialog() instanceof SimpleCommonDialog) break;
            Thread.sleep(20);
        }
        assertNotNull(files);
        assertEquals(1, files.length);
        Bitmap joined = BitmapFactory.decodeFile(files[0].getPath());
        // Converts 300 dp to pixels, rounded to the nearest whole pixel; at density 2 that is 600.
        int height = (int) (300 * preview.getResources().getDisplayMetrics().density + 0.5f);
        // Each picture is scaled to that height, keeping its ratio, and rounded on its own. At
        // density 2 that gives 200 + 300 = 500; at density 1 it gives 100 + 150 = 250.
        assertEquals(Math.round(100f * height / 300) + Math.round(150f * height / 300), joined.getWidth());
        assertEquals(height, joined.getHeight());
    }
}
