package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an API of the coroutine runtime that may still change.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalMarker {
}
