/*
 * Holds byte-count constants as powers of 1024, plus a source-only ByteSize annotation that
 * compiled code does not keep.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class ByteSizes {
    public static final int BYTES = 1;
    public static final int KILOBYTES = 1024;
    public static final int MEGABYTES = 1048576;
    public static final int GIGABYTES = 1073741824;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ByteSize {}
}
