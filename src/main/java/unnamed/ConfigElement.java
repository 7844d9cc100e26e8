package unnamed;

/**
 * Root of the configuration marker interfaces; declares no members.
 */
public interface ConfigElement {
}
