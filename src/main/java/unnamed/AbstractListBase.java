package unnamed;

import java.util.AbstractList;

/**
 * A read-only list whose size comes from getSize.
 */
public abstract class AbstractListBase<T> extends AbstractList<T> {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
