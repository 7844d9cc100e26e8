package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source retention with no Java targets, while Kotlin may apply it to types.
 */
@KotlinRetention(AnnotationRetention.SOURCE)
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
@ApiMarker
@KotlinTarget(allowedTargets = AnnotationTarget.TYPE)
public @interface SourceOnlyMarker {
}
