package unnamed;

/**
 * One step of a node path (children, descendants, key, text...): answers what it selects from a
 * node.
 */
public abstract class PathSelector {
    public abstract ArgumentSource select(ExpressionEvaluator node, Environment2 env) throws ConversionException;
}
