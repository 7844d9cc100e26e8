/*
 * Map base class whose subclasses supply entrySetImpl and put. AbstractMap's default key set, size
 * and values are all built on entrySet(), so overriding entrySetImpl alone gives a working read
 * view.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * 将 keySet、entrySet、size、values 委托给可覆盖的 *Impl 方法的 Map 基类。
 */
@SinceVersion(version = "1.1")
public abstract class SimpleMap<K, V> extends AbstractMap<K, V> implements java.util.Map<K, V>, KMappedMarker {

    public Set keySetImpl() {
        // AbstractMap derives this view from entrySet(), which here calls entrySetImpl.
        return super.keySet();
    }

    /**
     * The only required hook, because the default keys, size and values all go through it; calling
     * entrySet, keySet, size or values from here would recurse.
     */
    public abstract Set entrySetImpl();

    public int sizeImpl() {
        return super.size();
    }

    public Collection valuesImpl() {
        return super.values();
    }

    @Override
    @Nullable
    public abstract V put(K key, V value);

    // final
    @Override
    public final Set<K> keySet() {return keySetImpl();}

    // final
    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return entrySetImpl();
    }

    // final
    @Override
    public final int size() {
        return sizeImpl();
    }

    // final
    @Override
    public final Collection<V> values() {
        return valuesImpl();
    }
}
