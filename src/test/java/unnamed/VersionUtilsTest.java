package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class VersionUtilsTest {
    @Test
    public void currentReleaseIsPastKitKat() {
        assertTrue(VersionUtils.isApi14OrLater());
        assertTrue(VersionUtils.isKitKatOrLater());
    }
}
