package unnamed;

import java.io.Writer;

/**
 * Decides what a template run does with an error: print it, skip it or rethrow it.
 */
public interface TemplateErrorHandler {
    void handleTemplateException(EvalException te, Environment2 env, Writer out) throws EvalException;
}
