package com.pelvivel.goldmanager.appclean.entity;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007", d2 = {"Lcom/pelvivel/goldmanager/appclean/entity/DeleteType;", "", "()V", "TYPE_CONFIRM", "", "TYPE_DETAIL", "TYPE_IMMEDIATE", "clean_app_release"}, k = 1, mv = {1, 4, 2})
public final class DeleteType {
    public static final int TYPE_CONFIRM = 1;
    public static final int TYPE_DETAIL = 2;
    public static final int TYPE_IMMEDIATE = 0;
    @NotNull
    public static final DeleteType INSTANCE = new DeleteType();
}
