package unnamed;

/**
 * Each method forwards straight to the receiver's get or set.
 */
public final class PropertyDelegatesKt {

    /**
     * Provides the getter for a delegated property.
     */
    @InlineOnlyMarker
    @SinceVersion(version = "1.4")
    public static final <V> V getValue(PropertyAccessor0<? extends V> receiver, Object thisRef, DelegatedProperty<?> property) {
        // thisRef and property are ignored, so only the receiver decides the value.
        return receiver.get();
    }

    /**
     * Provides the setter for a delegated mutable property.
     */
    @InlineOnlyMarker
    @SinceVersion(version = "1.4")
    public static final <V> void setValue(MutableProperty0<V> receiver, Object thisRef, DelegatedProperty<?> property, V value) {
        receiver.set(value);
    }

    /**
     * Provides the getter for a delegated property.
     */
    @InlineOnlyMarker
    @SinceVersion(version = "1.4")
    public static final <T, V> V getValue(PropertyAccessor<T, ? extends V> receiver, T thisRef, DelegatedProperty<?> property) {
        // thisRef is passed on as the object whose property is read or written.
        return receiver.get(thisRef);
    }

    /**
     * Provides the setter for a delegated mutable property.
     */
    @InlineOnlyMarker
    @SinceVersion(version = "1.4")
    public static final <T, V> void setValue(MutableProperty<T, V> receiver, T thisRef, DelegatedProperty<?> property, V value) {
        receiver.set(thisRef, value);
    }
}
