package unnamed;

/**
 * Reading numbers out of template values.
 */
public final class NumberOps {
    private NumberOps() {
    }

    /**
     * The number a value holds; a value holding null is an error blamed on expr.
     */
    public static Number toNumber(NumberValue model, Expression2 expr) throws EvalException {
        Number value = model.getAsNumber();
        if (value == null) {
            throw new EvaluationException(expr, new Object[] {"The number value has stored null"});
        }
        return value;
    }
}
