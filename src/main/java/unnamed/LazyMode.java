/*
 * Three constants, SYNCHRONIZED, PUBLICATION and NONE; no behavior is attached.
 */
package unnamed;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
