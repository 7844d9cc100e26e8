package unnamed;

/**
 * Visits the conditions of a path.
 */
public interface ConditionVisitor {
    void visit(NotEqualCondition condition) throws ConditionException;
}
