package com.pelvivel.clean.finish.bean;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, bv = {1, 0, 3}, k = 1, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\u0004R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\f", d2 = {"Lcom/pelvivel/clean/finish/bean/FunctionIndentity;", "", "()V", "BIG_FILE_CLEAN", "", "ONE_KEY_ACC", "ONE_KEY_CLEAN", "SECURITY", "WX_CLEAN", "isSecurity", "", "code", "biz_release"})
public final class FunctionIndentity {
    public static final int SECURITY = 100;
    public static final int WX_CLEAN = 5;
    public static final int BIG_FILE_CLEAN = 9;
    public static final int ONE_KEY_CLEAN = 1;
    public static final int ONE_KEY_ACC = 2;
    @NotNull
    public static final FunctionIndentity INSTANCE = new FunctionIndentity();

    public final boolean isSecurity(int code) {
        return code > 100;
    }

    private FunctionIndentity() {
    }
}
