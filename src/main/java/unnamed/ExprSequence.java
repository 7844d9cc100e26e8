package unnamed;

/**
 * A value whose items can be walked.
 */
public interface ExprSequence extends ArgumentSource {
    ExprIterator iterator() throws ConversionException;
}
