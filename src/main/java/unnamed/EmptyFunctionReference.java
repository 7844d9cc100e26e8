/*
 * Declares a function reference subclass that adds nothing beyond a no-argument constructor.
 */
package unnamed;

public final class EmptyFunctionReference extends FunctionReferenceBase {
   public EmptyFunctionReference() {
   }

}
