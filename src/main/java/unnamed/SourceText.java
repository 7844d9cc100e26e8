package unnamed;

/**
 * A template's source: its name, and the text between two positions.
 */
public interface SourceText {
    String getName();

    String getText(int beginColumn, int beginLine, int endColumn, int endLine);

    /**
     * The arithmetic this template's settings ask for.
     */
    Arithmetic getArithmetic();
}
