package com.pelvivel.goldmanager.mgr.model;

import com.agile.frame.mvp.base.BaseModel;

import unnamed.AppComponent;
import unnamed.ManagerHomeContract;

/**
 * The manager tab's model; it reaches the servers through the app's repository manager.
 */
public class ManagerHomeModel extends BaseModel implements ManagerHomeContract.Model {

    public ManagerHomeModel(AppComponent appComponent) {
        super(appComponent.repositoryManager());
    }
}
