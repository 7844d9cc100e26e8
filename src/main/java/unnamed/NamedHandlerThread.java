/*
 * Creates HandlerThreads named by NamedThread.makeThreadName from a class name and a name.
 */
package unnamed;

import android.os.HandlerThread;

public class NamedHandlerThread extends HandlerThread {
    public NamedHandlerThread(String className, String name) {
        super(NamedThread.makeThreadName(className, name));
    }

    public static HandlerThread createHandlerThread(String className, String name) {
        return new HandlerThread(NamedThread.makeThreadName(className, name));
    }

    public NamedHandlerThread(String className, int priority, String name) {
        super(NamedThread.makeThreadName(className, name), priority);
    }

    public static HandlerThread createHandlerThread(String className, int priority, String name) {
        // Math.min keeps the priority no less urgent than THREAD_PRIORITY_DEFAULT, where smaller
        // Android values are more urgent: THREAD_PRIORITY_BACKGROUND (10) becomes 0, while -2 is
        // kept. The priority constructor passes its value through unchanged.
        return new HandlerThread(NamedThread.makeThreadName(className, name), Math.min(android.os.Process.THREAD_PRIORITY_DEFAULT, priority));
    }

}
