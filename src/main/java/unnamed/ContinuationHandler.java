/*
 * Turns a value plus the property being accessed into a result of type D.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import kotlin.SinceKotlin;

import kotlin.reflect.KProperty;

@SinceKotlin(version = "1.4")
public interface ContinuationHandler<T, D> {
    D handle(T t, @NotNull KProperty<?> property);
}
