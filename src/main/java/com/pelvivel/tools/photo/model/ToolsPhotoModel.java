/*
 * Model for the photo contract, built by injection with a repository manager that it hands to
 * BaseModel; it adds no members of its own.
 */
package com.pelvivel.tools.photo.model;

import com.agile.frame.mvp.base.BaseModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import unnamed.IRepositoryManager;
import unnamed.PhotoContract;

public final class ToolsPhotoModel extends BaseModel implements PhotoContract.Model {
    
    @Inject
    public ToolsPhotoModel(@NotNull IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
