/*
 * Receives playback events from a video player: load, start, pause, error and completion.
 */
package unnamed;

public interface VideoPlayerListener {

  void onVideoLoaded();

  void onVideoStart();

  void onVideoPause();

  void onVideoError();

  void onVideoCompleted();
}
