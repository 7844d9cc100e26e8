package unnamed;

import kotlin.internal.InlineOnly;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty0;
import kotlin.reflect.KProperty1;

/**
 * Each method forwards straight to the receiver's get or set.
 */
public final class PropertyDelegatesKt {

    /**
     * Provides the getter for a delegated property.
     */
    @InlineOnly
    @SinceVersion(version = "1.4")
    public static final <V> V getValue(KProperty0<? extends V> receiver, Object thisRef, KProperty<?> property) {
        // thisRef and property are ignored, so only the receiver decides the value.
        return receiver.get();
    }

    /**
     * Provides the setter for a delegated mutable property.
     */
    @InlineOnly
    @SinceVersion(version = "1.4")
    public static final <V> void setValue(KMutableProperty0<V> receiver, Object thisRef, KProperty<?> property, V value) {
        receiver.set(value);
    }

    /**
     * Provides the getter for a delegated property.
     */
    @InlineOnly
    @SinceVersion(version = "1.4")
    public static final <T, V> V getValue(KProperty1<T, ? extends V> receiver, T thisRef, KProperty<?> property) {
        // thisRef is passed on as the object whose property is read or written.
        return receiver.get(thisRef);
    }

    /**
     * Provides the setter for a delegated mutable property.
     */
    @InlineOnly
    @SinceVersion(version = "1.4")
    public static final <T, V> void setValue(KMutableProperty1<T, V> receiver, T thisRef, KProperty<?> property, V value) {
        receiver.set(thisRef, value);
    }
}
