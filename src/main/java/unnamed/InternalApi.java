package unnamed;

import androidx.annotation.RestrictTo;

/**
 * Marker annotation restricted to library use.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public @interface InternalApi {}
