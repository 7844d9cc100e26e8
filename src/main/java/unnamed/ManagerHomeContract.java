package unnamed;

/**
 * The manager tab's view and model.
 */
public interface ManagerHomeContract {

    interface View extends IView {
        void onRequestMemberInfo(boolean success);
    }

    interface Model extends IModel {
    }
}
