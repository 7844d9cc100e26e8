/*
 * Single-method contract for objects that expose an ArgumentSource.
 */
package unnamed;

public interface ComponentProvider {
    ArgumentSource getComponent();

}
