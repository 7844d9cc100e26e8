/*
 * Runtime-retained annotation for method parameters, readable through reflection; encoded is false
 * unless it is set explicitly.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface EncodedParam {
    boolean encoded() default false;
}
