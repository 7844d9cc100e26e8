/*
 * Default bodies for the two optional Metadata.Entry accessors; both return null, meaning the
 * entry carries no wrapped format and no wrapped bytes.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;

public final class MetadataEntryDefaults {

  @Nullable
  public static Format $default$getWrappedMetadataFormat(Metadata.Entry mimeType) {
    return null;
  }

  @Nullable
  public static byte[] $default$getWrappedMetadataBytes(Metadata.Entry coverData) {
    return null;
  }
}
