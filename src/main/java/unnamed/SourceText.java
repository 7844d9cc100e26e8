package unnamed;

/**
 * A template's source: its name, and the text between two positions.
 */
public interface SourceText {
    String getName();

    String getText(int beginColumn, int beginLine, int endColumn, int endLine);
}
