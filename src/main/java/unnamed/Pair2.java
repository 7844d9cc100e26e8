/*
 * An immutable two-value pair with value equality, copy, and componentN accessors for
 * destructuring.
 */
package unnamed;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair2<A, B> implements Serializable {
    public final A first;
    public final B second;

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    public Pair2(A first2, B second2) {
        this.first = first2;
        this.second = second2;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints as (first, second), for example (1, null).
        return "(" + this.first + ", " + this.second + ")";
    }

    public static Pair2 copy$default(Pair2 pair, Object first, Object second, int mask, Object marker) {
        // Mask bit 1 keeps the current first value and bit 2 keeps the current second; with mask
        // 1, first is kept and the given second is used.
        return pair.copy((mask & 1) != 0 ? pair.first : first, (mask & 2) != 0 ? pair.second : second);
    }

    public final A component1() {
        return this.first;
    }

    @NotNull
    public final Pair2<A, B> copy(A first, B second) {
        return new Pair2<>(first, second);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof Pair2) {
                Pair2 pair2 = (Pair2) other;
                // Intrinsics.areEqual compares null-safely, so two pairs holding only nulls are
                // equal.
                if (Intrinsics.areEqual(this.first, pair2.first) && Intrinsics.areEqual(this.second, pair2.second)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        A a = this.first;
        // The hash is 31 times the first value's hash plus the second's, with null counting as 0;
        // a first hash of 2 and a null second give 62.
        int hashCode = (a != null ? a.hashCode() : 0) * 31;
        B b = this.second;
        return hashCode + (b != null ? b.hashCode() : 0);
    }

    public final B component2() {
        return this.second;
    }
}
