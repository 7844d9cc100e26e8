/*
 * Evaluates a binary plus by evaluating both operands and then letting addValues choose an outcome
 * from the runtime kinds of the two values. Two numbers are added with the environment's
 * arithmetic, and two indexable values are joined into a ConcatList view. Otherwise both sides are
 * converted to strings and concatenated. If string conversion throws and both values are scopes,
 * the result is a merged map instead: a UnionMap when both can list their keys, and a FallbackMap
 * otherwise. The merged views read their operands on each access, but a UnionMap caches its key
 * list and value list once they are built.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds an immutable pair of operand expressions, where child 0 is left and child 1 is right.
 */
public final class AddExpression extends Expression2 {
    public final Expression2 left;
    public final Expression2 right;

    public AddExpression(Expression2 left, Expression2 right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public String getSymbol() {
        return "+";
    }

    @Override
    public Object getChild(int idx) {
        if (idx == 0)
            return left;
        else
            return right;
    }

    @Override
    public int arity() {
        return 2;
    }

    @Override
    public ExprType argumentType(int index) {
        return ExprType.forIndex(index);
    }

    @Override
    public String toExpressionString() {
        return left.toExpressionString() + " + " + right.toExpressionString();
    }

    @Override
    public boolean isConstant() {
        // A cached constantValue makes the node constant even when an operand is not; otherwise
        // both operands must be constant.
        return constantValue != null || (left.isConstant() && right.isConstant());
    }

    @Override
    public ArgumentSource evaluate(Environment2 env) throws EvalException {
        Expression2 leftExpr = left,
                rightExpr = right;
        ArgumentSource leftValue = leftExpr.eval(env),
                rightValue = rightExpr.eval(env);
        return addValues(env, this, leftExpr, leftValue, rightExpr, rightValue);
    }


    /**
     * The order of cases matters: numbers are tried first, then indexables, then strings, and maps
     * only when string conversion throws. A value that is both a NumberValue and an Indexable is
     * therefore added numerically. The expression argument supplies the arithmetic when env is
     * null.
     */
    public static ArgumentSource addValues(
            Environment2 env,
            ParsedExpression expression,
            Expression2 leftExpr, ArgumentSource leftValue,
            Expression2 rightExpr, ArgumentSource rightValue) throws ConversionException, EvalException, TypeMismatchException {
        if (leftValue instanceof NumberValue && rightValue instanceof NumberValue)
            return addNumbers(env, expression,
                    NumberOps.toNumber((NumberValue) leftValue, leftExpr),
                    NumberOps.toNumber((NumberValue) rightValue, rightExpr));
        else if (leftValue instanceof Indexable && rightValue instanceof Indexable)
            return new ConcatList((Indexable) leftValue, (Indexable) rightValue);

        // A TypeMismatchException from converting either side lands in the map fallback below.
        try {
            String leftStr = Expression2.coerceToString(leftValue, leftExpr, env);
            // A null string result is written out literally, so null plus "a" gives "nulla".
            if (leftStr == null)
                leftStr = "null";
            String rightStr = Expression2.coerceToString(rightValue, rightExpr, env);
            if (rightStr == null)
                rightStr = "null";
            return new StringValue(leftStr.concat(rightStr));
        } catch (TypeMismatchException e) {
            // Operands that are not strings can still be merged when both are maps
            if (!(leftValue instanceof Scope2) || !(rightValue instanceof Scope2))
                throw e;
            // An empty side is not wrapped; for example, an empty map plus {a:1} returns the right
            // map object itself.
            if (leftValue instanceof KeyedMap && rightValue instanceof KeyedMap) {
                KeyedMap leftMap = (KeyedMap) leftValue;
                KeyedMap rightMap = (KeyedMap) rightValue;
                if (leftMap.size() == 0)
                    return rightMap;
                else if (rightMap.size() == 0)
                    return leftMap;
                else
                    return new UnionMap(leftMap, rightMap);
            }
            // Scopes that cannot list their keys support lookup only, so they are wrapped without
            // merging keys.
            return new FallbackMap((Scope2) leftValue, (Scope2) rightValue);
        }
    }

    /**
     * Arithmetic comes from env when it is present, else from the expression's source, so with env
     * null both the expression and its source must be non-null.
     */
    public static ArgumentSource addNumbers(Environment2 env, ParsedExpression expression, Number left, Number right) throws EvalException {
        Arithmetic arith;
        if (env != null)
            arith = env.getArithmetic();
        else
            arith = expression.getSource().getArithmetic();
        return new NumberArgument(arith.add(left, right));
    }

    @Override
    public Expression2 substitute(String varName, Expression2 replacement, Replacer rewrite) {
        // Builds a new node from substituted copies of both operands and leaves this node
        // unchanged.
        return new AddExpression(
                left.copyWithSubstitution(varName, replacement, rewrite),
                right.copyWithSubstitution(varName, replacement, rewrite));
    }


    /**
     * Presents left followed by right as one list; both operands are read on every call, so later
     * size changes in either show through.
     */
    public static final class ConcatList implements Indexable {
        public final Indexable left;
        public final Indexable right;

        public ConcatList(Indexable left, Indexable right) {
            this.left = left;
            this.right = right;
        }

        @Override
        public ArgumentSource get(int index) throws ConversionException {
            // Indices below the left size go to left and the rest are shifted; with sizes 3 and 2,
            // index 4 reads right.get(1). Bounds checks are left to the operands.
            int lsize = left.size();
            if (index < lsize)
                return left.get(index);
            else
                return right.get(index - lsize);
        }

        @Override
        public int size() throws ConversionException {
            return left.size() + right.size();
        }
    }

    /**
     * Merges two scopes for lookup only, where a missing entry is signalled by null.
     */
    public static class FallbackMap implements Scope2 {
        public final Scope2 left,
                right;

        public FallbackMap(Scope2 left, Scope2 right) {
            this.left = left;
            this.right = right;
        }

        // Entries of the right-hand map take precedence
        @Override
        public ArgumentSource get(String name) throws ConversionException {
            ArgumentSource value = right.get(name);
            // A key bound to null on the right cannot be told apart from an absent key, so the
            // left value is used.
            if (value == null)
                return left.get(name);
            return value;
        }

        @Override
        public boolean isEmpty() throws ConversionException {
            // The merged scope is empty only when both sides are empty.
            return left.isEmpty() &&
                    right.isEmpty();
        }
    }

    /**
     * Extends the merge so it can also list keys and values; both lists are built lazily, and once
     * built they are never refreshed.
     */
    public static final class UnionMap extends FallbackMap implements KeyedMap {
        /**
         * Holds the number of distinct key texts, which is valid only after buildKeys has run.
         */
        public int count;
        public ValueList valuesCache;
        public ValueList keysCache;

        public UnionMap(KeyedMap left, KeyedMap right) {
            super(left, right);
        }

        /**
         * Appends each entry whose text is new; Set.add returns false for a duplicate, so the
         * first occurrence wins and order is kept.
         */
        public static void addKeys(Set seen, ValueArray out, KeyedMap map) throws ConversionException {
            ExprIterator iter = map.keys().iterator();
            while (iter.hasNext()) {
                MapEntry item = (MapEntry) iter.next();
                if (seen.add(item.getText()))
                    out.add(item);
            }
        }


        @Override
        public EntryList keys() throws ConversionException {
            buildKeys();
            return keysCache;
        }

        @Override
        public int size() throws ConversionException {
            buildKeys();
            return count;
        }

        @Override
        public EntryList values() throws ConversionException {
            buildValues();
            return valuesCache;
        }

        // Values are built lazily in the order of the merged keys
        private void buildValues() throws ConversionException {
            if (valuesCache == null) {
                // Calling size() runs buildKeys, which must happen before keysCache is read on the
                // next line.
                ValueArray valuesArr = new ValueArray(size());
                int size = keysCache.size();
                for (int i = 0; i < size; i++) {
                    MapEntry entry = (MapEntry) keysCache.get(i);
                    // Each value comes from get, so for a shared key the right map's value is used
                    // even though the key's position comes from the left.
                    valuesArr.add(get(entry.getText()));
                }
                valuesCache = new ValueList(valuesArr);
            }
        }

        // Keys of the left map first, then keys of the right map not seen before
        private void buildKeys() throws ConversionException {
            if (keysCache == null) {
                Set seen = new HashSet();
                ValueArray keysArr = new ValueArray(32);
                addKeys(seen, keysArr, (KeyedMap) left);
                addKeys(seen, keysArr, (KeyedMap) right);
                // With left keys a, b and right keys b, c, the key list is a, b, c and count is 3.
                count = seen.size();
                keysCache = new ValueList(keysArr);
            }
        }
    }

}
