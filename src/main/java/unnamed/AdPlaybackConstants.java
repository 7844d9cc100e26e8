package unnamed;

/**
 * Playback settings the ad server sends: cache time and the valid-play mark (ms).
 */
public class AdPlaybackConstants {
    public static long CACHE_TIME = 30 * 60 * 1000L;
    public static long VALID_PLAY_TIME = 5000L;
    public static long MAX_DURATION = 5000L;

    public static void setCacheTimeMs(long ms) {
        CACHE_TIME = ms;
    }

    public static void setValidPlayMs(long ms) {
        VALID_PLAY_TIME = ms;
        MAX_DURATION = ms;
    }

    /**
     * Event time in seconds, for the __MS_EVENT_SEC__ macro.
     */
    public static long getEventSeconds() {
        return System.currentTimeMillis() / 1000;
    }
}
