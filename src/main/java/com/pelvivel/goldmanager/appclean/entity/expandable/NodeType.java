package com.pelvivel.goldmanager.appclean.entity.expandable;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;

@Metadata(
   mv = {1, 4, 2},
   bv = {1, 0, 3},
   d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T¢\u0006\u0002\n\u0000R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T¢\u0006\u0002\n\u0000R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T¢\u0006\u0002\n\u0000R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T¢\u0006\u0002\n\u0000R\u000e\u0010\b\u001a\u00020\u0004X\u0086T¢\u0006\u0002\n\u0000¨\u0006\t"},
   d2 = {"Lcom/pelvivel/goldmanager/appclean/entity/expandable/NodeType;", "", "()V", "TYPE_GROUP", "", "TYPE_GROUP_DETAIL", "TYPE_ITEM", "TYPE_MODULE", "TYPE_NONE", "clean_app_release"},
   k = 1
)
public final class NodeType {
   public static final int TYPE_GROUP = 1;
   public static final int TYPE_GROUP_DETAIL = 2;
   public static final int TYPE_ITEM = 3;
   public static final int TYPE_MODULE = 0;
   public static final int TYPE_NONE = -1;
   @NotNull
   public static final NodeType INSTANCE = new NodeType();
}
