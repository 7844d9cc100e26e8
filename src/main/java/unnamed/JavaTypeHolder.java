/*
 * A KType that can also expose its backing java.lang.reflect.Type, which may be null; marked as
 * available since Kotlin 1.4.
 */
package unnamed;

import java.lang.reflect.Type;

import org.jetbrains.annotations.Nullable;

import kotlin.SinceKotlin;

import kotlin.reflect.KType;

@SinceKotlin(
        version = "1.4"
)
public interface JavaTypeHolder extends KType {
    @Nullable
    Type getJavaType();
}
