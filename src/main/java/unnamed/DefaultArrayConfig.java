package unnamed;

/**
 * The wrapper used when none is given.
 */
public class DefaultArrayConfig extends BaseObjectWrapper {
    public static final DefaultArrayConfig DEFAULT = new DefaultArrayConfig();

    public DefaultArrayConfig() {
    }
}
