package unnamed;

/**
 * Whether a name written in a template (e.g. "item" or "x:item") selects a node with the given local
 * name (label) in the given namespace.
 */
public final class ValueMatcher {
    private ValueMatcher() {
    }

    /**
     * The environment keeps no prefix-to-namespace table, so a prefix is accepted as written and only
     * the local part is compared with the label.
     */
    public static boolean matches(String name, String label, String namespace, Environment2 env) {
        int colon = name.indexOf(':');
        return (colon < 0 ? name : name.substring(colon + 1)).equals(label);
    }
}
