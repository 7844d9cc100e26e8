package unnamed;

/** Build flavour of the running app: debug builds are Test, the others Product. */
public final class BuildEnv {
    public enum BuildFlavor {
        Product,
        Test
    }

    public static BuildFlavor getFlavor() {
        return BuildConfig.DEBUG ? BuildFlavor.Test : BuildFlavor.Product;
    }
}
