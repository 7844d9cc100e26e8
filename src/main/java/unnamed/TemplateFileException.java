/*
 * IOException about a template file, with an optional second file and detail text; the message is
 * built from all three in the main constructor.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class TemplateFileException extends IOException {
    @Nullable
    public final String detail;
    @NotNull
    public final File file;
    @Nullable
    public final File secondaryFile;

    // bits set in the mask mark optional arguments that were left out
    public TemplateFileException(File file, File file2, String str, int i, DefaultConstructorMarker marker) {
        // Bit 2 drops file2 and bit 4 drops str, e.g. a mask of 6 leaves both null.
        this(file, (i & 2) != 0 ? null : file2, (i & 4) != 0 ? null : str);
    }

    @NotNull
    public final File getFile() {
        return this.file;
    }

    @Nullable
    public final File getSecondaryFile() {
        return this.secondaryFile;
    }

    @Nullable
    public final String getDetail() {
        return this.detail;
    }

    public TemplateFileException(@NotNull File file, @Nullable File file2, @Nullable String str) {
        super(FileErrorMessages.constructMessage(file, file2, str));
        this.file = file;
        this.secondaryFile = file2;
        this.detail = str;
    }
}
