package unnamed;

/**
 * Supplies new map instances; the capacity is kept for subclasses that size their maps.
 */
public abstract class SupplierBase {
    public final int initialCapacity;

    public SupplierBase(int initialCapacity) {
        this.initialCapacity = initialCapacity;
    }

    public abstract Object createMap();
}
