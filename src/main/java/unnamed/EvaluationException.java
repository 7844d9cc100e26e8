package unnamed;

/**
 * A template error whose message is built from description parts, optionally blaming an
 * expression.
 */
public class EvaluationException extends EvalException {
    public EvaluationException(String message) {
        super(message);
    }

    public EvaluationException(Object[] descriptionParts) {
        super(new Expression(descriptionParts).toString());
    }

    public EvaluationException(Environment2 env, Object[] descriptionParts) {
        this(descriptionParts);
    }

    /**
     * E.g. "Unknown operation: 7" becomes "Unknown operation: 7 ==> a ? b".
     */
    public EvaluationException(Expression2 blamed, Object[] descriptionParts) {
        super(new Expression(descriptionParts) + (blamed != null ? " ==> " + blamed : ""));
    }
}
