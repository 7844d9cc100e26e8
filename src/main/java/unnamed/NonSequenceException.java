/*
 * Signals that a sequence value was expected. Every constructor forwards to ParseExceptionBase,
 * passing a fixed message, an expression, a caller's description, or argument-source details
 * together with the label "sequence" and an array of expected classes. That array holds one class,
 * which is looked up by name through reflection when this class initializes.
 */
package unnamed;

public class NonSequenceException extends ParseExceptionBase {

    public NonSequenceException(Environment2 env)
    {

        super(env, "Expecting sequence value here");
    }

    public NonSequenceException(Environment2 env, Expression expr)
    {

        super(env, expr);
    }

    /**
     * The description comes first here but second in the superclass call.
     */
    public NonSequenceException(String description, Environment2 env)
    {

        super(env, description);
    }

    /**
     * These three constructors differ only in whether they pass one name, several aliases or
     * neither.
     */
    public NonSequenceException(Expression2 sourceExpr, ArgumentSource source, String name, Environment2 env)
            throws EvaluationException
    {

        super(sourceExpr, source, "sequence", sequenceClassArray, name, env);
    }

    public NonSequenceException(Expression2 sourceExpr, ArgumentSource source, String[] aliases, Environment2 env)
            throws EvaluationException
    {

        super(sourceExpr, source, "sequence", sequenceClassArray, aliases, env);
    }

    public NonSequenceException(Expression2 sourceExpr, ArgumentSource source, Environment2 env)
            throws EvaluationException
    {

        super(sourceExpr, source, "sequence", sequenceClassArray, env);
    }

    // Cached class object, loaded lazily by name
    public static Class templateSequenceModelClass;

    /**
     * Static fields initialize in text order and the cache field has no initializer, so it is
     * still null here. The class is therefore always loaded and cached at this point.
     */
    public static final Class[] sequenceClassArray = {

            templateSequenceModelClass == null ? (templateSequenceModelClass =
                    loadClass("freemarker.template.TemplateSequenceModel")) : templateSequenceModelClass };

    public static Class loadClass(String name)
    {

        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Rethrows the checked lookup failure as an Error that keeps the original as its
            // cause, so callers need no throws clause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
