/*
 * Marker annotation for Kotlin type uses that the compiler discards. Its empty Java @Target rules
 * out placing it on any Java declaration.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
@Target({})
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE)
public @interface CompileTimeMarker {
}
