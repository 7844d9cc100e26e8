package unnamed;

import android.view.View;

/**
 * Supplies the view that plays a native ad's video.
 */
public interface VideoViewProvider {
    View getVideoView();
}
