package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Indicates that this entry will remain in the compiled binary (class file), although
 * it may not be retained (see {@link java.lang.annotation.RetentionPolicy#RUNTIME}).
 */
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target({})
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE)
public @interface BinaryMarker {
}
