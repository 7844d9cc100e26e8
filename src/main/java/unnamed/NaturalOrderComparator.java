/*
 * Singleton comparator that orders values by their own compareTo, and whose reversed view is the
 * shared ReverseOrderComparator instance, not a newly built wrapper.
 */
package unnamed;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public final class NaturalOrderComparator implements Comparator<Comparable<Object>> {
    @NotNull
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public int compare(@NotNull Comparable<Object> a, @NotNull Comparable<Object> b) {
        return a.compareTo(b);
    }

    @Override
    @NotNull
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator)ReverseOrderComparator.INSTANCE;
    }
}
