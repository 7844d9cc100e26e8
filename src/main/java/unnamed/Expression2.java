package unnamed;

/**
 * An expression node of a parsed template.
 */
public abstract class Expression2 extends ParsedExpression {
}
