package unnamed;

/**
 * A value used as a string that is neither a string nor a number.
 */
public class TypeMismatchException extends ParseExceptionBase {
    private static final Class[] STRING_COERCABLE_TYPES = {MapEntry.class, NumberValue.class};

    public TypeMismatchException(Expression2 blamed, ArgumentSource model, Environment2 env) throws TemplateValueException {
        super(blamed, model, "string or something automatically convertible to string (number)", STRING_COERCABLE_TYPES, env);
    }
}
