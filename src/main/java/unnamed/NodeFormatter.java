/*
 * Builds a readable type label for error messages: one tag for each interface the value
 * implements, in a fixed order, joined by plus signs and followed by the class name.
 */
package unnamed;

/**
 * Describes a template value by the kinds it can be read as, e.g. "sequence+node".
 */
public final class NodeFormatter {
    public static String format(ArgumentSource value) {
        if (value == null) {
            return "Null";
        }
        StringBuilder kinds = new StringBuilder();
        if (value instanceof BooleanCondition) kinds.append("+boolean");
        if (value instanceof MapEntry) kinds.append("+string");
        if (value instanceof Scope2) kinds.append("+hash");
        if (value instanceof Indexable) kinds.append("+sequence");
        if (value instanceof ExpressionEvaluator) kinds.append("+node");
        if (value instanceof ArgumentFactory) kinds.append("+method");
        String name = value.getClass().getName();
        // substring(1) drops the leading plus, so a value of class x.Y that implements Indexable
        // and ExpressionEvaluator gives "sequence+node (x.Y)"; a value with no tags gives only its
        // class name.
        return kinds.length() == 0 ? name : kinds.substring(1) + " (" + name + ")";
    }
}
