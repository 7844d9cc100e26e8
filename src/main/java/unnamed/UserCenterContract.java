package unnamed;

/**
 * Contract of the user centre: the settings screen is its view, UserCenterModel its model.
 */
public interface UserCenterContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
