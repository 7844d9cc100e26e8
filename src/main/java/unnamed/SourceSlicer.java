package unnamed;

/**
 * Describes positions in a template's source for messages.
 */
public final class SourceSlicer {
    private SourceSlicer() {
    }

    /**
     * E.g. "in template \"a.ftl\" at line 3, column 7"; without a source only the line and column.
     */
    public static String describePosition(SourceText source, int line, int column) {
        String where = "line " + line + ", column " + column;
        return source == null ? "at " + where : "in template \"" + source.getName() + "\" at " + where;
    }
}
