package unnamed;

/**
 * Puts an object into text only when toString() is first called (e.g. when an error message is
 * printed), then keeps the text.
 */
public abstract class ModelStringifier {
    private final Object object;
    private String text;

    public ModelStringifier(Object object) {
        this.object = object;
    }

    public abstract String stringify(Object object);

    @Override
    public String toString() {
        if (text == null) {
            text = stringify(object);
        }
        return text;
    }
}
