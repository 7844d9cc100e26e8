package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a sentinel constant exposed as a plain static field.
 */
@Retention(RetentionPolicy.CLASS)
public @interface CompletingMarker {
}
