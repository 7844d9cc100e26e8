/*
 * Callback interface told the current progress value when a count changes.
 */
package unnamed;

public interface CountListener {
    void onCountChanged(int currentProgress);
}
