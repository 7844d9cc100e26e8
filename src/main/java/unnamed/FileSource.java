package unnamed;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class FileSource extends FileBase {
    public FileSource(@NotNull File file) {
        // A null file is rejected before the base constructor runs.
        NullChecks.checkParameter(file, "file");
        super(file, null, null, 6, null);
    }
}
