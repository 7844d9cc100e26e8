/*
 * Gives the hash code of a value, with zero for null.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class ObjectHashes {
    @InlineOnly
    @SinceKotlin(
        version = "1.3"
    )
    public static final int hashOf(Object a) {
        return a != null ? a.hashCode() : 0;
    }
}
