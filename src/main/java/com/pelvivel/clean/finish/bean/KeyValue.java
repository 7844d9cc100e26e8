package com.pelvivel.clean.finish.bean;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, bv = {1, 0, 3}, k = 1, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\b", d2 = {"Lcom/pelvivel/clean/finish/bean/KeyValue;", "", "()V", "FUNCTION_ID", "", "GARBAGE_SIZE", "IS_CLEAN_COMPLETED", "USED_AD", "biz_release"})
public final class KeyValue {
    @NotNull
    public static final String FUNCTION_ID = "function_id";
    @NotNull
    public static final String GARBAGE_SIZE = "garbage_size";
    @NotNull
    public static final String IS_CLEAN_COMPLETED = "is_clean_completed";
    @NotNull
    public static final String USED_AD = "used_ad";
    @NotNull
    public static final KeyValue INSTANCE = new KeyValue();
}
