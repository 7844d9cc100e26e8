package unnamed;

/**
 * Flag set when the album table must be rebuilt from the media store (after a DB upgrade).
 */
public class DbUpgradeHelper {
    private static final String KEY = "album_db_upgraded";

    public static boolean isDbUpgraded() {
        return SpUtils.get(KEY, false);
    }

    public static void setDbUpgraded(boolean upgraded) {
        SpUtils.put(KEY, upgraded);
    }
}
