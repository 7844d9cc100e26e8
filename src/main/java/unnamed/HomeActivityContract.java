package unnamed;

/**
 * The home screen's MVP contract: HomeModule is the screen the presenter talks to.
 */
public interface HomeActivityContract {
    interface HomeModule extends IView {
    }

    interface Model extends IModel {
    }
}
