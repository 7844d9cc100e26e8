/*
 * Thin static wrappers over the system AudioManager, which is fetched from the app context on
 * every call. Stream arguments are AudioManager stream type constants.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

public class AudioVolumeUtils {

    /**
     * A SecurityException is swallowed, so the caller gets no signal that the volume was not
     * applied.
     */
    public static void setVolume(int str, int index, int flag) {
        AudioManager audioM = (AudioManager) AppContextUtils.getContext().getSystemService(Context.AUDIO_SERVICE);
        try {
            audioM.setStreamVolume(str, index, flag);
        } catch (SecurityException e) {
            // the volume stays unchanged
        }
    }

    public static int getMinVolume(int stream) {
        AudioManager audioM = (AudioManager) AppContextUtils.getContext().getSystemService(Context.AUDIO_SERVICE);
        // getStreamMinVolume exists from API 28, so older devices report 0 as the minimum.
        if (Build.VERSION.SDK_INT >= 28) {
            return audioM.getStreamMinVolume(stream);
        }
        return 0;
    }

    public static int getVolume(int stream) {
        AudioManager audioM = (AudioManager) AppContextUtils.getContext().getSystemService(Context.AUDIO_SERVICE);
        return audioM.getStreamVolume(stream);
    }

    public static int getMaxVolume(int stream) {
        AudioManager audioM = (AudioManager) AppContextUtils.getContext().getSystemService(Context.AUDIO_SERVICE);
        return audioM.getStreamMaxVolume(stream);
    }
}
