/*
 * Runs the app as the start command does: servers at the ports named in the settings, a launch
 * that ends after 1.5 seconds with no new activity, then a printout of each started activity's
 * visible texts. It saves a PNG of the last screen and lists what the app server, the receiver and
 * the ad server received. Native graphics mode makes drawing the decor view produce real pixels
 * for the screenshot.
 */
package com.pelvivel.clean.bigfile;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.FileOutputStream;

/**
 * The start command (mvn -q -B test -Pstart): the local servers at the addresses the app's settings name, then the
 * app from its manifest (created once they listen), printing each activity started with the texts on its screen, a
 * screenshot of the last one, and what the servers received.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppHost host = new AppHost().startServers();
        Activity last = host.launch(1500);
        for (Activity activity : host.started) {
            StringBuilder texts = new StringBuilder();
            collect(activity.getWindow().getDecorView(), texts);
            System.out.println("activity: " + activity.getClass().getName() + "  texts:" + texts);
        }
        View root = last.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so a view that was never laid out
        // still gets a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start-home.png");
        // takeRequest blocks when nothing is queued, so exactly getRequestCount requests are
        // drained, which avoids a hang.
        for (int i = host.server.server.getRequestCount(); i > 0; i--) {
            System.out.println("app server: " + host.server.server.takeRequest().getRequestLine());
        }
        for (okhttp3.mockwebserver.RecordedRequest request : host.receiver.received) {
            System.out.println("receiver: " + request.getRequestLine());
        }
        for (String url : host.adServer.tracked) {
            System.out.println("ad server: " + url);
        }
        host.shutdownServers();
    }

    /**
     * Walks the views depth first; a view that is not VISIBLE is skipped together with its whole
     * subtree, and empty texts are left out.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
