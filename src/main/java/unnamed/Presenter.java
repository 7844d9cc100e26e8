package unnamed;

/**
 * What a screen asks of its presenter when it goes away.
 */
public interface Presenter {
    void onDestroy();
}
