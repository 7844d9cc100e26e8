package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a function whose body is inlined at Kotlin call sites.
 */
@Retention(RetentionPolicy.CLASS)
public @interface InlineFunction {
}
