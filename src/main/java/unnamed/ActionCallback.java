/*
 * Callback with a single no-argument method that is run when an action occurs.
 */
package unnamed;

public interface ActionCallback {
    void onAction();
}
