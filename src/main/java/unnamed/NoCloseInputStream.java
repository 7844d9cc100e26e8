/*
 * Wraps a stream so that closing the wrapper leaves the underlying stream open.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class NoCloseInputStream extends FilterInputStream {

    public NoCloseInputStream(InputStream stream) {
        super(stream);
    }

    @Override
    public void close() {
    }
}
