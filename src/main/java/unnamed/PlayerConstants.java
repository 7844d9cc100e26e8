/*
 * Player state codes 0 to 2 for idle, playing and paused, plus a shared RESUME_TOKEN marker
 * object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PlayerConstants {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;

    @CompletingMarker
    @NotNull
    public static final StateMarker RESUME_TOKEN = new StateMarker("RESUME_TOKEN");

    public static void prepare() {
    }

}
