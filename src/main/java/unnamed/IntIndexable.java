/*
 * Exposes an int index paired with an int value through two getters.
 */
package unnamed;

public interface IntIndexable {
    int getIndex();

    int getValue();
}
