/*
 * Checks TimeWindowChecker.isWithinTimeWindow against the current clock: true for a window from a
 * minute ago to a minute ahead, false for one that starts in the future.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeWindowCheckerTest {
    @Test
    public void windowIncludesItsStartAndExcludesItsEnd() {
        long now = System.currentTimeMillis();
        assertTrue(TimeWindowChecker.isWithinTimeWindow(now - 60000, now + 60000));
        assertFalse(TimeWindowChecker.isWithinTimeWindow(now + 60000, now + 120000));
        // an end already reached is outside the window
        assertFalse(TimeWindowChecker.isWithinTimeWindow(now - 60000, now));
    }
}
