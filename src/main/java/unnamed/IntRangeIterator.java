/*
 * Steps integers from start toward end by step. It hands out end as the last value and then
 * reports that no elements remain.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean hasRemaining;
    public int nextValue;

    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.last = end;
        // Empty when the step points away from end: start 5, end 1, step 1 gives false, and
        // nextValue is then set to end.
        this.hasRemaining = step > 0 ? start <= end : start >= end;
        this.nextValue = hasRemaining ? start : last;
    }

    @Override
    public boolean hasNext() {
        return hasRemaining;
    }

    @Override
    public int nextInt() {
        int value = nextValue;
        // Reaching last ends the walk: start 1, end 5, step 2 returns 1, 3, 5, and hasNext is then
        // false. A call on an empty iterator throws, since nextValue already equals last.
        if (value == last) {
            if (!hasRemaining) throw new NoSuchElementException();
            hasRemaining = false;
        } else {
            nextValue += step;
        }
        return value;
    }

    public final int getStep() {
        return step;
    }

}
