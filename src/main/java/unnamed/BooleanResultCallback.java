/*
 * Receives a yes-or-no outcome together with a provider name.
 */
package unnamed;

public interface BooleanResultCallback {
    void onResult(String provider, boolean granted);
}
