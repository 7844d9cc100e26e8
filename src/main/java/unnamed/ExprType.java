package unnamed;

/**
 * The role an operand or child plays in a parsed node (left operand, key, value...).
 */
public final class ExprType {
    public static final ExprType LEFT_OPERAND = new ExprType("left-hand operand");
    public static final ExprType RIGHT_OPERAND = new ExprType("right-hand operand");
    public static final ExprType OPERATOR = new ExprType("operator");

    private final String name;

    public ExprType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
