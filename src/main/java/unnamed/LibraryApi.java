package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type meant for use from outside its library.
 */
@Retention(RetentionPolicy.CLASS)
public @interface LibraryApi {
}
