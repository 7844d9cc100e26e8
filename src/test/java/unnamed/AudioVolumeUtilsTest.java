/*
 * Sets the music stream's volume to 2 and reads it back through AudioVolumeUtils, after checking
 * that 2 lies inside the stream's range.
 */
package unnamed;

import static org.junit.Assert.*;

import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioVolumeUtilsTest {
    @Test
    public void setVolumeIsReadBackWithinTheStreamRange() {
        int max = AudioVolumeUtils.getMaxVolume(AudioManager.STREAM_MUSIC);
        // With these bounds 2 is a legal level, so a failed read-back points at setVolume or
        // getVolume and not at an out-of-range value.
        assertTrue(max > 2);
        assertTrue(AudioVolumeUtils.getMinVolume(AudioManager.STREAM_MUSIC) <= 2);
        AudioVolumeUtils.setVolume(AudioManager.STREAM_MUSIC, 2, 0);
        assertEquals(2, AudioVolumeUtils.getVolume(AudioManager.STREAM_MUSIC));
    }
}
