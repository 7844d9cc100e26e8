package com.agile.frame.mvp.base;

import unnamed.IModel;
import unnamed.IRepositoryManager;

/**
 * A model reaches the servers through the repository manager.
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
