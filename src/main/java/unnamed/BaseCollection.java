/*
 * Adapts a template sequence to java.util.Collection. Each iterator starts a fresh pass over the
 * model and unwraps every value through the wrapper's convert. The template layer's checked
 * ConversionException is rethrown as UndeclaredThrowableException, since Iterator methods cannot
 * throw checked exceptions.
 */
package unnamed;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A read-only java.util.Collection over a template collection: iterating walks its values, each
 * unwrapped back to a plain object; it can't be sized or changed.
 */
public class BaseCollection extends AbstractCollection {
    public final ExprSequence model;
    public final CacheEntry wrapper;

    public BaseCollection(ExprSequence model, CacheEntry wrapper) {
        this.model = model;
        this.wrapper = wrapper;
    }

    @Override
    public int size() {
        // AbstractCollection's isEmpty and toArray call size, so they throw as well.
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator iterator() {
        try {
            final ExprIterator items = model.iterator();
            return new Iterator() {
                @Override
                public boolean hasNext() {
                    try {
                        return items.hasNext();
                    } catch (ConversionException e) {
                        throw new UndeclaredThrowableException(e);
                    }
                }

                @Override
                public Object next() {
                    try {
                        // next checks hasNext itself, so a call past the end fails with
                        // NoSuchElementException as the Iterator contract requires.
                        if (!items.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        return wrapper.convert(items.next());
                    } catch (ConversionException e) {
                        throw new UndeclaredThrowableException(e);
                    }
                }
            };
        } catch (ConversionException e) {
            throw new UndeclaredThrowableException(e);
        }
    }
}
