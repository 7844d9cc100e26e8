package unnamed;

/**
 * Loads classes by name, through the thread's context class loader when it has one.
 */
public final class ClassLoaders {
    private ClassLoaders() {
    }

    public static Class loadClass(String className) throws ClassNotFoundException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        return loader != null ? Class.forName(className, true, loader) : Class.forName(className);
    }
}
