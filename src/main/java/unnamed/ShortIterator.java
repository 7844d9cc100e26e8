/*
 * Iterator over shorts, where subclasses supply only nextShortValue. next boxes that value for the
 * generic Iterator, and remove always throws because the iteration is read-only.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.coroutines.jvm.internal.Boxing;

@SinceVersion(version = "1.3")
@ExperimentalApi
public abstract class ShortIterator implements Iterator, KMappedMarker {
    @Override
    public Object next() {
        return Boxing.boxShort(this.nextShort());
    }

    /**
     * Final, so subclasses change the produced values only through nextShortValue.
     */
    public final short nextShort() {
        return nextShortValue();
    }

    public abstract short nextShortValue();

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
