package unnamed;

import java.lang.reflect.Field;

/**
 * The click guards keep the last click's time in a static, while each test's clock starts anew: a
 * click of an earlier test in the same JVM may lie ahead of this test's clock. Tests that click
 * guarded views clear it first.
 */
public final class ClickGuards {
    public static void reset() throws ReflectiveOperationException {
        for (Class<?> guard : new Class<?>[]{ViewClickDelayKt.class, ClickUtils.class}) {
            Field last = guard.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        }
    }
}
