package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept only in source, and the empty Target allows no Java declaration site.
 */
@Do0D8(o0oO8oD.SOURCE)
@Retention(RetentionPolicy.SOURCE)
@Target({})
@oOo088(allowedTargets = ooO08o.TYPE)
public @interface CompileTimeMarker {
}
