package com.pelvivel.goldmanager.appclean.contract;

import unnamed.IModel;
import unnamed.IView;

/**
 * The app-clean screens (home and detail) and their model.
 */
public interface AppCleanContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
