package unnamed;

/**
 * The role an operand or child plays in a parsed node (left operand, key, value...).
 */
public final class ExprType {
    public static final ExprType LEFT_OPERAND = new ExprType("left-hand operand");
    public static final ExprType RIGHT_OPERAND = new ExprType("right-hand operand");
    public static final ExprType OPERATOR = new ExprType("operator");

    private final String name;

    /**
     * The role of a binary operator's operand: 0 is the left, 1 the right.
     */
    public static ExprType forIndex(int index) {
        if (index == 0) {
            return LEFT_OPERAND;
        }
        if (index == 1) {
            return RIGHT_OPERAND;
        }
        throw new IndexOutOfBoundsException();
    }

    public ExprType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
