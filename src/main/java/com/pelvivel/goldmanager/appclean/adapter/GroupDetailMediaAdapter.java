package com.pelvivel.goldmanager.appclean.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvivel.goldmanager.appclean.R;
import com.pelvivel.goldmanager.appclean.entity.ScanResultItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoader;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import unnamed.LogUtils;

/**
 * 文件选择列表适配器
 */
@Metadata(bv = {1, 0, 3}, d1 = {"\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0010\0\n\0\n\u0002\u0010!\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0003\u0018\0 \u001a2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u001aB\u0005\u00a2\u0006\u0002\u0010\u0004J\u0018\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u00032\u0006\u0010\u000e\u001a\u00020\u0002H\u0014J&\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u00032\u0006\u0010\u000e\u001a\u00020\u00022\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00110\u0010H\u0014J\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00020\u0013J\f\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00020\u0013J\u0018\u0010\u0015\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u00032\u0006\u0010\u000e\u001a\u00020\u0002H\u0002J\u0010\u0010\u0016\u001a\u00020\f2\u0006\u0010\u0017\u001a\u00020\u0018H\u0002J\u0006\u0010\u0019\u001a\u00020\fR\u001c\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\n\u00a8\u0006\u001b"}, d2 = {"Lcom/pelvivel/goldmanager/appclean/adapter/GroupDetailMediaAdapter;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/pelvivel/goldmanager/appclean/entity/ScanResultItem;", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "()V", "selectListener", "Lcom/pelvivel/goldmanager/appclean/adapter/ISelectAdapterListener;", "getSelectListener", "()Lcom/pelvivel/goldmanager/appclean/adapter/ISelectAdapterListener;", "setSelectListener", "(Lcom/pelvivel/goldmanager/appclean/adapter/ISelectAdapterListener;)V", "convert", "", "holder", "item", "payloads", "", "", "getSelected", "", "getUnSelected", "handleCheckStatus", "handleItemCheckClicked", "position", "", "notifyOutAllSelected", "Companion", "clean_app_release"}, k = 1, mv = {1, 4, 2})
public final class GroupDetailMediaAdapter extends BaseQuickAdapter<ScanResultItem, BaseViewHolder> {
    
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PAYLOAD_CHECK_STATUS = "check_status";
    
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String TAG = "GroupDetailMediaAdapter";
    
    @org.jetbrains.annotations.Nullable
    public unnamed.ISelectAdapterListener selectListener;
    
    @org.jetbrains.annotations.NotNull
    public static final com.pelvivel.goldmanager.appclean.adapter.GroupDetailMediaAdapter.Companion Companion = new Companion(null);
    
    public GroupDetailMediaAdapter() {
        super(R.layout.appclean_layout_item_detail_media);
        addChildClickViewIds(R.id.checkCB);
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view,
                    int position) {
                if (view.getId() == R.id.checkCB) {
                    GroupDetailMediaAdapter.this.handleItemCheckClicked(position);
                }
            }
        });
    }
    
    private final void handleCheckStatus(BaseViewHolder holder, ScanResultItem item) {
        ((CheckBox) holder.getView(R.id.checkCB)).setChecked(item.getSelected());
    }
    
    private final void handleItemCheckClicked(int position) {
        ScanResultItem item = getItem(position);
        item.setSelected(!item.getSelected());
        notifyItemChanged(position, PAYLOAD_CHECK_STATUS);
        notifyOutAllSelected();
    }
    
    @org.jetbrains.annotations.Nullable
    public final unnamed.ISelectAdapterListener getSelectListener() {
        return selectListener;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.util.List<ScanResultItem> getSelected() {
        Collection<ScanResultItem> collection = new ArrayList<>();
        for (ScanResultItem item : getData()) {
            if (item.getSelected()) {
                collection.add(item);
            }
        }
        return CollectionsKt.toMutableList(collection);
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.util.List<ScanResultItem> getUnSelected() {
        Collection<ScanResultItem> collection = new ArrayList<>();
        for (ScanResultItem item : getData()) {
            if (!item.getSelected()) {
                collection.add(item);
            }
        }
        return CollectionsKt.toMutableList(collection);
    }
    
    public final void notifyOutAllSelected() {
        boolean allSelected = false;
        boolean everySelected = true;
        long selectedLength = 0L;
        int selectedCount = 0;
        for (ScanResultItem item : getData()) {
            if (everySelected && !item.getSelected()) {
                everySelected = false;
            }
            selectedCount += item.getSelected() ? 1 : 0;
            selectedLength += item.getSelected() ? item.getLength() : 0L;
        }
        // an empty list never counts as all selected
        if (!getData().isEmpty()) {
            allSelected = everySelected;
        }
        LogUtils.d(TAG, "notifyOutAllSelected: " + allSelected);
        unnamed.ISelectAdapterListener listener = this.selectListener;
        if (listener != null) {
            listener.onSelectChanged(allSelected, selectedCount, selectedLength);
        }
    }
    
    public final void setSelectListener(@org.jetbrains.annotations.Nullable
    unnamed.ISelectAdapterListener selectListener) {
        this.selectListener = selectListener;
    }
    
    @java.lang.Override
    public void convert(@org.jetbrains.annotations.NotNull
    BaseViewHolder holder, @org.jetbrains.annotations.NotNull
    ScanResultItem item) {
        ImageView view = (ImageView) holder.getView(R.id.imageIv);
        ImageLoader.loadImage(view.getContext(), R.mipmap.uilib_img_square_ph, item.getPath(), view);
        handleCheckStatus(holder, item);
    }
    
    @java.lang.Override
    public void convert(@org.jetbrains.annotations.NotNull
    BaseViewHolder holder, @org.jetbrains.annotations.NotNull
    ScanResultItem item, @org.jetbrains.annotations.NotNull
    List<? extends java.lang.Object> payloads) {
        super.convert(holder, item, payloads);
        if (payloads.isEmpty()) {
            return;
        }
        for (java.lang.Object payload : payloads) {
            if (PAYLOAD_CHECK_STATUS.equals(payload.toString())) {
                handleCheckStatus(holder, item);
            }
        }
    }
    
    public static final class Companion {
        
        public Companion() {
            super();
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
