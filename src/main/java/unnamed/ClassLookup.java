/*
 * Resolves a class by name, turning ClassNotFoundException into NoClassDefFoundError and
 * rethrowing any throwable without a checked-exception declaration.
 */
package unnamed;

public class ClassLookup {
    public static Class primaryClass;
    public static Class secondaryClass;

    public static Class forNameOrThrow(String str) {
        try {
            try {
                return Class.forName(str);
            } catch (ClassNotFoundException e) {
                // The original exception stays reachable as the cause.
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 不声明受检异常而原样重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable propagates unchanged and no RuntimeException is
        // ever returned.
        throw (T) thrown;
    }
}
