/*
 * Backs a RecyclerView list of media and file items, grouped under header rows, with a check box
 * per item and a select-all control per group. Rows are typed 1 (group header), 2 (media
 * thumbnail) and 3 (file row), and each type is bound by its own handler. Clicks on child views
 * change an item's or group's selection and are followed by a partial refresh through the
 * check-status payload, so only check marks and labels are redrawn. After each such change the
 * adapter totals selected items and bytes across all group headers and reports them, with an
 * all-selected flag, to the select listener.
 */
package com.pelvivel.goldmanager.appclean.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.documentfile.provider.DocumentFile;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvivel.goldmanager.appclean.R;
import com.pelvivel.goldmanager.appclean.entity.MediaAdapterItem;
import com.pelvivel.goldmanager.appclean.entity.MediaGroup;
import com.pelvivel.goldmanager.appclean.entity.MediaItem;
import com.pelvivel.goldmanager.appclean.entity.ScanResultItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.ISelectAdapterListener;
import unnamed.ImageLoader;
import unnamed.LogUtils;
import unnamed.MediaFileUtils;
import unnamed.PackageUtils;

/**
 * Relies on each group's items following its header row contiguously: group refresh and group
 * lookup both count positions from the header.
 */
public final class CleanMediaAdapter extends BaseMultiItemQuickAdapter<MediaAdapterItem, BaseViewHolder> {
    /**
     * When false, group headers hide their select-all label and skip updating its text.
     */
    public boolean isShowCheckAll;
    /**
     * When false, every group header is collapsed to zero height instead of being laid out.
     */
    public boolean shouldShowGroup = true;
    public boolean showGroupLength = true;
    /**
     * Receives preview clicks and the selection summary; every call is skipped while it is null.
     */
    @org.jetbrains.annotations.Nullable()
    public ISelectAdapterListener selectListener;
    /**
     * Sent with notifyItemChanged so that convert with payloads redraws only check state, not the
     * image or text fields.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String PAYLOAD_CHECK_STATUS = "check_status";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String TAG = "CleanMediaAdapter";
    @org.jetbrains.annotations.NotNull()
    public static final com.pelvivel.goldmanager.appclean.adapter.CleanMediaAdapter.Companion Companion = new com.pelvivel.goldmanager.appclean.adapter.CleanMediaAdapter.Companion();
    
    /**
     * The base adapter is created with no data; rows are added later through the library's data
     * methods.
     */
    public CleanMediaAdapter() {
        super(null);
        addItemType(1, R.layout.appclean_pick_item_group);
        addItemType(2, R.layout.appclean_pick_item_media);
        addItemType(3, R.layout.appclean_pick_item_file);
        // Only these three views forward clicks to the listener below; each is acted on only for
        // the row types it belongs to.
        addChildClickViewIds(R.id.imageIv, R.id.selectTv, R.id.checkCB);
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
                // The same view id can appear in several layouts, so the row type decides whether
                // a click counts, for example a checkCB click on a header row is ignored.
                int itemViewType = CleanMediaAdapter.this.getItemViewType(position);
                int viewId = view.getId();
                if (viewId == R.id.selectTv) {
                    if (itemViewType == 1) {
                        CleanMediaAdapter.this.handleSelectGroupClicked(position);
                    }
                } else if (viewId == R.id.imageIv) {
                    if (itemViewType == 2) {
                        CleanMediaAdapter.this.handlePreviewClicked(position);
                    }
                } else if (viewId == R.id.checkCB && (itemViewType == 2 || itemViewType == 3)) {
                    CleanMediaAdapter.this.handleItemCheckClicked(position);
                }
            }
        });
    }
    
    public final boolean isShowCheckAll() {
        return isShowCheckAll;
    }
    
    public final void setShowCheckAll(boolean isShowCheckAll) {
        this.isShowCheckAll = isShowCheckAll;
    }
    
    public final boolean getShouldShowGroup() {
        return shouldShowGroup;
    }
    
    public final void setShouldShowGroup(boolean shouldShowGroup) {
        this.shouldShowGroup = shouldShowGroup;
    }
    
    public final boolean getShowGroupLength() {
        return showGroupLength;
    }
    
    public final void setShowGroupLength(boolean showGroupLength) {
        this.showGroupLength = showGroupLength;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final ISelectAdapterListener getSelectListener() {
        return selectListener;
    }
    
    public final void setSelectListener(@org.jetbrains.annotations.Nullable()
    ISelectAdapterListener selectListener) {
        this.selectListener = selectListener;
    }
    
    /**
     * Toggles one media or file row and then refreshes either the row or its group header,
     * depending on what setSelect reports.
     */
    private final void handleItemCheckClicked(int position) {
        LogUtils.d(TAG, "handleItemCheckClicked:" + position);
        MediaAdapterItem item = getItem(position);
        // Returns whether the owning group's selection state changed, or null when nothing changed
        Boolean groupChanged = item.setSelect(!item.isSelected());
        LogUtils.d(TAG, "handleItemCheckClicked: is group changed: " + groupChanged);
        // A null result means no refresh and no summary update; true refreshes only the header,
        // false only the row.
        if (groupChanged != null) {
            if (groupChanged) {
                // When the header cannot be found, the call returns -1 and no header refresh or
                // summary is sent.
                int groupIndex = findIndexForGroup(position);
                LogUtils.d(TAG, "handleItemCheckClicked: findIndexForGroup: " + groupIndex);
                if (groupIndex != -1) {
                    notifyGroupSelfChanged(groupIndex, getItem(groupIndex));
                }
            } else {
                notifyMediaItemChanged(position, item);
            }
        }
    }
    
    /**
     * Toggles a whole group from its header, then refreshes the header and all its items together.
     */
    private final void handleSelectGroupClicked(int position) {
        LogUtils.d(TAG, "handleSelectGroupClicked:" + position);
        MediaAdapterItem item = getItem(position);
        item.setSelect(!item.isSelected());
        notifyGroupChanged(position, item);
    }
    
    private final void handlePreviewClicked(int position) {
        LogUtils.d(TAG, "handlePreviewClicked:" + position);
        ISelectAdapterListener listener = this.selectListener;
        if (listener != null) {
            listener.onPreviewClicked(position);
        }
    }
    
    /**
     * Binds a type 2 row: thumbnail, duration, size and check mark.
     */
    @android.annotation.SuppressLint(value = {"SetTextI18n"})
    private final void handleItem(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, com.pelvivel.goldmanager.appclean.entity.MediaAdapterItem item) {
        ImageView imageIv = (ImageView) holder.getView(R.id.imageIv);
        MediaItem mediaItem = item.getMediaItem();
        if (mediaItem != null) {
            // Before Android 11 the thumbnail is loaded from the file path; from Android 11 on,
            // from the document Uri of the scan result, which is null when the item has no scan
            // item or document file, leaving the loader with the placeholder resource.
            if (!PackageUtils.INSTANCE.isAndroid11OrLater()) {
                ImageLoader.loadImage(imageIv.getContext(), R.mipmap.uilib_img_square_ph, mediaItem.getPath(), imageIv);
            } else {
                Context context = imageIv.getContext();
                ScanResultItem scanItem = mediaItem.getScanItem();
                DocumentFile documentFile;
                Uri uri;
                if (scanItem != null && (documentFile = scanItem.getDocumentF()) != null) {
                    uri = documentFile.getUri();
                } else {
                    uri = null;
                }
                ImageLoader.loadImageUri(context, R.mipmap.uilib_img_square_ph, uri, imageIv);
            }
            TextView durationTv = (TextView) holder.getView(R.id.durationTv);
            // Duration shows only for a non-image whose showDuration is set, but the text is
            // filled for any non-image so it is ready if visibility changes.
            durationTv.setVisibility(!mediaItem.isImage() && mediaItem.getShowDuration() ? View.VISIBLE : View.GONE);
            if (!mediaItem.isImage()) {
                durationTv.setText(MediaFileUtils.INSTANCE.formatDuration(mediaItem.getDuration()));
            }
            TextView sizeTv = (TextView) holder.getView(R.id.sizeTv);
            sizeTv.setVisibility(mediaItem.getShowSize() ? View.VISIBLE : View.GONE);
            if (mediaItem.getShowSize()) {
                sizeTv.setText(MediaFileUtils.INSTANCE.formatFileSize(mediaItem.getSize()));
            }
        }
        ((CheckBox) holder.getView(R.id.checkCB)).setChecked(item.isSelected());
    }
    
    /**
     * Binds a type 3 row with name, formatted creation date, optional size and a type icon.
     */
    @android.annotation.SuppressLint(value = {"SetTextI18n"})
    private final void handleItemFile(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, com.pelvivel.goldmanager.appclean.entity.MediaAdapterItem item) {
        TextView nameTv = (TextView) holder.getView(R.id.nameTv);
        TextView dateTv = (TextView) holder.getView(R.id.dateTv);
        ImageView iconIv = (ImageView) holder.getView(R.id.iconIv);
        MediaItem mediaItem = item.getMediaItem();
        if (mediaItem != null) {
            nameTv.setText(mediaItem.getFileName());
            dateTv.setText(PackageUtils.INSTANCE.formatDate(mediaItem.getCreateTime()));
            TextView sizeTv = (TextView) holder.getView(R.id.sizeTv);
            sizeTv.setVisibility(mediaItem.getShowSize() ? View.VISIBLE : View.GONE);
            if (mediaItem.getShowSize()) {
                sizeTv.setText(MediaFileUtils.INSTANCE.formatFileSize(mediaItem.getSize()));
            }
            // File type 4 uses the voice icon; every other type uses the generic file icon.
            iconIv.setImageResource(mediaItem.getFileType() == 4 ? R.mipmap.appclean_ic_type_voice
                    : R.mipmap.appclean_ic_type_file);
        }
        ((CheckBox) holder.getView(R.id.checkCB)).setChecked(item.isSelected());
    }
    
    /**
     * Binds a type 1 header, either collapsed, as a plain divider when the group name is hidden,
     * or as a full title row.
     */
    @android.annotation.SuppressLint(value = {"SetTextI18n"})
    private final void handleGroup(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, com.pelvivel.goldmanager.appclean.entity.MediaAdapterItem item) {
        TextView nameTv = (TextView) holder.getView(R.id.nameTv);
        TextView selectTv = (TextView) holder.getView(R.id.selectTv);
        TextView totalLengthTv = (TextView) holder.getView(R.id.totalLengthTv);
        View divideView = holder.getView(R.id.viewDivide);
        if (shouldShowGroup) {
            ViewGroup.LayoutParams shownParams = holder.itemView.getLayoutParams();
            // A recycled holder may still carry the zero height set by the collapsed branch, so
            // the height is restored to WRAP_CONTENT before showing it.
            if (shownParams != null && shownParams.height == 0) {
                shownParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.itemView.setLayoutParams(shownParams);
            }
            holder.itemView.setVisibility(View.VISIBLE);
            if (!item.getShowGroupName()) {
                nameTv.setVisibility(View.GONE);
                selectTv.setVisibility(View.GONE);
                totalLengthTv.setVisibility(View.GONE);
                divideView.setVisibility(View.VISIBLE);
            } else {
                nameTv.setText(item.getGroupName());
                if (isShowCheckAll) {
                    // The label text switches on the group's selection state and is only refreshed
                    // while select-all is shown.
                    selectTv.setText(item.isSelected() ? "\u53d6\u6d88\u5168\u9009" : "\u5168\u9009");
                }
                holder.itemView.setVisibility(View.VISIBLE);
                nameTv.setVisibility(View.VISIBLE);
                selectTv.setVisibility(isShowCheckAll ? View.VISIBLE : View.GONE);
                divideView.setVisibility(View.GONE);
                if (showGroupLength) {
                    MediaGroup mediaGroup = item.getMediaGroup();
                    if (mediaGroup != null) {
                        // The total is the group's whole file size, not its selected size; it is
                        // left unchanged when the item has no media group.
                        totalLengthTv.setText("\u5171" + MediaFileUtils.INSTANCE.formatFileSize(mediaGroup.getTotalFileSize()));
                    }
                }
                totalLengthTv.setVisibility(showGroupLength ? View.VISIBLE : View.GONE);
            }
        } else {
            // Collapse the group header entirely
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            holder.itemView.setVisibility(View.GONE);
            // Visibility GONE alone does not free the row's space in RecyclerView, so the height
            // is also forced to zero.
            layoutParams.height = 0;
            holder.itemView.setLayoutParams(layoutParams);
        }
    }
    
    /**
     * Partial rebind for the check-status payload: headers update the select-all label, media and
     * file rows only their check box.
     */
    private final void handlePayloadCheckStatus(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, com.pelvivel.goldmanager.appclean.entity.MediaAdapterItem item) {
        int itemType = item.getItemType();
        if (itemType == 1) {
            if (isShowCheckAll) {
                ((TextView) holder.getView(R.id.selectTv))
                        .setText(item.isSelected() ? "\u53d6\u6d88\u5168\u9009" : "\u5168\u9009");
            }
        } else if (itemType == 2 || itemType == 3) {
            ((CheckBox) holder.getView(R.id.checkCB)).setChecked(item.isSelected());
        }
    }
    
    /**
     * 局部item更新了选中状态
     */
    private final void notifyMediaItemChanged(int position, com.pelvivel.goldmanager.appclean.entity.MediaAdapterItem item) {
        notifyItemChanged(position, PAYLOAD_CHECK_STATUS);
        LogUtils.d(TAG, "notifyMediaItemChanged\uff0c \u901a\u77e5\u5916\u90e8\u66f4\u65b0\u72b6\u6001\u5207\u6362");
        notifyOutAllSelected();
    }
    
    /**
     * 更新组所以子项目状态
     */
    private final void notifyGroupChanged(int position, com.pelvivel.goldmanager.appclean.entity.MediaAdapterItem item) {
        MediaGroup mediaGroup = item.getMediaGroup();
        if (mediaGroup != null) {
            // Covers the header plus its items, for example a header at position 5 with 3 items
            // refreshes positions 5 through 8.
            notifyItemRangeChanged(position, mediaGroup.getItemsCount() + 1, PAYLOAD_CHECK_STATUS);
        }
        LogUtils.d(TAG, "notifyGroupChanged\uff0c \u901a\u77e5\u5916\u90e8\u66f4\u65b0\u72b6\u6001\u5207\u6362");
        notifyOutAllSelected();
    }
    
    /**
     * 局部更新组的全选状态
     */
    private final void notifyGroupSelfChanged(int position, com.pelvivel.goldmanager.appclean.entity.MediaAdapterItem item) {
        notifyItemChanged(position, PAYLOAD_CHECK_STATUS);
        LogUtils.d(TAG, "notifyGroupSelfChanged\uff0c \u901a\u77e5\u5916\u90e8\u66f4\u65b0\u72b6\u6001\u5207\u6362");
        notifyOutAllSelected();
    }
    
    /**
     * Walks the data once and reads totals from header rows only; item rows are skipped because
     * their group already counts them.
     */
    public final void notifyOutAllSelected() {
        Iterator<MediaAdapterItem> iterator = getData().iterator();
        boolean allSelected = false;
        long selectedSize = 0L;
        boolean allGroupsSelected = true;
        int selectedCount = 0;
        while (iterator.hasNext()) {
            MediaAdapterItem item = iterator.next();
            if (item.getItemType() == 1) {
                // Any unselected header clears the all-selected flag, but the loop continues to
                // finish the totals.
                if (allGroupsSelected && !item.isSelected()) {
                    allGroupsSelected = false;
                }
                MediaGroup mediaGroup = item.getMediaGroup();
                if (mediaGroup != null) {
                    selectedCount += mediaGroup.getSelectedItemsCount();
                    selectedSize += mediaGroup.getSelectedFileSize();
                }
            }
        }
        // An empty list reports not-all-selected; a non-empty list with no header rows reports
        // all-selected, since no header cleared the flag.
        if (!getData().isEmpty()) {
            allSelected = allGroupsSelected;
        }
        LogUtils.d(TAG, "notifyOutAllSelected: " + allSelected);
        ISelectAdapterListener listener = this.selectListener;
        if (listener != null) {
            listener.onSelectChanged(allSelected, selectedCount, selectedSize);
        }
    }
    
    /**
     * 设置全选状态
     */
    public final void setAllSelected(boolean selected) {
        for (MediaAdapterItem item : getData()) {
            if (item.getItemType() == 1) {
                item.setSelect(selected);
            }
        }
        notifyItemRangeChanged(0, getItemCount(), PAYLOAD_CHECK_STATUS);
        notifyOutAllSelected();
    }
    
    /**
     * 获取选中的数据
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.pelvivel.goldmanager.appclean.entity.MediaAdapterItem> getSelectedItems() {
        List<MediaAdapterItem> list = new ArrayList<>();
        for (MediaAdapterItem item : getData()) {
            if (item.isSelected()) {
                list.add(item);
            }
        }
        return list;
    }
    
    /**
     * 获取选中数量
     */
    public final int getSelectedCount() {
        int count = 0;
        for (MediaAdapterItem item : getData()) {
            if (item.getItemType() == 1) {
                MediaGroup mediaGroup = item.getMediaGroup();
                if (mediaGroup != null) {
                    count += mediaGroup.getSelectedItemsCount();
                }
            }
        }
        return count;
    }
    
    /**
     * 外部刷新全部数据
     */
    public final void notifyRangedFromOutside() {
        for (MediaAdapterItem item : getData()) {
            item.refreshSelected();
        }
        notifyItemRangeChanged(0, getItemCount(), PAYLOAD_CHECK_STATUS);
        notifyOutAllSelected();
    }
    
    /**
     * 查找对应Item所在组位置，找不到则返回-1
     */
    private final int findIndexForGroup(int itemIndex) {
        int index = itemIndex;
        if (index > 0) {
            index--;
        }
        for (; index >= 0; index--) {
            if (getItemViewType(index) == 1) {
                return index;
            }
        }
        return -1;
    }
    
    /**
     * 是否全部选中
     */
    public final boolean isSelectAll() {
        boolean allSelected = true;
        for (MediaAdapterItem item : getData()) {
            if (item.getItemType() == 1 && !item.isSelected()) {
                allSelected = false;
            }
        }
        return allSelected;
    }
    
    /**
     * Handles partial updates only; an empty payload list means no partial update was requested,
     * so nothing is done here.
     */
    @java.lang.Override()
    public void convert(@org.jetbrains.annotations.NotNull()
    com.chad.library.adapter.base.viewholder.BaseViewHolder holder, @org.jetbrains.annotations.NotNull()
    com.pelvivel.goldmanager.appclean.entity.MediaAdapterItem item, @org.jetbrains.annotations.NotNull()
    java.util.List<? extends java.lang.Object> payloads) {
        super.convert(holder, item, payloads);
        if (payloads.isEmpty()) {
            return;
        }
        for (Object payload : payloads) {
            // Payloads are compared by their string form, so any payload whose toString equals the
            // check-status key triggers the check redraw.
            if (PAYLOAD_CHECK_STATUS.equals(payload.toString())) {
                handlePayloadCheckStatus(holder, item);
            }
        }
    }
    
    /**
     * Full bind, chosen by the holder's view type; unknown types are left unbound.
     */
    @java.lang.Override()
    public void convert(@org.jetbrains.annotations.NotNull()
    com.chad.library.adapter.base.viewholder.BaseViewHolder holder, @org.jetbrains.annotations.NotNull()
    com.pelvivel.goldmanager.appclean.entity.MediaAdapterItem item) {
        int itemViewType = holder.getItemViewType();
        if (itemViewType == 1) {
            handleGroup(holder, item);
        } else if (itemViewType == 2) {
            handleItem(holder, item);
        } else if (itemViewType == 3) {
            handleItemFile(holder, item);
        }
    }
    
    /**
     * Holds no members, so the static Companion instance carries no state.
     */
    public static final class Companion {
        
        public Companion() {
            super();
        }
    }
}
