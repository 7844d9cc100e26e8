package unnamed;

/**
 * The ad module: holds the screen that takes the ad callbacks.
 */
public class AlbumModule {
    public final AdContract.View view;

    public AlbumModule(AdContract.View view) {
        this.view = view;
    }
}
