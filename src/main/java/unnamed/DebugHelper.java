package unnamed;

/**
 * Marks the start and end of an inlined finally block for debuggers; does nothing at run time.
 */
public final class DebugHelper {
    public static void markStart(int depth) {
    }

    public static void markEnd(int depth) {
    }
}
