/*
 * Walks an object array from front to back with a cursor that starts at zero and only moves
 * forward; removal is not supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayIterator implements Iterator {

    public final Object[] array;
    public int           index;

    public ArrayIterator(Object[] array){
        this.index = 0;
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        // Past the end, next throws instead of reading out of bounds, which matches hasNext
        // returning false.
        if (index >= array.length) {
            throw new NoSuchElementException();
        }
        return array[index++];
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

}
