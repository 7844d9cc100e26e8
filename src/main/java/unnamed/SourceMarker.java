package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept only in source, never in class files; KotlinTarget allows it on files.
 */
@KotlinRetention(RetentionLevel.SOURCE)
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
@KotlinDocumented
@KotlinTarget(allowedTargets = TargetKind.FILE)
@SinceVersion(version = "1.2")
public @interface SourceMarker {
    String name();
}
