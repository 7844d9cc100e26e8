package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The Kotlin compiler's record of a class: its kind, metadata and bytecode versions, and the
 * serialized declaration data with its string table.
 */
@Retention(RetentionPolicy.CLASS)
public @interface KotlinMetadata {
    int k() default 1;

    int[] mv() default {};

    int[] bv() default {};

    String[] d1() default {};

    String[] d2() default {};
}
