/*
 * Source-retained marker annotation with a required name. The empty Java @Target allows no Java
 * element, while Kotlin may place it on files.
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
@kotlin.annotation.MustBeDocumented
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.FILE)
@SinceVersion(version = "1.2")
public @interface SourceMarker {
    // Has no default, so every use must give a name.
    String name();
}
