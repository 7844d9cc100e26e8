/*
 * Comparator that orders values opposite to a wrapped comparator by swapping its arguments.
 * reversed() hands back the wrapped comparator instead of wrapping again.
 */
package unnamed;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public final class ReversedComparator<T> implements Comparator<T> {
        @NotNull
        public final Comparator<T> comparator;

   @Override
   @NotNull
   public final Comparator<T> reversed() {
      return this.comparator;
   }

   @Override
   public int compare(T a, T b) {
      // With natural order, compare(1, 2) evaluates compare(2, 1), which is positive, so 2 sorts
      // before 1.
      return this.comparator.compare(b, a);
   }

   @NotNull
   public final Comparator<T> getComparator() {
      return this.comparator;
   }

   public ReversedComparator(@NotNull Comparator<T> comparator) {
      super();
      this.comparator = comparator;
   }
}
