package unnamed;

/**
 * An expression node of a parsed template: evaluate computes its value, eval answers the folded
 * constant instead when the parser made one.
 */
public abstract class Expression2 extends ParsedExpression {
    /**
     * What the names being replaced in a copy are replaced with, shared by the whole copy.
     */
    public static class Replacer {
    }

    /**
     * Set when the parser folded this node to a constant.
     */
    public ArgumentSource constantValue;

    public abstract boolean isConstant();

    public abstract ArgumentSource evaluate(Environment2 env) throws EvalException;

    /**
     * A copy of this node with the name parameter replaced by expression.
     */
    public abstract Expression2 substitute(String parameter, Expression2 expression, Replacer replacer);

    public final ArgumentSource eval(Environment2 env) throws EvalException {
        return constantValue != null ? constantValue : evaluate(env);
    }

    public final Number evalToNumber(Environment2 env) throws EvalException {
        ArgumentSource value = eval(env);
        if (value instanceof NumberArgument) {
            return ((NumberArgument) value).getAsNumber();
        }
        throw new EvaluationException(this, new Object[] {"Expected a number, but this has evaluated to ", value});
    }

    /**
     * A value as text: a string as it is, a number in its plain form; a missing value and any
     * other kind are errors.
     */
    public static String coerceToString(ArgumentSource value, Expression2 expr, Environment2 env) throws EvalException {
        if (value instanceof MapEntry) {
            return ((MapEntry) value).getText();
        }
        if (value instanceof NumberValue) {
            return String.valueOf(((NumberValue) value).getAsNumber());
        }
        if (value == null) {
            throw new TemplateValueException(expr, env);
        }
        throw new TypeMismatchException(expr, value, env);
    }

    /**
     * Like substitute, keeping this node's position and folded constant.
     */
    public final Expression2 copyWithSubstitution(String parameter, Expression2 expression, Replacer replacer) {
        Expression2 copy = substitute(parameter, expression, replacer);
        copy.copyFrom(this);
        copy.constantValue = constantValue;
        return copy;
    }
}
