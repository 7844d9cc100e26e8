package unnamed;

/**
 * A member chosen for a call together with its arguments, or none.
 */
public abstract class BaseInvocation {
}
