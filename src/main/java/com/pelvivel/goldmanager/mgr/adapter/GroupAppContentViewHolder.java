/*
 * Binds the header row of one app group in the expandable permission list and handles that row's
 * expand and collapse. setGroupName finds the app whose name matches the group in
 * PermissionAppRepository.getPermissionApps(). It then shows that app's name, icon and
 * red-highlighted sensitive-permission count, and stores its package name. The "to manage" click
 * uses that stored package name to open the app's permission settings. expand and collapse update
 * the arrow, the divider line and the group's expand flag, and record the state with EventTracker.
 */
package com.pelvivel.goldmanager.mgr.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.goldmanager.mgr.R;
import com.pelvivel.goldmanager.mgr.bean.GroupApp;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PermissionAppRepository;
import unnamed.PackageUtils;
import unnamed.EventTracker;
import unnamed.Pair2;

/**
 * Group ViewHolder object
 */
public final class GroupAppContentViewHolder extends GroupViewHolder {

    /**
     * Set by setGroupName and read by collapse and expand; it is null until setGroupName is
     * called, which is why both check it before writing the flag.
     */
    public GroupApp group;

    public final TextView mAppNameTv;

    public final TextView mAppPermissionTv;

    public final TextView mToManageTv;

    public final ImageView mExpandImg;

    public final ImageView mIconImg;

    public final View mLineView;

    /**
     * Assigned only when setGroupName finds a matching app, and never cleared, so a bind with no
     * match keeps the value from an earlier bind of this holder.
     */
    public String mPackageName;

    public String mAppName;

    public GroupAppContentViewHolder(@NotNull View itemView) {
        super(itemView);
        mAppNameTv = itemView.findViewById(R.id.app_name_tv);
        mExpandImg = itemView.findViewById(R.id.expand_img);
        mIconImg = itemView.findViewById(R.id.icon_img);
        mLineView = itemView.findViewById(R.id.line_view);
        mAppPermissionTv = itemView.findViewById(R.id.app_permission_tv);
        mToManageTv = itemView.findViewById(R.id.to_manage_tv);
        // The listener reads mPackageName when it is clicked, not when it is created, so it uses
        // whatever setGroupName stored most recently.
        mToManageTv.setOnClickListener(v -> {
            PermissionAppRepository.INSTANCE.openPermissionSettings(
                    mPackageName);
            EventTracker.INSTANCE.trackToManageClick();
        });
    }

    /**
     * Show the number of sensitive permissions
     * @param appInfoPair app info and its number of sensitive permissions
     */
    private void setPermissionNum(Pair2<? extends PackageUtils.AppInfo, Integer> appInfoPair) {
        // With a count of 3, msg is "3项敏感权限". The span runs from 0 to the length of "3", which is
        // 1, so only the digits are red.
        String msg = appInfoPair.getSecond() + "项敏感权限";
        SpannableStringBuilder style = new SpannableStringBuilder(msg);
        int color = itemView.getContext().getResources().getColor(R.color.color_EE2D2D);
        style.setSpan(new ForegroundColorSpan(color), 0, String.valueOf(appInfoPair.getSecond()).length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mAppPermissionTv.setText(style);
    }

    @Override
    public void collapse() {
        // collapse can run before any group is bound, so the flag is only written when a group
        // exists.
        if (group != null) {
            group.setExpand(false);
        }
        mExpandImg.setBackgroundResource(R.mipmap.tool_icon_up_arrow);
        mLineView.setVisibility(View.VISIBLE);
        // "2" is passed for collapse and "1" for expand.
        EventTracker.INSTANCE.trackExpandState("2");
    }

    @Override
    public void expand() {
        mExpandImg.setBackgroundResource(R.mipmap.tool_icon_down_arrow);
        if (group != null) {
            group.setExpand(true);
        }
        mLineView.setVisibility(View.GONE);
        EventTracker.INSTANCE.trackExpandState("1");
    }

    /**
     * Bind the app name, icon, permission count and expand state of the group
     * @param group group app
     */
    public final void setGroupName(@Nullable GroupApp group) {
        this.group = group;
        if (group != null) {
            // Every pair whose name equals the group name is applied in turn, so with duplicate
            // names the last match wins. With no match, the name, icon and count views keep their
            // previous contents.
            for (Pair2<PackageUtils.AppInfo, Integer> pair : PermissionAppRepository.INSTANCE.getPermissionApps()) {
                // Match the group with its app info by name
                if (Intrinsics.areEqual(pair.getFirst().getName(), group.getName())) {
                    mAppNameTv.setText(group.getName());
                    ImageLoader.loadIcon(mIconImg.getContext(),
                            pair.getFirst().getIcon(), 8, mIconImg);
                    setPermissionNum(pair);
                    mAppNameTv.setText(group.getName());
                    mPackageName = pair.getFirst().getPackageName();
                    mAppName = pair.getFirst().getName();
                }
            }
            // Arrow expansion icon
            if (group.isExpand()) {
                mExpandImg.setBackgroundResource(R.mipmap.tool_icon_up_arrow);
                mLineView.setVisibility(View.VISIBLE);
            } else {
                mExpandImg.setBackgroundResource(R.mipmap.tool_icon_down_arrow);
                mLineView.setVisibility(View.GONE);
            }
        }
    }
}
