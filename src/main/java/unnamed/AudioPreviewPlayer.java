/*
 * Plays one bundled asset sound per call through a new MediaPlayer. play opens the asset's
 * descriptor, points the player at its byte range and starts asynchronous preparation. The
 * prepared callback starts playback, and the completion or error callback releases the player.
 * Setup exceptions are caught and dropped, and the descriptor is closed in finally either way.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import kotlin.jvm.internal.Ref;
import org.jetbrains.annotations.NotNull;

public final class AudioPreviewPlayer {

  @NotNull
  public static final AudioPreviewPlayer INSTANCE = new AudioPreviewPlayer();

  public final void play(@NotNull Context context, @NotNull String path) {
    AssetFileDescriptor afd = null;
    try {
      afd = context.getAssets().openFd(path);
      // A Ref holder lets the anonymous listeners below reach this call's player.
      Ref.ObjectRef<MediaPlayer> player = new Ref.ObjectRef<>();
      player.element = new MediaPlayer();
      ((MediaPlayer) player.element).reset();
      ((MediaPlayer) player.element).setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
      ((MediaPlayer) player.element).setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        public final void onCompletion(MediaPlayer mp) {
          ((MediaPlayer) player.element).release();
        }
      });
      ((MediaPlayer) player.element).setOnErrorListener(new MediaPlayer.OnErrorListener() {
        public final boolean onError(MediaPlayer mp, int i, int i1) {
          ((MediaPlayer) player.element).release();
          // Returning true marks the error as handled, so the completion listener does not also
          // run and release the player a second time.
          return true;
        }
      });
      ((MediaPlayer) player.element).prepareAsync();
      ((MediaPlayer) player.element).setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
        public final void onPrepared(MediaPlayer mediaPlayer) {
          ((MediaPlayer) player.element).start();
        }
      });
    } catch (Exception e) {
    } finally {
      if (afd != null) {
        try {
          afd.close();
        } catch (Exception ignored) {
        }
      }
    }

  }

}
