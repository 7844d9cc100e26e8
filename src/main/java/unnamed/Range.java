package unnamed;

/**
 * A token's span in the template source.
 */
public class Range {
    public int beginLine;
    public int beginColumn;
    public int endLine;
    public int endColumn;
}
