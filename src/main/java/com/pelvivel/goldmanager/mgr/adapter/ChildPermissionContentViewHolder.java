/*
 * Binds one child row of the expandable permission list, showing a permission's name, its content
 * text and an icon looked up from that name. The constructor finds the three views once, and
 * onBind fills them for each child.
 */
package com.pelvivel.goldmanager.mgr.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.goldmanager.mgr.R;
import com.pelvivel.goldmanager.mgr.bean.ChildPermission;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import org.jetbrains.annotations.NotNull;

import unnamed.PermissionAppRepository;

/**
 * Child ViewHolder object
 */
public final class ChildPermissionContentViewHolder extends ChildViewHolder {

    public final TextView mAppNameTv;

    public final TextView mContentTv;

    public final ImageView mAppIconImg;

    public ChildPermissionContentViewHolder(@NotNull View itemView) {
        super(itemView);
        mAppNameTv = itemView.findViewById(R.id.app_name_tv);
        mContentTv = itemView.findViewById(R.id.content_tv);
        mAppIconImg = itemView.findViewById(R.id.app_icon_img);
    }

    /**
     * Set the content
     * @param child child permission
     */
    public final void onBind(@NotNull ChildPermission child) {
        mAppNameTv.setText(child.getName());
        mContentTv.setText(child.getContent());
        // The icon is a drawable resource id that PermissionAppRepository resolves from the
        // child's name, and it is applied as the view's background rather than its image source.
        mAppIconImg.setBackgroundResource(PermissionAppRepository.INSTANCE.getIconResId(child.getName()));
    }
}
