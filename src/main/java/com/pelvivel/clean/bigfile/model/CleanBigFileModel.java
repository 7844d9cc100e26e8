/*
 * The model for the big-file clean contract, which Dagger builds through its constructor and which
 * hands the repository manager to BaseModel.
 */
package com.pelvivel.clean.bigfile.model;

import com.agile.frame.mvp.base.BaseModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import unnamed.CleanBigFileContract;
import unnamed.IRepositoryManager;

public final class CleanBigFileModel extends BaseModel implements CleanBigFileContract.Model {
   @Inject
   public CleanBigFileModel(@NotNull IRepositoryManager repositoryManager) {
      super(repositoryManager);
   }
}
