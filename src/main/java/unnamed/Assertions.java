/*
 * Runtime assertion helpers that throw AssertionError only when AssertionFlags.ENABLED is set and
 * the checked value is false.
 */
package unnamed;

import kotlin.internal.InlineOnly;

import kotlin.jvm.functions.Function0;

public class Assertions {
    @InlineOnly
    public static final void assertTrue(boolean value) {
        if (AssertionFlags.ENABLED && !value) {
            throw new AssertionError("Assertion failed");
        }
    }

    @InlineOnly
    public static final void assertTrue(boolean value, Function0<? extends Object> message) {
        if (AssertionFlags.ENABLED && !value) {
            // The message function is invoked only on failure, so building the text costs nothing
            // when the check passes.
            Object result = message.invoke();
            throw new AssertionError(result);
        }
    }
}
