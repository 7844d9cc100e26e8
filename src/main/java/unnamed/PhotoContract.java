/*
 * Groups a model interface and a view interface, both empty, extending IModel and IView.
 */
package unnamed;

public interface PhotoContract {

    interface Model extends IModel {
    }

    interface View2 extends IView {
    }
}
