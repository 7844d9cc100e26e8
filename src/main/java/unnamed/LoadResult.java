package unnamed;

/**
 * Outcome of one template lookup; getDefault() is the shared result meaning "not found".
 */
public class LoadResult {
    private static final LoadResult NOT_FOUND = new LoadResult();

    public static LoadResult getDefault() {
        return NOT_FOUND;
    }
}
