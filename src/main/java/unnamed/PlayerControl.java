package unnamed;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

/**
 * Implemented by a controller view. The player is handed over through attach, and state, lock,
 * progress and visibility changes arrive through these callbacks.
 */
public interface PlayerControl {
    /**
     * Attaches the player
     */
    void attach(@NonNull VideoPlayer player);

    /**
     * get the root view of the PlayerControl
     */
    View getView();


    /**
     * 控制器的播放状态改变
     */
    void onPlayStateChanged(int state);

    /**
     * The player state has changed
     * @param playerState - the state of player
     */
    void onPlayerStateChanged(int playerState);

    /**
     * The locked state of PlayerControl changed
     */
    void onLockStateChanged(boolean isLocked);

    /**
     * Updates the progress
     */
    void setProgress(int progress, int bufferPercentage);

    /**
     * The visibility of PlayerControl is changed
     */
    void onVisibilityChanged(boolean isShowing, Animation anim);

}
