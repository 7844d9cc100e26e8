/*
 * Exception for a template value that had to be a user-defined directive, transform or macro.
 * Constructors that take an expression pass that expectation text and the three accepted
 * FreeMarker classes to ParseExceptionBase. The others pass only an environment with a message or
 * a blamed element.
 */
package unnamed;

public class UserDirectiveException
        extends ParseExceptionBase
{
    public static Class directiveModelClass, transformModelClass, macroClass;
    /**
     * Filled once during static initialization. Because the static fields are still null at that
     * point, each entry calls forName and stores the result in its field.
     */
    public static final Class[] expectedClasses = {
        	directiveModelClass != null
        		? directiveModelClass
        		: (directiveModelClass = forName("freemarker.template.TemplateDirectiveModel")),
        	transformModelClass != null
        		? transformModelClass
        		: (transformModelClass = forName("freemarker.template.TemplateTransformModel")),
        	macroClass != null
        		? macroClass
        		: (macroClass = forName("freemarker.core.Macro"))
    };
    
    /**
     * Default message, used when there is no expression to describe.
     */
    public UserDirectiveException(OOOOOoO00 env)
    {
        super(env, "Expecting user-defined directive, transform or macro value here");
    }

    public UserDirectiveException(String message, OOOOOoO00 env)
    {
        super(env, message);
    }

    public UserDirectiveException(OOOOOoO00 env, oOo0DD008 blamed)
    {
        super(env, blamed);
    }

    /**
     * Superclass builds the message from the expression, its argument source and the expected
     * classes, and may throw EvaluationException while doing so.
     */
    public UserDirectiveException(Expression2 expr,
                                 ArgumentSource argSrc, OOOOOoO00 env)
    	throws EvaluationException
    {
        super(
                expr, argSrc, "user-defined directive, transform or macro", expectedClasses,
                env);
    }

    /**
     * Same as above, with extra text appended to the message.
     */
    public UserDirectiveException(Expression2 expr,
                                 ArgumentSource argSrc, String extraMessage, OOOOOoO00 env)
    	throws EvaluationException
    {
        super(expr, argSrc, "user-defined directive, transform or macro",
                expectedClasses, extraMessage, env);
    }

    /**
     * Same as above, with final argument descriptions instead of extra text.
     */
    public UserDirectiveException(Expression2 expr,
                                 ArgumentSource argSrc, String[] finalArgDescs, OOOOOoO00 env)
    	throws EvaluationException
    {
        super(expr, argSrc, "user-defined directive, transform or macro",
                expectedClasses, finalArgDescs, env);
    }

	public static Class forName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// A missing class becomes NoClassDefFoundError, with the original as its cause. Being
			// an Error, it propagates unchecked, including out of the static initializer.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
