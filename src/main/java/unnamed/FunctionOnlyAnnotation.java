/*
 * Defines a marker annotation with no elements. It is allowed on functions and property accessors
 * from Kotlin and on methods from Java, also carries ApiMarker, and is kept only in source, so it
 * does not appear in compiled classes.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(
        allowedTargets = {
                AnnotationTarget.FUNCTION,
                AnnotationTarget.PROPERTY_GETTER,
                AnnotationTarget.PROPERTY_SETTER
        }
)
@ApiMarker
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.SOURCE)
@Documented
public @interface FunctionOnlyAnnotation {
}
