package unnamed;

import java.io.IOException;
import java.io.Reader;

/**
 * Finds templates by name and reads them; findTemplate answers null when the name is unknown.
 */
public interface TemplateLoader {
    Object findTemplate(String name) throws IOException;

    long getLastModified(Object source);

    Reader getTemplateReader(Object source, String encoding) throws IOException;

    void closeTemplate(Object source) throws IOException;
}
