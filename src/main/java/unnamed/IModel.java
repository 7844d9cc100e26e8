package unnamed;

/**
 * An MVP model: the data side of a presenter.
 */
public interface IModel {
    void onDestroy();
}
