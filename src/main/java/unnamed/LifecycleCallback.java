package unnamed;

/**
 * The host activity's lifecycle, as an ad view follows it.
 */
public interface LifecycleCallback {
    void onStart();

    void onStop();

    void onResume();

    void onPause();

    void onDestroy();
}
