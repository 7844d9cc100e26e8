/*
 * Base for queries that load a LoadResult by name, optionally for a given locale; subclasses
 * supply both load methods, which may throw IOException. The constructor's three values stay in
 * final fields behind getters, and getName returns defaultResult.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public abstract class AbstractQuery {
    public final String defaultResult;
    public final Locale locale;
    public final Object value;

    public AbstractQuery(String defaultResult, Locale locale, Object value) {
        this.defaultResult = defaultResult;
        this.locale = locale;
        this.value = value;
    }

    public abstract LoadResult load(String name) throws IOException;

    public abstract LoadResult loadWithLocale(String name, Locale locale) throws IOException;

    /**
     * Returns LoadResult.getDefault() without reading the defaultResult field.
     */
    public LoadResult getDefaultResult() {
        return LoadResult.getDefault();
    }

    public Object getValue() {
        return value;
    }

    public Locale getLocale() {
        return locale;
    }

    public String getName() {
        return defaultResult;
    }
}
