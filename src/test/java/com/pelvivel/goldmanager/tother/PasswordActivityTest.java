/*
 * Tests the password tool opened through its ARouter route, plus PasswordGenerator called
 * directly. The defaults give 8 characters mixing letters, digits and symbols. Moving the seek bar
 * and switching classes off changes length and content. The password can be shown masked and
 * copied to the clipboard. With every class off, generating leaves the previous password in place.
 * The second test repeats generation 50 times to check the classes each flag produces.
 */
package com.pelvivel.goldmanager.tother;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.clean.bigfile.AppHost;
import com.pelvivel.goldmanager.tother.ui.activity.PasswordActivity;
import com.pelvivel.tools.other.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PasswordGenerator;

/** The password tool from its route: length from the seek bar, character classes from the switches. */
@RunWith(RobolectricTestRunner.class)
public class PasswordActivityTest {

    /**
     * Calls ClickGuards.reset() before every test in this class, so each test starts from the same
     * reset whatever an earlier test clicked.
     */
    @org.junit.Before
    public void clearClickGuards() throws Exception {
        unnamed.ClickGuards.reset();
    }

    /**
     * Routes to the tool, takes the intent navigation recorded and starts the activity from it
     * with AppHost.
     */
    private PasswordActivity open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        ARouter.getInstance().build("/tools_other/tools_password_activity").navigation(app);
        Intent next = shadowOf(app).getNextStartedActivity();
        return (PasswordActivity) new AppHost().start(next);
    }

    @Test
    public void generatesWithLengthAndSwitchedClasses() throws Exception {
        PasswordActivity a = open();
        a.findViewById(R.id.generate_password).performClick();
        String all = a.mPassword;
        // The defaults yield 8 characters containing at least one letter, one digit and one other
        // character.
        assertEquals(8, all.length());
        assertTrue(all.matches(".*[a-zA-Z].*") && all.matches(".*[0-9].*") && all.matches(".*[^a-zA-Z0-9].*"));

        ((android.widget.SeekBar) a.findViewById(R.id.password_length_seek_bar)).setProgress(16);
        // Each type row is toggled by clicking its password_type_layout. Turning letters and
        // symbols off leaves only digits, so progress 16 gives 16 digits.
        a.findViewById(R.id.letter_type).findViewById(R.id.password_type_layout).performClick();
        a.findViewById(R.id.symbol_type).findViewById(R.id.password_type_layout).performClick();
        a.findViewById(R.id.generate_password).performClick();
        assertTrue(a.mPassword, a.mPassword.matches("[0-9]{16}"));
        assertEquals(a.mPassword, ((TextView) a.findViewById(R.id.show_password)).getText().toString());

        a.findViewById(R.id.show_password_toggle).performClick();
        // The toggle masks the shown value with one '*' per character, 16 here.
        assertEquals("****************", ((TextView) a.findViewById(R.id.show_password)).getText().toString());
        a.findViewById(R.id.copy_password).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(a.mPassword, cm.getPrimaryClip().getItemAt(0).getText().toString());

        // Switching digits off as well leaves no class enabled, and generate keeps the previous
        // password unchanged.
        a.findViewById(R.id.number_type).findViewById(R.id.password_type_layout).performClick();
        String before = a.mPassword;
        a.findViewById(R.id.generate_password).performClick();
        assertEquals(before, a.mPassword);
    }

    @Test
    public void everyEnabledClassAppearsAndNoOther() {
        for (int i = 0; i < 50; i++) {
            // With all four flags on and length 4, each run must hold a lowercase letter, an
            // uppercase letter, a digit and a symbol.
            String p = PasswordGenerator.generate(4, true, true, true, true);
            assertTrue(p, p.matches(".*[a-z].*") && p.matches(".*[A-Z].*") && p.matches(".*[0-9].*") && p.matches(".*[^a-zA-Z0-9].*"));
            // With only the third flag on, none of the 12 characters may be a letter or a digit.
            String q = PasswordGenerator.generate(12, false, false, true, false);
            assertEquals(12, q.length());
            assertFalse(q, q.matches(".*[a-zA-Z0-9].*"));
        }
        // With no flag on, the result is the empty string.
        assertEquals("", PasswordGenerator.generate(8, false, false, false, false));
    }
}
