package unnamed;

import androidx.annotation.RestrictTo;

/**
 * Marker interface limited to use inside its own library.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface InternalApi {
}
