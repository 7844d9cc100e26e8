/*
 * Exercises FloatWindow over an activity, where it reports success through PermissionCallback,
 * attaches its view, moves and then detaches. It is also run from the application context without
 * the overlay permission: there it starts FloatActivity, which opens the system overlay settings
 * and reports failure when that screen comes back cancelled. Callback answers go into a list, so
 * each test checks both their order and their count.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.pelvivel.common.ui.widget.floatwindow.FloatActivity;
import com.pelvivel.common.ui.widget.floatwindow.PermissionCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {
    private final List<String> answers = new ArrayList<>();
    private final PermissionCallback callback = new PermissionCallback() {
        @Override public void onSuccess() { answers.add("success"); }
        @Override public void onFail() { answers.add("fail"); }
    };

    @Test
    public void showsMovesAndDismissesOverAnActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FloatWindow window = new FloatWindow(activity, false, callback);
        View view = new View(activity);
        window.setView(view);
        window.setSize(100, 50);
        window.show();
        // Showing and its callback happen after queued main-thread work, so the looper is drained
        // before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("success"), answers);
        assertTrue(view.isAttachedToWindow());
        window.setPos(30, 40);
        // setPos writes straight into layoutParams, and getPosY reads the same value back.
        assertEquals(30, window.layoutParams.x);
        assertEquals(40, window.getPosY());
        window.dismiss();
        ShadowLooper.idleMainLooper();
        assertFalse(view.isAttachedToWindow());
        // After dismiss, setPosX no longer changes the reported position, which stays at the
        // earlier 30.
        window.setPosX(99);
        assertEquals(30, window.getPosX());
    }

    @Test
    public void asksForTheOverlayPermissionFromTheAppContext() {
        Application app = RuntimeEnvironment.getApplication();
        // With the overlay permission denied, show takes the request path instead of attaching the
        // view.
        ShadowSettings.setCanDrawOverlays(false);
        FloatWindow window = new FloatWindow(app, true, callback);
        View view = new View(app);
        window.setView(view);
        window.show();
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(FloatActivity.class.getName(), request.getComponent().getClassName());
        // Starting the captured intent as a real activity lets the test play through the
        // permission round trip.
        ActivityController<FloatActivity> asking = Robolectric.buildActivity(FloatActivity.class, request).setup();
        Intent settings = shadowOf(asking.get()).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        // A RESULT_CANCELED answer from the settings screen must end in the fail callback, leave
        // the view unattached and finish FloatActivity.
        shadowOf(asking.get()).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("fail"), answers);
        assertFalse(view.isAttachedToWindow());
        assertTrue(asking.get().isFinishing());
    }
}
