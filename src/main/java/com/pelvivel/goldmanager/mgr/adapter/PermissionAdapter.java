/*
 * Lists apps that hold sensitive permissions, one GroupApp per row of the
 * mgr_sensitive_permission_item layout. convert matches each item to an app by name in
 * PermissionAppRepository.getPermissionApps(). For the matched app it loads the icon and writes a
 * summary naming the first child permission and the total count, with the count in red. Clicking
 * the "repair now" view opens permission settings for each app whose name matches the clicked row,
 * then records the click.
 */
package com.pelvivel.goldmanager.mgr.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvivel.goldmanager.mgr.R;
import com.pelvivel.goldmanager.mgr.bean.GroupApp;

import org.jetbrains.annotations.NotNull;

import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PermissionAppRepository;
import unnamed.ResourceUtils;
import unnamed.PackageUtils;
import unnamed.EventTracker;
import unnamed.Pair2;

/**
 * Adapter listing apps with sensitive permissions
 */
public final class PermissionAdapter extends BaseQuickAdapter<GroupApp, BaseViewHolder> {

    /**
     * Overwritten by each convert that finds a match, so it holds the package of the most recently
     * bound matching row, not of any particular row.
     */
    public String mPackageName;

    public PermissionAdapter() {
        // The null data argument starts the adapter with no items until data is supplied.
        super(R.layout.mgr_sensitive_permission_item, null);
        addChildClickViewIds(R.id.repair_now_tv);
        // position indexes getData(). Each app matching the row's name gets its settings opened,
        // and the repair click is tracked even when nothing matched.
        setOnItemChildClickListener((adapter, view, position) -> {
            // Open the permission settings of the app matching the clicked item
            for (Pair2<PackageUtils.AppInfo, Integer> pair : PermissionAppRepository.INSTANCE.getPermissionApps()) {
                if (Intrinsics.areEqual(pair.getFirst().getName(), getData().get(position).getName())) {
                    PermissionAppRepository.INSTANCE.openPermissionSettings(pair.getFirst().getPackageName());
                }
            }
            EventTracker.INSTANCE.trackRepairClick();
        });
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull GroupApp item) {
        // Name of the app
        holder.setText(R.id.app_name_tv, item.getName());
        for (Pair2<PackageUtils.AppInfo, Integer> pair : PermissionAppRepository.INSTANCE.getPermissionApps()) {
            // Match the item with its app info by name
            if (Intrinsics.areEqual(pair.getFirst().getName(), item.getName())) {
                ImageLoader.loadIcon(getContext(), pair.getFirst().getIcon(), 8,
                        holder.itemView.findViewById(R.id.app_icon_img));
                // item.getChildren() must be non-empty here, or get(0) throws. The span starts at
                // content.length() because the count comes right after content in msg.
                String content = "涉及" + item.getChildren().get(0).getName() + "等";
                String msg = "涉及" + item.getChildren().get(0).getName() + "等" + item.getChildren().size() + "项敏感权限";
                SpannableStringBuilder spannable = new SpannableStringBuilder(msg);
                // If the first child is named "X" and there are 3 children, msg is "涉及X等3项敏感权限".
                // content "涉及X等" has length 4, so the span covers index 4 to 5, the single digit
                // "3".
                spannable.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.color_EE2D2D)),
                        content.length(), content.length() + String.valueOf(item.getChildren().size()).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // Display in the format of "concerning XXXXXX and 3 sensitive permissions"
                holder.setText(R.id.content_tv, spannable);
                mPackageName = pair.getFirst().getPackageName();
            }
        }
    }
}
