package unnamed;

/**
 * A predicate of a path step that compares the node's value with a literal.
 */
public abstract class Condition {
    public final String value;

    public Condition(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public abstract void accept(ConditionVisitor visitor) throws ConditionException;

    public String format(String operator) {
        return "[." + operator + "'" + this.value + "']";
    }
}
