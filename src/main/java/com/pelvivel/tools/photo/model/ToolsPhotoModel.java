package com.pelvivel.tools.photo.model;

import com.agile.frame.mvp.base.BaseModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import unnamed.IRepositoryManager;
import unnamed.KotlinMetadata;
import unnamed.PhotoContract;

@KotlinMetadata(bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u00012\u00020\u0002B\u000f\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005\u00a8\u0006\u0006", d2 = {"Lcom/pelvivel/tools/photo/model/ToolsPhotoModel;", "Lcom/agile/frame/mvp/base/BaseModel;", "Lcom/pelvivel/tools/photo/contract/ToolsPhotoContract$Model;", "repositoryManager", "Lcom/agile/frame/integration/IRepositoryManager;", "(Lcom/agile/frame/integration/IRepositoryManager;)V", "tools_photo_release"}, k = 1, mv = {1, 4, 2})
public final class ToolsPhotoModel extends BaseModel implements PhotoContract.View2 {
    
    @Inject
    public ToolsPhotoModel(@NotNull IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
