/*
 * Wraps one app trash record as a selectable node in a grouped trash list. Package name, app name
 * and the delete flag read and write through to the wrapped record. Size, selection and the owning
 * group are held on the item itself. The item is a leaf with no children, and its icon is looked
 * up from the installed package each time it is asked for, with a bundled default when that lookup
 * fails.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.cyroza.engine.trash.AVLAppTrashInfo;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.pelvivel.goldmanager.clean.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AppTrashItem extends BaseTrashNode {
    public AVLAppTrashInfo trashInfo;
    @Nullable
    public final String getPackageName() {
        return this.trashInfo.getPackageName();
    }

    @NotNull
    public TrashGroupNode<?> group;
    @Override
    @NotNull
    public TrashGroupNode<?> getGroup() {
        return this.group;

    }

    /**
     * Copied from the record at construction, so setSize changes only this copy and not the
     * record's own size.
     */
    public long size;
    @Override
    public long getSize() {
        return this.size;
    }

    /**
     * The constructor sets this to true, so every new item begins selected.
     */
    public boolean selected;

    @Nullable
    public final String getAppName() {
        return this.trashInfo.getAppName();
    }

    @Override
    public boolean isNeedDelete() {
        return this.trashInfo.isNeedDelete();
    }

    @Nullable
    public final Drawable getAppIcon() {
        Drawable result = null;
        Context context = AppContextUtils.getContext();
        PackageManager pm = context.getPackageManager();
        Throwable error = null;
        // Any failure here, including a package that is no longer installed, is kept in error and
        // answered with the default icon below.
        try {
            result = pm.getPackageInfo(this.getPackageName(), 0).applicationInfo.loadIcon(pm);
        } catch (Throwable e) {
            error = e;
        }

        if (error != null) {
            LogUtils.e("BaseAppTrashInfo", "getAppIcon: " + error.getMessage());
        }

        // the default icon is loaded even when the app icon was found
        Drawable defaultIcon = ResourceUtils.getDrawable(R.mipmap.uilib_ic_app_launcher_def);
        return error != null ? defaultIcon : result;
    }

    @Override
    @Nullable
    public List<BaseNode> getChildNode() {
        // Returning null children marks the item as a leaf in the node tree.
        return null;
    }

    @Override
    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public void setNeedDelete(boolean needDelete) {
        this.trashInfo.setNeedDelete(needDelete);
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public void setGroup(@NotNull TrashGroupNode<?> group) {
        this.group = group;
    }

    public AppTrashItem(@NotNull AVLAppTrashInfo mInfo, @NotNull TrashGroupNode<?> groupInfo) {
        super();
        this.trashInfo = mInfo;
        this.size = mInfo.getSize();
        this.selected = true;
        this.group = groupInfo;
    }
}
