package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an API over unsigned values that may still change.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalUnsigned {
}
