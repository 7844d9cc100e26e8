/*
 * Runtime-retained class annotation that holds one string value, readable by reflection, with
 * targets and retention declared for both Java and Kotlin.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@ApiMarker
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
public @interface AdSlotName {
   String value();
}
