/*
 * Forwards character writes and flushes to a wrapped Writer, locking on an object the caller
 * supplies.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

public class DelegatingWriter extends Writer {

	public final OutputSupport.Monitor monitor;
	public final Writer out;

	public DelegatingWriter(OutputSupport.Monitor monitor, Object lock, Writer out) {
		// Writer's own methods, such as write(String), synchronize on this lock before reaching
		// the array write below.
		super(lock);
		this.monitor = monitor;
		this.out = out;
	}

	// Leaves the wrapped writer open.
	@Override
	public void close() {
	}

	@Override
	public void flush() throws IOException {
		out.flush();
	}

	@Override
	public void write(char[] cbuf, int off, int len) throws IOException {
		out.write(cbuf, off, len);
	}

}
