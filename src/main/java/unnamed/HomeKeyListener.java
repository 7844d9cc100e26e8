package unnamed;

/**
 * Told by HomeKeyWatcher when the app goes to background and whether the resumed activity shows.
 */
public interface HomeKeyListener {
    void onBackground();

    void onShow();

    void onHide();
}
