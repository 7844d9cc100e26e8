/*
 * A final BaseFile that passes the cache file, an optional fallback directory and an optional
 * subdirectory name straight to BaseFile.
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CacheFile extends BaseFile {
    public CacheFile(@NotNull File cacheFile, @Nullable File fallbackCacheDir, @Nullable String subDirName) {
        super(cacheFile, fallbackCacheDir, subDirName);
    }

}
