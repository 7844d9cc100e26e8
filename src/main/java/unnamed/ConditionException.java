package unnamed;

/**
 * Thrown by a ConditionVisitor.
 */
public class ConditionException extends Exception {
    public ConditionException(String message) {
        super(message);
    }
}
