/*
 * Writes a 300 by 300 red PNG, opens the nine-grid crop screen through its route, returns the
 * picture as the result of the pick intent and crops it. The preview screen's list and its
 * companion bitmap list are then checked. After saving, the test polls external storage for one
 * grid_ folder holding nine 100 by 100 JPEG files. QrCodeTest.nextStarted waits for each next
 * activity.
 */
package com.pelvivel.tools.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.common.ui.dialog.SimpleCommonDialog;
import com.pelvivel.clean.bigfile.AppHost;
import com.pelvivel.tools.photo.ui.activity.NineCropActivity;
import com.pelvivel.tools.photo.ui.activity.NineCropPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Nine-grid crop from its route: a picked 300x300 picture becomes nine 100x100 tiles, saved as nine files. */
@RunWith(RobolectricTestRunner.class)
public class NineCropTest {

    @Test
    public void pictureIsCutIntoNineSavedTiles() throws Exception {
        // Both storage permissions are granted up front so that neither the pick nor the save
        // stops at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bitmap source = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the decoded picture keeps exactly 300 by 300 pixels, which gives
            // 100 by 100 for each of three columns and three rows.
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        AppHost host = new AppHost();
        ARouter.getInstance().build("/tools_photo/tools_nine_crop_picture_activity").navigation(RuntimeEnvironment.getApplication());
        // Passing null makes nextStarted look only at intents started from the application, which
        // is where the route navigation above records its intent.
        Activity crop = host.start(QrCodeTest.nextStarted(null, 1000));
        assertTrue(crop instanceof NineCropActivity);

        crop.findViewById(R.id.add_image).performClick();
        Intent pick = shadowOf(crop).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Answers the recorded pick intent directly with the file URI, as the picker's result
        // would.
        shadowOf(crop).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        crop.findViewById(R.id.floatBtnCrop).performClick();

        Activity preview = host.start(QrCodeTest.nextStarted(crop, 1000));
        assertTrue(preview instanceof NineCropPreviewActivity);
        assertEquals(9, ((RecyclerView) preview.findViewById(R.id.pictureListView)).getAdapter().getItemCount());
        preview.findViewById(R.id.saveNow).performClick();

        // The saved folders sit under Pictures/JPbutler, and only entries whose names start with
        // grid_ are counted.
        File root = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "JPbutler");
        File[] dirs = null;
        long end = System.currentTimeMillis() + 5000;
        // Polls for up to five seconds and lists the folder on each round. The loop ends once the
        // SimpleCommonDialog appears, and the listing taken in that round is the one checked.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            dirs = root.listFiles((dir, name) -> name.startsWith("grid_"));
            if (ShadowDialog.getLatestDialog() instanceof SimpleCommonDialog) break;
            Thread.sleep(20);
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof SimpleCommonDialog);
        // Each tile kept in the preview's companion list must be a third of 300 on both sides.
        for (Bitmap tile : NineCropPreviewActivity.Companion.getBitmapList()) {
            assertEquals(100, tile.getWidth());
            assertEquals(100, tile.getHeight());
        }
        assertNotNull(dirs);
        // dirs[0] is read before the length check, so the first grid_ folder is expected to hold
        // exactly the nine files.
        assertEquals(9, dirs[0].list().length);
        assertEquals(1, dirs.length);
        // The tiles are named grid_1.jpg to grid_9.jpg. Each is decoded from disk to confirm the
        // saved size, not only the in-memory one.
        for (int i = 1; i <= 9; i++) {
            Bitmap tile = BitmapFactory.decodeFile(new File(dirs[0], "grid_" + i + ".jpg").getPath());
            assertEquals(100, tile.getWidth());
            assertEquals(100, tile.getHeight());
        }
    }
}
