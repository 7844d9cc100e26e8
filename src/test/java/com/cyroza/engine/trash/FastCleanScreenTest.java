/*
 * Drives the fast-clean flow end to end under Robolectric. It lays out four files under the shared
 * engine root: an installed app's cache file, a loose .log, an .apk, and a document that is not
 * trash. It then builds the home screen, finds the manager fragment and clicks its storage-clean
 * button. The recorded intent opens a fresh fast-clean screen, whose button shows once the scan is
 * done and whose size label must read KB. Clicking it cleans until the screen finishes. The three
 * trash files must be gone, the document must stay, and a clean-finish page must be started.
 */
package com.cyroza.engine.trash;

import static com.cyroza.engine.trash.EngineTestSupport.cacheDirOf;
import static com.cyroza.engine.trash.EngineTestSupport.file;
import static com.cyroza.engine.trash.EngineTestSupport.install;
import static com.cyroza.engine.trash.EngineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelvivel.beauty.home.ui.activity.HomeActivity;
import com.pelvivel.clean.bigfile.ui.activity.CleanFinishActivity;
import com.pelvivel.goldmanager.clean.R;
import com.pelvivel.goldmanager.clean.ui.FastCleanActivity;
import com.pelvivel.goldmanager.mgr.ui.fragment.ManagerHomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/** The storage card's clean button opens fast clean, which scans the laid-out trash and cleans all of it. */
@RunWith(RobolectricTestRunner.class)
public class FastCleanScreenTest {

    @After
    public void tearDown() {
        EngineTestSupport.tearDown();
    }

    @Test
    public void storageCardOpensFastCleanWhichScansAndCleans() throws Exception {
        // The app's own start (routes, engine), then the fixed storage root the engine tests share.
        Application app = EngineTestSupport.setUp();
        File root = EngineTestSupport.ROOT;
        install(app, "com.example.game", "Game");
        File gameCache = file(cacheDirOf(app, "com.example.game"), "img.cache", 1000);
        // The trash sizes add up to 1000 + 200 + 500 = 1700 bytes, the floor the size label is
        // checked against. The 700-byte file under Documents must survive.
        File looseLog = file(root, "Download/x.log", 200);
        File apk = file(root, "Download/old.apk", 500);
        File keep = file(root, "Documents/keep.txt", 700);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs pending main-thread work so the home screen's fragments are attached before they
        // are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The last ManagerHomeFragment in the list is kept. If none is attached, the click below
        // throws a NullPointerException.
        ManagerHomeFragment manager = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ManagerHomeFragment) manager = (ManagerHomeFragment) f;
        }
        manager.getView().findViewById(com.pelvivel.goldmanager.mgr.R.id.btnStorageClean).performClick();
        // The click only records the start request, read here from the home activity's shadow, so
        // the fast-clean screen has to be built by hand.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(FastCleanActivity.class.getName(), next.getComponent().getClassName());

        // Building from the recorded intent gives the screen the same extras the storage card
        // sent.
        FastCleanActivity screen = Robolectric.buildActivity(FastCleanActivity.class, next).setup().get();
        TextView button = screen.findViewById(R.id.tvFastClean);
        // The scan result arrives later, so waitFor keeps checking until the scan has made the
        // clean button visible.
        waitFor(() -> button.getVisibility() == View.VISIBLE);
        assertTrue(button.isEnabled());
        TextView size = screen.findViewById(R.id.tvTrashSizeTotal);
        TextView unit = screen.findViewById(R.id.tvUnitTotal);
        // The laid-out 1.7 KB plus whatever else the app's start left as trash: a number, then its unit.
        assertTrue(Double.parseDouble(size.getText().toString()) >= 1.7);
        assertEquals("KB", unit.getText().toString());

        button.performClick();
        // Each check advances the main looper by 100 ms so posted and delayed clean steps run. The
        // wait ends once the screen has called finish.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return screen.isFinishing();
        });
        assertFalse(gameCache.exists());
        assertFalse(looseLog.exists());
        assertFalse(apk.exists());
        assertTrue(keep.exists());
        // It ends on the clean-finish page.
        assertEquals(CleanFinishActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
