package unnamed;

import java.io.PrintWriter;

/**
 * An error while a template runs.
 */
public class EvalException extends Exception {
    public EvalException(String message) {
        super(message);
    }

    public EvalException(Throwable cause) {
        super(cause);
    }

    public EvalException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Prints the message, under a heading when asked, then the Java stack trace when asked; this
     * engine keeps no template stack, so that flag prints nothing.
     */
    public void printTo(PrintWriter out, boolean heading, boolean templateStackTrace, boolean javaStackTrace) {
        if (heading) {
            out.println("Template error:");
        }
        out.println(getMessage());
        if (javaStackTrace) {
            printStackTrace(out);
        }
    }
}
