/*
 * Supplies an entry's text by formatting it for the locale held by the shared Environment2
 * instance; subclasses do the formatting.
 */
package unnamed;

import java.util.Locale;

public abstract class LocalizedText implements MapEntry {

    @Override
    public String getText() throws ConversionException {
        return formatText(Environment2.getInstance().getLocale());
    }

    public abstract String formatText(Locale displayLocale) throws ConversionException;
}
