/*
 * Deprecated callback that receives a single ad result, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

@Deprecated
public interface LegacyCallback {
  void onResult(@Nullable AdResult result);
}
