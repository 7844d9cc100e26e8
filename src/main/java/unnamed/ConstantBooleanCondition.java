/*
 * Condition that always returns the value fixed at construction. It passes false as the
 * superclass's third argument.
 */
package unnamed;

public class ConstantBooleanCondition extends BooleanConditionBase
        implements BooleanCondition {

    public final boolean value;

    public ConstantBooleanCondition(Boolean value, CacheEntry cacheEntry) {
        super(value, cacheEntry, false);
        // Unboxing throws NullPointerException for a null value.
        this.value = value;
    }

    @Override
    public boolean getAsBoolean() {
        return value;
    }

}
