package unnamed;

/**
 * An expression evaluated to null or missing.
 */
public class TemplateValueException extends EvaluationException {
    public TemplateValueException(Expression2 blamed, Environment2 env) {
        super("The following has evaluated to null or missing: ==> " + blamed);
    }
}
