/*
 * Stringifies a node by casting it to ArgumentSource and formatting it with NodeFormatter; any
 * other type throws ClassCastException.
 */
package unnamed;

public class NodeStringWrapper extends ModelStringifier {
    public NodeStringWrapper(ArgumentSource node) {
        super(node);
    }

    @Override
    public String stringify(Object node) {
        return NodeFormatter.format((ArgumentSource)node);
    }
}
