/*
 * Base for parsed expression nodes, holding a source text plus start and end positions and
 * deriving text and position descriptions from them. Each setRange overload takes the start from
 * its first positional argument and the end from its second, whether those are ranges or nodes,
 * and all of them go through setPosition. Subclasses supply the tree shape and printing through
 * the abstract methods. fullText and toString use that printing when no source slice is available.
 */
package unnamed;

public abstract class ParsedExpression {
    // Marker value for a position that has not been set
    public final static int UNSET = -1000000000;
    public int startColumn;
    public int startLine;
    public int endColumn;
    public int endLine;
    public SourceText source;

    /**
     * Start comes from the range's begin and end comes from the node's end, so the node's position
     * must already be set.
     */
    public final void setRange(SourceText source, Range range, ParsedExpression first) throws ParseException2 {
        setPosition(source, range.beginColumn, range.beginLine, first.endColumn, first.endLine);
    }

    public final void setRange(SourceText source, ParsedExpression first, Range range) throws ParseException2 {
        setPosition(source, first.startColumn, first.startLine, range.endColumn, range.endLine);
    }

    public final void setRange(SourceText source, ParsedExpression first, ParsedExpression second) throws ParseException2 {
        setPosition(source, first.startColumn, first.startLine, second.endColumn, second.endLine);
    }

    public final void setRange(SourceText source, Range first, Range second) throws ParseException2 {
        setPosition(source, first.beginColumn, first.beginLine, second.endColumn, second.endLine);
    }

    public abstract int arity();

    public abstract Object getChild(int childIndex);

    public abstract String toExpressionString();

    public abstract String getSymbol();

    public abstract ExprType argumentType(int argIndex);

    public void setPosition(SourceText source, int startColumn, int startLine, int endColumn, int endLine) throws ParseException2 {
        this.source = source;
        this.startColumn = startColumn;
        this.startLine = startLine;
        this.endColumn = endColumn;
        this.endLine = endLine;
    }

    public boolean contains(int column, int line) {
        return line >= startLine && line <= endLine &&
                !(line == startLine && column < startColumn) &&
                !(line == endLine && column > endColumn);
    }

    /**
     * Copies only the source and position, not any subclass data, and returns this for chaining.
     */
    public ParsedExpression copyFrom(ParsedExpression other) {
        source = other.source;
        startColumn = other.startColumn;
        startLine = other.startLine;
        endColumn = other.endColumn;
        endLine = other.endLine;
        return this;
    }

    public final int getEndLine() {
        return endLine;
    }

    public final int getStartLine() {
        return startLine;
    }

    /**
     * By default the text is the description of the start position, not the expression text.
     */
    public String text() {
        return startPositionText();
    }

    public SourceText getSource() {
        return source;
    }

    public final int getStartColumn() {
        return startColumn;
    }

    public final int getEndColumn() {
        return endColumn;
    }

    /**
     * The source slice is preferred; with no source, or a null slice, the method falls back to
     * printing the tree.
     */
    public final String fullText() {
        String text = null;
        if (source != null)
            text = source.getText(startColumn, startLine, endColumn, endLine);

        if (text == null)
            text = toExpressionString();

        return text;
    }

    public String endPositionText() {
        return SourceSlicer.describePosition(source, endLine, endColumn);
    }

    @Override
    public String toString() {
        String text = null;
        // Any exception from slicing the source is swallowed, and the printed form is used
        // instead.
        try {
            text = fullText();
        } catch (Exception ignored) {
        }
        if (text == null) {
            text = toExpressionString();
        }
        return text;
    }

    public String startPositionText() {
        return SourceSlicer.describePosition(source, startLine, startColumn);
    }

    public String endText() {
        return endPositionText();
    }

}
