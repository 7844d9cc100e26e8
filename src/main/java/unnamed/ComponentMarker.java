package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * The scope of a screen's component: one presenter per screen.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ComponentMarker {
}
