package unnamed;

/**
 * The parts of an error description (texts, values, expressions), joined when the message is built.
 */
public class Expression {
    public final Object[] parts;

    public Expression(Object... parts) {
        this.parts = parts;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
