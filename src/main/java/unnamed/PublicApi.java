package unnamed;

import java.lang.annotation.Documented;

/**
 * Marks a method meant for callers outside its module.
 */
@Documented
public @interface PublicApi {
}
