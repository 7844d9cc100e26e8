/*
 * Builds type-mismatch messages for template evaluation. The main constructor first checks the
 * value and then composes "Expected a(n) <type>, but this has evaluated to <simple class name>:
 * ==> <expression>", adding one Tip line for each tip. The shorter typed constructors pass into
 * it, either with no tips or with a single tip wrapped in an array.
 */
package unnamed;

/**
 * A value has another type than the template needs there, e.g. "Expected a sequence, but this has
 * evaluated to a bean value: ==> user.name".
 */
public class ParseExceptionBase extends EvaluationException {
    public ParseExceptionBase(Environment2 env, String message) {
        super(message);
    }

    public ParseExceptionBase(Environment2 env, Expression description) {
        super(description.toString());
    }

    public ParseExceptionBase(Expression2 blamed, ArgumentSource model, String expectedType, Class[] expectedTypes, Environment2 env) throws TemplateValueException {
        // The cast selects the String[] constructor, so the message gets no Tip lines; without it
        // the call would be ambiguous between the String and String[] overloads.
        this(blamed, model, expectedType, expectedTypes, (String[]) null, env);
    }

    public ParseExceptionBase(Expression2 blamed, ArgumentSource model, String expectedType, Class[] expectedTypes, String tip, Environment2 env) throws TemplateValueException {
        this(blamed, model, expectedType, expectedTypes, new String[] {tip}, env);
    }

    /**
     * A null value is reported as missing (TemplateValueException) rather than as the wrong type.
     */
    public ParseExceptionBase(Expression2 blamed, ArgumentSource model, String expectedType, Class[] expectedTypes, String[] tips, Environment2 env) throws TemplateValueException {
        // requireValue runs inside the super(...) argument because no statement may come before
        // super; it throws before any message text is built.
        super(describe(blamed, requireValue(blamed, model, env), expectedType, tips));
    }

    private static ArgumentSource requireValue(Expression2 blamed, ArgumentSource model, Environment2 env) throws TemplateValueException {
        if (model == null) {
            throw new TemplateValueException(blamed, env);
        }
        return model;
    }

    private static String describe(Expression2 blamed, ArgumentSource model, String expectedType, String[] tips) {
        StringBuilder sb = new StringBuilder("Expected a(n) ").append(expectedType)
                .append(", but this has evaluated to ").append(model.getClass().getSimpleName()).append(": ==> ").append(blamed);
        if (tips != null) {
            // Each tip goes on its own line, e.g. tips {"a", "b"} append "\nTip: a\nTip: b".
            for (String tip : tips) {
                sb.append("\nTip: ").append(tip);
            }
        }
        return sb.toString();
    }
}
