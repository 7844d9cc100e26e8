package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The classes a wrapper has looked at; the stamp tells one filling of it from a later one.
 */
public class ModelRegistry {
    private final Set<Class> classes = new HashSet<>();
    private int stamp;

    public synchronized void register(Class clazz) {
        if (classes.add(clazz)) {
            stamp++;
        }
    }

    public synchronized int getStamp() {
        return stamp;
    }
}
