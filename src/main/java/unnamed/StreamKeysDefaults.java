/*
 * Stream-key lookup for a media period that returns an empty, immutable list whatever tracks are
 * selected.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaPeriod;

import java.util.Collections;
import java.util.List;

public final class StreamKeysDefaults {

  public static List getStreamKeys(MediaPeriod mediaPeriod, List selectedTracks) {
    return Collections.emptyList();
  }
}
