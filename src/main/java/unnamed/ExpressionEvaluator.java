/*
 * Contract for an ArgumentSource that yields a title, text, label, resolved Indexable and a
 * following evaluator; each of these can fail with ConversionException.
 */
package unnamed;

public interface ExpressionEvaluator extends ArgumentSource {
    String getTitle() throws ConversionException;

    Indexable resolve() throws ConversionException;

    ExpressionEvaluator next() throws ConversionException;

    String getText() throws ConversionException;

    String getLabel() throws ConversionException;
}
