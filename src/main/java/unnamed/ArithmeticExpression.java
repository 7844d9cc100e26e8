/*
 * Holds a binary arithmetic node whose two operand expressions are evaluated to numbers and
 * combined by the operator code. The context's Arithmetic does the combining, or the source's
 * Arithmetic when there is no context. The node exposes itself as a three-child tree (left, right,
 * operator) through arity, getChild and argumentType. Substitution rebuilds a new node rather than
 * changing this one.
 */
package unnamed;

/**
 * An ArithmeticExpression is a subtraction, multiplication, division or modulo expression
 * of two value expressions with an infix operator between them.
 */

public final class ArithmeticExpression extends Expression2 {
    public final Expression2 leftOperand;
    public final Expression2 rightOperand;
    /**
     * Operator code from 0 to 3, used directly as an index into OPERATOR_SYMBOLS.
     */
    public final int operator;

    public final static int SUBTRACT = 0;
    public final static int MULTIPLY = 1;
    public final static int DIVIDE = 2;
    public final static int MODULO = 3;

    /**
     * Order must match the code constants: SUBTRACT 0 gives '-', MULTIPLY 1 gives '*', DIVIDE 2
     * gives '/', MODULO 3 gives '%'.
     */
    public final static char[] OPERATOR_SYMBOLS = {'-', '*', '/', '%'};

    /**
     * Constructor for ArithmeticExpression
     *
     * @param op0 the left-hand value operand
     * @param op1 the right-hand value operand
     * @param op  the operator: one of {@link #SUBTRACT}, {@link #MULTIPLY},
     *            {@link #DIVIDE}, {@link #MODULO}
     */
    public ArithmeticExpression(Expression2 op0, Expression2 op1, int op) {
        leftOperand = op0;
        rightOperand = op1;
        operator = op;
    }

    public static char operatorSymbol(int operator) {
        // A code outside 0 to 3 throws ArrayIndexOutOfBoundsException here.
        return OPERATOR_SYMBOLS[operator];
    }

    @Override
    public String toExpressionString() {
        // With operands printing "a" and "b" and operator MULTIPLY, the result is "a * b": one
        // space on each side of the symbol.
        return leftOperand.toExpressionString() +
                ' ' + operatorSymbol(operator) + ' ' +
                rightOperand.toExpressionString();
    }

    @Override
    public String getSymbol() {
        return String.valueOf(operatorSymbol(operator));
    }

    @Override
    public boolean isConstant() {
        // A non-null cached constantValue already makes the node constant; otherwise both operands
        // must be constant.
        return constantValue != null ||
                (leftOperand.isConstant() && rightOperand.isConstant());
    }

    @Override
    public ArgumentSource evaluate(Environment2 context) throws EvalException {
        // Both operands are reduced to numbers before the operator runs, so an error in the left
        // operand is raised before the right one is evaluated.
        Number left = leftOperand.evalToNumber(context);
        Number right = rightOperand.evalToNumber(context);
        return applyOperator(context, this, left, operator, right);
    }

    public static ArgumentSource applyOperator(Environment2 context, ParsedExpression expr, Number argone, int operator, Number argtwo) throws EvalException, EvaluationException {
        // A null context is allowed only when expr has a source that can supply the Arithmetic.
        Arithmetic arith = (context != null ? context.getArithmetic() : expr.getSource().getArithmetic());
        switch (operator) {
            case ArithmeticExpression.SUBTRACT:
                return new NumberArgument(arith.subtract(argone, argtwo));
            case ArithmeticExpression.MULTIPLY:
                return new NumberArgument(arith.multiply(argone, argtwo));
            case ArithmeticExpression.DIVIDE:
                return new NumberArgument(arith.divide(argone, argtwo));
            case ArithmeticExpression.MODULO:
                return new NumberArgument(arith.modulo(argone, argtwo));
            default:
                // When expr is an Expression2, it is attached to the error; otherwise the
                // exception carries only the message parts.
                if (expr instanceof Expression2) {
                    throw new EvaluationException((Expression2) expr, new Object[]{"Unknown operation: ", new Integer(operator)});
                } else {
                    throw new EvaluationException(new Object[]{"Unknown operation: ", new Integer(operator)});
                }
        }
    }

    @Override
    public Expression2 substitute(String parameter, Expression2 expression2, Expression2.Replacer parser) {
        // Both operands are copied with the substitution applied and the operator code is kept, so
        // this node is left unchanged.
        return new ArithmeticExpression(
                leftOperand.copyWithSubstitution(parameter, expression2, parser),
                rightOperand.copyWithSubstitution(parameter, expression2, parser),
                operator);
    }

    @Override
    public int arity() {
        // Counts the operator as a third child, matching indices 0 to 2 in getChild and
        // argumentType.
        return 3;
    }

    @Override
    public Object getChild(int n) {
        switch (n) {
            case 0:
                return leftOperand;
            case 1:
                return rightOperand;
            case 2:
                // The operator is returned boxed, so callers walking the children get an Integer
                // for this index rather than an expression.
                return new Integer(operator);
        }
        // Any index other than 0, 1 or 2 ends up here.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public ExprType argumentType(int i) {
        // Uses the same index order as getChild: 0 is the left operand, 1 the right operand, 2 the
        // operator.
        switch (i) {
            case 0:
                return ExprType.LEFT_OPERAND;
            case 1:
                return ExprType.RIGHT_OPERAND;
            case 2:
                return ExprType.OPERATOR;
        }
        throw new IndexOutOfBoundsException();
    }
}
