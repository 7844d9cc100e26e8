/*
 * Closed range between two comparable endpoints, both checked for null at construction. Membership
 * and emptiness come from the Kotlin ClosedRange default implementations, and equality and hashing
 * treat every empty range as the same value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedRange;

public class ComparableRange<T extends Comparable<? super T>> implements ClosedRange<T> {
    
    @NotNull
    public final T start;
    @NotNull
    public final T endInclusive;

    public ComparableRange(@NotNull T start, @NotNull T endInclusive) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(endInclusive, "endInclusive");
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public boolean contains(@NotNull T value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Delegates to the ClosedRange default, which uses compareTo to test start <= value <=
        // endInclusive.
        return ClosedRange.DefaultImpls.contains(this, value);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof ComparableRange) {
            // Any two empty ranges are equal whatever their endpoints; for example, 5..1 equals
            // 9..3. Otherwise both endpoints must be equal.
            if (!isEmpty() || !((ComparableRange) obj).isEmpty()) {
                ComparableRange range = (ComparableRange) obj;
                return Intrinsics.areEqual(getStart(), range.getStart()) && Intrinsics.areEqual(getEndInclusive(), range.getEndInclusive());
            }
            return true;
        }
        return false;
    }

    @Override
    @NotNull
    public T getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    @NotNull
    public T getStart() {
        return this.start;
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals. A non-empty
        // range hashes to start hash times 31 plus end hash.
        if (isEmpty()) {
            return -1;
        }
        return (getStart().hashCode() * 31) + getEndInclusive().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return ClosedRange.DefaultImpls.isEmpty(this);
    }

    @NotNull
    public String toString() {
        return getStart() + ".." + getEndInclusive();
    }
}
