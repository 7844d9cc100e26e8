package com.pelvivel.goldmanager.appclean.entity;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\t", d2 = {"Lcom/pelvivel/goldmanager/appclean/entity/ScanStatus;", "", "()V", "CANCEL", "", "FAILED", "FINISH", "ING", "NONE", "clean_app_release"}, k = 1, mv = {1, 4, 2})
public final class ScanStatus {
    public static final int CANCEL = 3;
    public static final int FAILED = 4;
    public static final int FINISH = 2;
    public static final int ING = 1;
    public static final int NONE = 0;
    @NotNull
    public static final ScanStatus INSTANCE = new ScanStatus();
}
