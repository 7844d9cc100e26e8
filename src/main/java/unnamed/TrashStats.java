package unnamed;

/**
 * Remembers the last trash clean: the size freed and whether anything was found.
 */
public final class TrashStats {

    private static final String KEY_SIZE = "last_clean_size";
    private static final String KEY_TIME = "last_clean_time";
    private static final String KEY_FOUND = "last_clean_found";

    public static void record(String size) {
        record(size, true);
    }

    public static void record(String size, boolean found) {
        SpUtils.putString(KEY_SIZE, size);
        SpUtils.putLong(KEY_TIME, System.currentTimeMillis());
        SpUtils.put(KEY_FOUND, found);
    }
}
