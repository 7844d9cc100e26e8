package com.pelvivel.focus.preview.model;

import com.agile.frame.mvp.base.BaseModel;

import javax.inject.Inject;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import unnamed.ComponentMarker;
import unnamed.IRepositoryManager;
import unnamed.MediaActivityContract;

@ComponentMarker
@Metadata(
        bv = {1, 0, 3},
        d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\b\u0007\u0018\u00002\u00020\u00012\u00020\u0002B\u000f\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\b\u0010\u0006\u001a\u00020\u0007H\u0016\u00a8\u0006\b",
        d2 = {"Lcom/pelvivel/focus/preview/model/MediaActivityModel;", "Lcom/agile/frame/mvp/base/BaseModel;", "Lcom/pelvivel/focus/preview/contract/MediaActivityContract$Model;", "repositoryManager", "Lcom/agile/frame/integration/IRepositoryManager;", "(Lcom/agile/frame/integration/IRepositoryManager;)V", "onDestroy", "", "previewlib_release"},
        k = 1,
        mv = {1, 4, 2}
)
public final class MediaActivityModel extends BaseModel implements MediaActivityContract.Model {

    @Inject
    public MediaActivityModel(@NotNull IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
    }
}
