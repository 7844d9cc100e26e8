package unnamed;

/**
 * What a player's control views may ask of the player.
 */
public interface VideoPlayer {
    long getDuration();

    long getCurrentPosition();

    boolean isMute();

    void setMute(boolean mute);

    /** Playback has begun: progress reports start. */
    void onStartPlaying();

    void startProgress();

    void replay(boolean resetPosition);

    boolean isFullScreen();

    void stopFullScreen();

    boolean hasCutout();

    int getCutoutHeight();
}
