package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The library version that first offered the annotated declaration.
 */
@Retention(RetentionPolicy.CLASS)
public @interface SinceVersion {
    String version();
}
