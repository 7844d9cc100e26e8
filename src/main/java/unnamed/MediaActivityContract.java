package unnamed;

/**
 * The media screens' contract (local player, system album preview).
 */
public interface MediaActivityContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
