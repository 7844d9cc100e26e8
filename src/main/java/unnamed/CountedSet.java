/*
 * Abstract mutable set whose size comes from the subclass's count(); add must be implemented here
 * because AbstractSet's inherited add throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.markers.KMutableSet;

@SinceKotlin(version = "1.1")
public abstract class CountedSet<E> extends AbstractSet<E> implements Set<E>, KMutableSet {
    public abstract int count();

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public abstract boolean add(E e);

    @Override
    public final int size() {
        return count();
    }
}
