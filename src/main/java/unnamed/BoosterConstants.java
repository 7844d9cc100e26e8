/*
 * Holds one shared string constant, TAG, for implementing or referring code to use.
 */
package unnamed;

public interface BoosterConstants {
    String TAG = "booster";
}
