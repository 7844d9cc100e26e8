package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept in class files but not visible to runtime reflection.
 */
@KotlinRetention(RetentionKind.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@KotlinTarget(allowedTargets = TargetKind.CLASS)
public @interface StableApi {
}
