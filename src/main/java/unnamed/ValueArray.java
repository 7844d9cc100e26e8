/*
 * List-backed array of values that converts raw items lazily. get turns an item that is not an
 * ArgumentSource into one through process and writes it back, so later gets reuse the converted
 * value, while toList builds a list of converted values and caches it until the next add.
 * synchronizedView returns a wrapper whose overridden methods lock on this outer array.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ValueArray extends ConverterHolder implements Indexable,Serializable  {
    public final List items;
    public List cachedList;

    public ValueArray() {
        this((ArrayConfig) null);
    }

    public ValueArray(int capacity) {
        items = new ArrayList(capacity);
    }

    public ValueArray(Collection collection) {
        this(collection,  null);
    }

    /**
     * Reads the whole sequence eagerly, then trims capacity to the number of items read.
     */
    public ValueArray(ExprSequence tokener) throws ConversionException {
        ArrayList entries = new ArrayList();
        ExprIterator i = tokener.iterator();
        while (i.hasNext())
            entries.add(i.next());
        entries.trimToSize();
        items = entries;
    }

    public ValueArray(ArrayConfig config) {
        super(config);
        items = new ArrayList();
    }

    public ValueArray(int capacity, ArrayConfig config) {
        super( config);
        items = new ArrayList(capacity);
    }

    public ValueArray(Collection collection, ArrayConfig config) {
        super( config);
        items = new ArrayList(collection);
    }

    public ValueArray synchronizedView() {
        return new SynchronizedView();
    }

    /**
     * Only get, add, toList and size are forwarded to the outer array; the wrapper is built
     * through the no-argument constructor, so other inherited members such as toString act on its
     * own empty list.
     */
    public class SynchronizedView extends ValueArray {

        @Override
        public ArgumentSource get(int index) throws ConversionException {
            // Locks on the outer instance, so code that synchronizes on the outer array shares the
            // same lock.
            synchronized (ValueArray.this) {
                return ValueArray.this.get( index);
            }
        }

        @Override
        public void add(Object o) {
            synchronized (ValueArray.this) {
                ValueArray.this.add( o);
            }
        }

        @Override
        public List toList() throws ConversionException {
            synchronized (ValueArray.this) {
                return ValueArray.this.toList();
            }
        }

        @Override
        public int size() {
            synchronized (ValueArray.this) {
                return ValueArray.this.size();
            }
        }

    }

    public void addBoolean(boolean value) {
        // Booleans are stored as the shared BooleanCondition constants rather than as boxed
        // values.
        add(value ? BooleanCondition.TRUE : BooleanCondition.FALSE);
    }

    @Override
    public ArgumentSource get(int index) throws ConversionException {
        ArgumentSource value;
        Object item;
        try {
            // An index out of range yields null instead of an exception.
            item = items.get(index);
            if (item instanceof ArgumentSource)
                value = (ArgumentSource) item;
            else {
                value = process(item);
                items.set(index, value);
            }
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
        return value;
    }

    public void add(Object value) {
        items.add(value);
        // Any add drops the cached list so the next toList rebuilds it with the new item.
        cachedList = null;
    }

    public List toList() throws ConversionException {
        if (cachedList == null) {
            // The copy uses the same concrete class as items, which every constructor here creates
            // as an ArrayList.
            Class klass = items.getClass();

            List list;
            try {
                list = (List) klass.newInstance();
            } catch (Exception e) {
                throw new ConversionException("Error instantiating an object of type " + klass.getName(), e);
            }
            CacheEntry cache = CacheEntry.getInstance();
            for (int i = 0; i < items.size(); ++i) {
                Object target = items.get(i);
                if (target instanceof ArgumentSource)
                    target = cache.convert((ArgumentSource) target);
                list.add( target);
            }
            cachedList = list;
        }
        return cachedList;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
