/*
 * Not-equal condition on a value; it passes itself to the visitor's matching visit overload and
 * renders with the != operator.
 */
package unnamed;

public class NotEqualCondition extends Condition {

    public NotEqualCondition(String value) {
        super(value);
    }

    @Override
    public void accept(ConditionVisitor visitor) throws ConditionException {
        visitor.visit(this);
    }

    @Override
    public String toString() {
        return format("!=");
    }
}
