package com.pelvivel.goldmanager.appclean.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\t\n\u0002\b\u000b\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\r\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010%\u001a\u00020&2\u0006\u0010\'\u001a\u00020\u0005J\u0006\u0010(\u001a\u00020&J\u0006\u0010)\u001a\u00020*J\f\u0010+\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004J\u0006\u0010,\u001a\u00020*J\u0006\u0010-\u001a\u00020*J\u0006\u0010.\u001a\u00020\u0014J\u000e\u0010/\u001a\u00020*2\u0006\u0010\'\u001a\u00020\u0005J\u000e\u00100\u001a\u00020\u00142\u0006\u00101\u001a\u00020\u0014J\b\u00102\u001a\u00020&H\u0002J\u000e\u00103\u001a\u00020&2\u0006\u0010\'\u001a\u00020\u0005J\u0014\u00104\u001a\u00020&2\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004J\u000e\u00105\u001a\u00020&2\u0006\u0010\u0013\u001a\u00020\u0014J\b\u00106\u001a\u00020\u000bH\u0016R \u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001c\u0010\n\u001a\u0004\u0018\u00010\u000bX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u001c\u0010\u0010\u001a\u0004\u0018\u00010\u000bX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0011\u0010\r\"\u0004\b\u0012\u0010\u000fR\u001a\u0010\u0013\u001a\u00020\u0014X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R\u001a\u0010\u0019\u001a\u00020\u001aX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u001b\u0010\u001c\"\u0004\b\u001d\u0010\u001eR\u001a\u0010\u001f\u001a\u00020\u0014X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b \u0010\u0016\"\u0004\b!\u0010\u0018R\u001a\u0010\"\u001a\u00020\u001aX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b#\u0010\u001c\"\u0004\b$\u0010\u001e\u00a8\u00067"}, d2 = {"Lcom/pelvivel/goldmanager/appclean/entity/MediaGroup;", "Ljava/io/Serializable;", "()V", "items", "", "Lcom/pelvivel/goldmanager/appclean/entity/MediaItem;", "getItems", "()Ljava/util/List;", "setItems", "(Ljava/util/List;)V", "name", "", "getName", "()Ljava/lang/String;", "setName", "(Ljava/lang/String;)V", "pkg", "getPkg", "setPkg", "selected", "", "getSelected", "()Z", "setSelected", "(Z)V", "selectedFileSize", "", "getSelectedFileSize", "()J", "setSelectedFileSize", "(J)V", "showName", "getShowName", "setShowName", "totalFileSize", "getTotalFileSize", "setTotalFileSize", "addItem", "", "item", "clear", "getItemsCount", "", "getSelectedItems", "getSelectedItemsCount", "getSize", "hasItems", "indexOf", "refreshSelectAll", "quickFlag", "refreshSelectedFileSize", "removeItem", "removeItems", "setSelectGroup", "toString", "clean_app_release"}, k = 1, mv = {1, 4, 2})
public final class MediaGroup implements java.io.Serializable {
    @org.jetbrains.annotations.Nullable
    public java.lang.String pkg;
    @org.jetbrains.annotations.Nullable
    public java.lang.String name;
    public boolean selected;
    public long selectedFileSize;
    public long totalFileSize;
    @org.jetbrains.annotations.NotNull
    public java.util.List<com.pelvivel.goldmanager.appclean.entity.MediaItem> items = new ArrayList<>();
    public boolean showName = true;
    
    public MediaGroup() {
        super();
    }
    
    private final void refreshSelectedFileSize() {
        selectedFileSize = 0L;
        for (MediaItem item : items) {
            if (item.getSelected()) {
                selectedFileSize += item.getSize();
            }
        }
    }
    
    public final void addItem(@org.jetbrains.annotations.NotNull
    com.pelvivel.goldmanager.appclean.entity.MediaItem item) {
        items.add(item);
        totalFileSize += item.getSize();
    }
    
    public final void clear() {
        items.clear();
        totalFileSize = 0L;
        selectedFileSize = 0L;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.util.List<com.pelvivel.goldmanager.appclean.entity.MediaItem> getItems() {
        return items;
    }
    
    public final int getItemsCount() {
        return items.size();
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getName() {
        return name;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getPkg() {
        return pkg;
    }
    
    public final boolean getSelected() {
        return selected;
    }
    
    public final long getSelectedFileSize() {
        return selectedFileSize;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.util.List<com.pelvivel.goldmanager.appclean.entity.MediaItem> getSelectedItems() {
        List<MediaItem> list = new ArrayList<>();
        for (MediaItem item : items) {
            if (item.getSelected()) {
                list.add(item);
            }
        }
        return list;
    }
    
    public final int getSelectedItemsCount() {
        Iterator<MediaItem> iterator = items.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            if (iterator.next().getSelected()) {
                count++;
            }
        }
        return count;
    }
    
    public final boolean getShowName() {
        return showName;
    }
    
    public final int getSize() {
        return items.size();
    }
    
    public final long getTotalFileSize() {
        return totalFileSize;
    }
    
    public final boolean hasItems() {
        return !items.isEmpty();
    }
    
    public final int indexOf(@org.jetbrains.annotations.NotNull
    com.pelvivel.goldmanager.appclean.entity.MediaItem item) {
        return items.indexOf(item);
    }
    
    /**
     * Recomputes the selected size and the group's selected flag; returns whether the flag changed.
     * Without quickFlag the group is only deselected.
     */
    public final boolean refreshSelectAll(boolean quickFlag) {
        refreshSelectedFileSize();
        if (!quickFlag) {
            if (selected) {
                selected = false;
                return true;
            }
            return false;
        }
        boolean allSelected = true;
        for (MediaItem item : items) {
            if (!item.getSelected()) {
                allSelected = false;
                break;
            }
        }
        if (selected != allSelected) {
            selected = allSelected;
            return true;
        }
        return false;
    }
    
    public final void removeItem(@org.jetbrains.annotations.NotNull
    com.pelvivel.goldmanager.appclean.entity.MediaItem item) {
        if (items.contains(item)) {
            items.remove(item);
            totalFileSize -= item.getSize();
        }
    }
    
    public final void removeItems(@org.jetbrains.annotations.NotNull
    java.util.List<com.pelvivel.goldmanager.appclean.entity.MediaItem> items) {
        Iterator<MediaItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            removeItem(iterator.next());
        }
    }
    
    public final void setItems(@org.jetbrains.annotations.NotNull
    java.util.List<com.pelvivel.goldmanager.appclean.entity.MediaItem> items) {
        this.items = items;
    }
    
    public final void setName(@org.jetbrains.annotations.Nullable
    java.lang.String name) {
        this.name = name;
    }
    
    public final void setPkg(@org.jetbrains.annotations.Nullable
    java.lang.String pkg) {
        this.pkg = pkg;
    }
    
    public final void setSelectGroup(boolean selected) {
        this.selected = selected;
        Iterator<MediaItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            iterator.next().setSelected(selected);
        }
        selectedFileSize = selected ? totalFileSize : 0L;
    }
    
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
    
    public final void setSelectedFileSize(long selectedFileSize) {
        this.selectedFileSize = selectedFileSize;
    }
    
    public final void setShowName(boolean showName) {
        this.showName = showName;
    }
    
    public final void setTotalFileSize(long totalFileSize) {
        this.totalFileSize = totalFileSize;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "MediaGroup(pkg=" + pkg + ", name=" + name + ", selected=" + selected + ", selectedFileSize="
                + selectedFileSize + ", totalFileSize=" + totalFileSize + ", items= " + items.size() + ")";
    }
}
