/*
 * Opens the QR screen through its route and checks both paths of its preview button. For non-empty
 * text, the image on the preview screen is read pixel by pixel and decoded with ZXing, which must
 * return exactly the typed text. For empty text, the button is disabled, no screen starts and
 * createQrBitmap returns null. nextStarted is shared with the other photo tests for waiting on the
 * next activity.
 */
package com.pelvivel.tools.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pelvivel.clean.bigfile.AppHost;
import com.pelvivel.tools.photo.ui.activity.QrCodeActivity;
import com.pelvivel.tools.photo.ui.activity.QrCodePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.QrCodeUtilsKt;

/** The QR screen from its route: the code shown on the preview decodes back to the text; empty text is refused. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {

    /**
     * Polls for up to millis of real time, idling the main looper on each round so posted work can
     * start an activity. It checks intents started from the given activity first, then those from
     * the application, and returns null on timeout. Each intent it finds is consumed.
     */
    static Intent nextStarted(Activity from, long millis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // A null from skips the activity check, which suits route navigation recorded on the
            // application.
            Intent next = from == null ? null : shadowOf(from).getNextStartedActivity();
            if (next == null) next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    private Activity openQrScreen(AppHost host) throws Exception {
        ARouter.getInstance().build("/tools_photo/tools_qr_code_activity").navigation(RuntimeEnvironment.getApplication());
        return host.start(nextStarted(null, 1000));
    }

    @Test
    public void previewShowsCodeOfTheText() throws Exception {
        AppHost host = new AppHost();
        Activity qr = openQrScreen(host);
        assertTrue(qr instanceof QrCodeActivity);
        ((EditText) qr.findViewById(R.id.input_str)).setText("https://example.org/扫码?id=42");
        assertTrue(qr.findViewById(R.id.preview_qr_code).isEnabled());
        qr.findViewById(R.id.preview_qr_code).performClick();

        Activity preview = host.start(nextStarted(qr, 5000));
        assertTrue(preview instanceof QrCodePreviewActivity);
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.preview_qr_code_img)).getDrawable()).getBitmap();
        // 192 is the size the preview renders at. The empty-text check below calls createQrBitmap
        // with the same size.
        assertEquals(192, bitmap.getWidth());
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // RGBLuminanceSource reads the ARGB pixels row by row, as getPixels wrote them with a
        // stride equal to the width.
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // decode throws if it finds no code, which fails the test.
        assertEquals("https://example.org/扫码?id=42",
                new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }

    @Test
    public void emptyTextIsRefused() throws Exception {
        AppHost host = new AppHost();
        Activity qr = openQrScreen(host);
        EditText input = qr.findViewById(R.id.input_str);
        // The text is set and then cleared so that the button sees a change to empty, not just its
        // initial state.
        input.setText("a");
        input.setText("");
        assertFalse(qr.findViewById(R.id.preview_qr_code).isEnabled());
        qr.findViewById(R.id.preview_qr_code).performClick();
        // A 300 ms wait that yields no started intent shows that the click did nothing.
        assertNull(nextStarted(qr, 300));
        assertNull(QrCodeUtilsKt.createQrBitmap("", 192, 4));
    }
}
