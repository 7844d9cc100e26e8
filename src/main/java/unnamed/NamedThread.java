package unnamed;

/**
 * Thread whose name carries a marker of the class that made it (Booster-style thread renaming).
 */
public class NamedThread extends Thread {

    public static final String MARK = "\u200b";

    public NamedThread(Runnable target, String marker) {
        super(target, marker);
    }

    public NamedThread(Runnable target, String name, String marker) {
        super(target, makeThreadName(name, marker));
    }

    /**
     * A name that already carries a marker is kept; otherwise the marker is put in front of it.
     */
    public static String makeThreadName(String name, String marker) {
        if (name == null || name.isEmpty()) {
            return marker;
        }
        return name.startsWith(MARK) ? name : marker + "#" + name;
    }

    public static Thread setThreadName(Thread thread, String marker) {
        thread.setName(makeThreadName(thread.getName(), marker));
        return thread;
    }

    public static Thread create(Thread thread, String marker) {
        return setThreadName(thread, marker);
    }
}
