/*
 * Parse error raised when a value must be an extended hash. The simple constructors pass a message
 * or expression to ParseExceptionBase; the blamed-value constructors also pass the label extended
 * hash and a one-element array holding the TemplateHashModelEx class, built once in the static
 * initializer.
 */
package unnamed;

public class NonExtendedHashException
extends ParseExceptionBase {
    public static Class hashModelExClass;
    public static final Class[] HASH_MODEL_EX_ARG_TYPES;

    static {
        Class[] types = new Class[1];
        // Looked up by name and cached on first use
        Class modelClass = hashModelExClass;
        if (modelClass == null) {
            modelClass = classForName("freemarker.template.TemplateHashModelEx");
            hashModelExClass = modelClass;
        }
        types[0] = modelClass;
        HASH_MODEL_EX_ARG_TYPES = types;
    }

    public NonExtendedHashException(Environment2 env) {
        super(env, "Expecting extended hash value here");
    }

    /**
     * Loads a class by name and rethrows a missing class as NoClassDefFoundError with the
     * ClassNotFoundException as its cause, so the static initializer fails with an Error, since it
     * cannot throw a checked exception.
     */
    public static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    public NonExtendedHashException(String message, Environment2 env) {
        super(env, message);
    }

    public NonExtendedHashException(Environment2 env, Expression exp) {
        super(env, exp);
    }

    public NonExtendedHashException(Expression2 blamed, ArgumentSource maybeHash, Environment2 env) throws TemplateValueException {
        super(blamed, maybeHash, "extended hash", HASH_MODEL_EX_ARG_TYPES, env);
    }

    public NonExtendedHashException(Expression2 blamed, ArgumentSource maybeHash, String tip, Environment2 env) throws TemplateValueException {
        super(blamed, maybeHash, "extended hash", HASH_MODEL_EX_ARG_TYPES, tip, env);
    }

    public NonExtendedHashException(Expression2 blamed, ArgumentSource maybeHash, String[] tips, Environment2 env) throws TemplateValueException {
        super(blamed, maybeHash, "extended hash", HASH_MODEL_EX_ARG_TYPES, tips, env);
    }
}
