package unnamed;

/**
 * Thread naming helpers in the shadow-thread style: a thread's name carries the class that made
 * it, after a zero-width space mark.
 */
public class NamedThread extends Thread {
    private static final String MARK = "\u200b";

    public NamedThread(Runnable target, String name) {
        super(target, makeThreadName(name, name));
    }

    public static String makeThreadName(String name, String prefix) {
        if (name == null) {
            return prefix;
        }
        if (name.startsWith(MARK) || name.equals(prefix)) {
            return name;
        }
        return prefix + "#" + name;
    }

    public static Thread setThreadName(Thread thread, String prefix) {
        thread.setName(makeThreadName(thread.getName(), prefix));
        return thread;
    }

    public static Thread create(Thread thread, String prefix) {
        return setThreadName(thread, prefix);
    }

    public static Thread create(Runnable target, String prefix) {
        return new NamedThread(target, prefix);
    }
}
