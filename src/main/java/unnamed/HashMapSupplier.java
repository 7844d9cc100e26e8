/*
 * createMap returns a new empty HashMap. The capacity goes only to the superclass.
 */
package unnamed;

import java.util.HashMap;

public final class HashMapSupplier extends SupplierBase {
    public HashMapSupplier(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public Object createMap() {
        return new HashMap();
    }
}
