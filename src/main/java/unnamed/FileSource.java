/*
 * A TemplateFileException subtype built from a file. A null file fails with NullPointerException
 * before the superclass constructor runs.
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class FileSource extends TemplateFileException {
    public FileSource(@NotNull File file) {
        super(java.util.Objects.requireNonNull(file, "file"), null, null, 6, null);
    }
}
