package unnamed;

/**
 * The role an operand or child plays in a parsed node (left operand, key, value...).
 */
public final class ExprType {
    private final String name;

    public ExprType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
