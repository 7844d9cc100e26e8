package com.pelvivel.goldmanager.appclean.model;

import com.agile.frame.mvp.base.BaseModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import com.pelvivel.goldmanager.appclean.contract.AppCleanContract;
import unnamed.IRepositoryManager;
import kotlin.Metadata;

@Metadata(
   mv = {1, 4, 2},
   bv = {1, 0, 3},
   d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u00012\u00020\u0002B\u000f\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004¢\u0006\u0002\u0010\u0005¨\u0006\u0006"},
   d2 = {"Lcom/pelvivel/goldmanager/appclean/model/AppCleanModel;", "Lcom/agile/frame/mvp/base/BaseModel;", "Lcom/pelvivel/goldmanager/appclean/contract/AppCleanContract$Model;", "repositoryManager", "Lcom/agile/frame/integration/IRepositoryManager;", "(Lcom/agile/frame/integration/IRepositoryManager;)V", "clean_app_release"},
   k = 1
)
public final class AppCleanModel extends BaseModel implements AppCleanContract.Model {
   @Inject
   public AppCleanModel(@NotNull IRepositoryManager repositoryManager) {
      super(repositoryManager);
   }
}
