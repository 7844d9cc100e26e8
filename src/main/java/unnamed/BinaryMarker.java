package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicates that this entry will remain in the compiled binary (class file), although
 * it may not be retained (see {@link java.lang.annotation.RetentionPolicy#RUNTIME}).
 */
@KotlinRetention(RetentionLevel.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target({})
@KotlinTarget(allowedTargets = TargetKind.TYPE)
public @interface BinaryMarker {
}
