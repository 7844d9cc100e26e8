package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a declaration whose behaviour depends on the platform it runs on.
 */
@Retention(RetentionPolicy.CLASS)
public @interface PlatformSpecific {
}
