/*
 * Template error handler that writes a full error report to the output unless evaluation is inside
 * an attempt block, and then rethrows the same exception in every case.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.Writer;

public final class DebugTemplateExceptionHandler
implements TemplateErrorHandler {
    @Override
    public void handleTemplateException(EvalException te, Environment2 env, Writer out) throws EvalException {
        if (!env.isInAttemptBlock()) {
            PrintWriter pw = out instanceof PrintWriter ? (PrintWriter)out : new PrintWriter(out);
            pw.print("FreeMarker template error (DEBUG mode; use RETHROW in production!):\n");
            te.printTo(pw, false, true, true);
            pw.flush();
        }
        throw te;
    }
}
