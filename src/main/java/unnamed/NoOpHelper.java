/*
 * Holds a static method whose empty body returns without any effect.
 */
package unnamed;

public final class NoOpHelper {

    public static void noOp() {
         
    }
}
