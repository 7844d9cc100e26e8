/*
 * Declares a marker annotation kept only in source for both Java and Kotlin; Java allows no
 * targets, Kotlin allows only type usages.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
@ApiMarker
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE)
public @interface SourceOnlyMarker {
}
