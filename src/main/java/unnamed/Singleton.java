/*
 * Exposes one eagerly created instance in INSTANCE; the class has no fields or methods beyond
 * that.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Singleton {
    @NotNull
    public static final Singleton INSTANCE = new Singleton();
}
