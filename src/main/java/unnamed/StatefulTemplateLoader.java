package unnamed;

/**
 * A TemplateLoader that keeps state between lookups; close() drops it.
 */
public interface StatefulTemplateLoader extends TemplateLoader {
    void close();
}
