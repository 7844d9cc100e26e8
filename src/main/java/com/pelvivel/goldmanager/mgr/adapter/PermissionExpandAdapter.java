/*
 * Feeds GroupApp groups to the expandable list library, which turns groups and expanded children
 * into flat adapter positions. Group rows inflate the app layout and are bound with the whole
 * GroupApp. Child rows inflate the permission layout and are bound with one ChildPermission, taken
 * from the group's list by its index.
 */
package com.pelvivel.goldmanager.mgr.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvivel.goldmanager.mgr.R;
import com.pelvivel.goldmanager.mgr.bean.ChildPermission;
import com.pelvivel.goldmanager.mgr.bean.GroupApp;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * Apps with sensitive permissions as groups; expanding a group lists the permissions it holds.
 */
public final class PermissionExpandAdapter extends ExpandableRecyclerViewAdapter<GroupAppContentViewHolder, ChildPermissionContentViewHolder> {

    public PermissionExpandAdapter(List<GroupApp> groups) {
        super(groups);
    }

    @Override
    public GroupAppContentViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, because the RecyclerView
        // attaches the view itself.
        return new GroupAppContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mgr_item_group_app, parent, false));
    }

    @Override
    public ChildPermissionContentViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new ChildPermissionContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mgr_item_child_permission, parent, false));
    }

    @Override
    public void onBindChildViewHolder(ChildPermissionContentViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // childIndex counts within the group, while flatPosition is the row's place in the flat
        // list. The cast holds because the constructor takes only GroupApp lists.
        holder.onBind(((GroupApp) group).getChildren().get(childIndex));
    }

    @Override
    public void onBindGroupViewHolder(GroupAppContentViewHolder holder, int flatPosition, ExpandableGroup group) {
        // The holder receives the whole GroupApp, not only its title.
        holder.setGroupName((GroupApp) group);
    }
}
