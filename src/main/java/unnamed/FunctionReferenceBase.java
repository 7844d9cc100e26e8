package unnamed;

import kotlin.jvm.internal.FunctionReference;

/**
 * A function reference of arity 0 with no receiver.
 */
public abstract class FunctionReferenceBase extends FunctionReference {
    public FunctionReferenceBase() {
        super(0);
    }
}
