/*
 * Wraps one string as a template map entry; getText and toString both return that string
 * unchanged, null included.
 */
package unnamed;

/**
 * A string as a template value.
 */
public class StringValue implements MapEntry {
    private final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public String getText() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
