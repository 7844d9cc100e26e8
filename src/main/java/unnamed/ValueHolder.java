package unnamed;

/**
 * Holds one value and renders it through format.
 */
public abstract class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public abstract String format(Object value);

    @Override
    public String toString() {
        return format(this.value);
    }
}
