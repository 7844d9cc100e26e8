/*
 * Supplies a collection of Kotlin property references for callers to inspect.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

import kotlin.reflect.KProperty;

public interface ItemSource {
   @NotNull
   Collection<KProperty<?>> getItems();
}
