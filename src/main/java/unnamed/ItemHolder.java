package unnamed;

/**
 * The item whose events CallbackDispatcher receives.
 */
public class ItemHolder {
}
