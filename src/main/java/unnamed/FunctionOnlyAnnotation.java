package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source retention only, so it is absent from class files and invisible to reflection. Allowed on
 * methods, and in Kotlin on functions and property accessors.
 */
@KotlinTarget(
        allowedTargets = {
                AnnotationTarget.FUNCTION,
                AnnotationTarget.PROPERTY_GETTER,
                AnnotationTarget.PROPERTY_SETTER
        }
)
@ApiMarker
@KotlinRetention(AnnotationRetention.SOURCE)
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.SOURCE)
@Documented
public @interface FunctionOnlyAnnotation {
}
