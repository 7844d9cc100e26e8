package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Leftover Kotlin class data on Java sources; kept as a plain annotation that nothing reads.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Metadata {
    int[] mv() default {};
    int[] bv() default {};
    int k() default 1;
    String[] d1() default {};
    String[] d2() default {};
    String xs() default "";
    String pn() default "";
    int xi() default 0;
}
