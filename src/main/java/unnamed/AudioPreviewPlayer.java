package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import org.jetbrains.annotations.NotNull;

public final class AudioPreviewPlayer {

  @NotNull
  public static final AudioPreviewPlayer INSTANCE = new AudioPreviewPlayer();

  /**
   * The path is an asset path; any failure, including an unknown or compressed asset, is swallowed
   * silently.
   */
  public final void play(@NotNull Context context, @NotNull String path) {
    try {
      AssetFileDescriptor afd = context.getAssets().openFd(path);
      Ref.PlayerRef player = new Ref.PlayerRef();
      // A new player per call, released on completion or error; nothing else keeps it.
      player.player = new MediaPlayer();
      ((MediaPlayer) player.player).reset();
      ((MediaPlayer) player.player).setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
      ((MediaPlayer) player.player).setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        public final void onCompletion(MediaPlayer mp) {
          ((MediaPlayer) player.player).release();
        }
      });
      ((MediaPlayer) player.player).setOnErrorListener(new MediaPlayer.OnErrorListener() {
        public final boolean onError(MediaPlayer mp, int i, int i1) {
          ((MediaPlayer) player.player).release();
          // Returning true marks the error handled, so onCompletion does not run and release it
          // again.
          return true;
        }
      });
      ((MediaPlayer) player.player).prepareAsync();
      ((MediaPlayer) player.player).setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
        public final void onPrepared(MediaPlayer mediaPlayer) {
          ((MediaPlayer) player.player).start();
        }
      });
    } catch (Exception e) {
    }

  }

}
