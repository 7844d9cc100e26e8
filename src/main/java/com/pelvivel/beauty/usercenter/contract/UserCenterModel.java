/*
 * Supplies the user-center contract's model by passing the injected repository manager to the base
 * model, adding no behaviour of its own.
 */
package com.pelvivel.beauty.usercenter.contract;

import com.agile.frame.mvp.base.BaseModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import unnamed.IRepositoryManager;
import unnamed.UserCenterContract;

public final class UserCenterModel extends BaseModel implements UserCenterContract.Model {
    @Inject
    public UserCenterModel(@NotNull IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
