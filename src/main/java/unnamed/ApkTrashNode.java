/*
 * Wraps one APK trash record as a node in a selectable trash list, with a parent group node and no
 * children. Selection and size are kept on the node itself. The delete flag reads and writes
 * through to the wrapped record, so the node and the record never disagree about it. The record's
 * state code sets the initial selection, the initial delete flag and a display label.
 */
package unnamed;

import com.cyroza.engine.trash.AVLApkTrashInfo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApkTrashNode extends BaseTrashNode {
	public final AVLApkTrashInfo trashInfo;
	public boolean selected;
	public long size;
	@NotNull
	public TrashGroupNode<?> groupInfo;

	public ApkTrashNode(@NotNull AVLApkTrashInfo mInfo, @NotNull TrashGroupNode<?> groupInfo) {
		super();
		Intrinsics.checkNotNullParameter(mInfo, "mInfo");
		Intrinsics.checkNotNullParameter(groupInfo, "groupInfo");
		this.trashInfo = mInfo;
		// Records in state 1 start unselected and not marked for deletion; every other state
		// starts selected and marked.
		this.selected = mInfo.getState() != 1;
		// Size is read once here; later setSize calls change only this node, not the record.
		this.size = this.trashInfo.getSize();
		this.groupInfo = groupInfo;
		this.setNeedDelete(this.trashInfo.getState() != 1);
	}

	@NotNull
	public final String getVersionName() {
		String versionName = this.trashInfo.getVersionName();
		Intrinsics.checkNotNullExpressionValue(versionName, "mInfo.versionName");
		return versionName;
	}

	@Override
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@NotNull
	public final String getName() {
		String name = this.trashInfo.getName();
		Intrinsics.checkNotNullExpressionValue(name, "mInfo.name");
		return name;
	}

	@Override
	@NotNull
	public TrashGroupNode<?> getGroup() {
		return this.groupInfo;
	}

	@Override
	public boolean isSelected() {
		return this.selected;
	}

	@Override
	public boolean isNeedDelete() {
		return this.trashInfo.isNeedDelete();
	}

	@NotNull
	public final String getStateText() {
		// Maps state codes 0, 1 and 2 to fixed labels; any other code yields an empty string.
		switch(this.trashInfo.getState()) {
			case 0:
				return "已安装";
			case 1:
				return "未安装";
			case 2:
				return "已损坏";
			default:
				return "";
		}
	}

	@Override
	public long getSize() {
		return this.size;
	}

	@Override
	public void setNeedDelete(boolean value) {
		this.trashInfo.setNeedDelete(value);
	}

	@Override
	public void setSize(long value) {
		this.size = value;
	}

	@Override
	public void setGroup(@NotNull TrashGroupNode<?> groupInfo) {
		Intrinsics.checkNotNullParameter(groupInfo, "<set-?>");
		this.groupInfo = groupInfo;
	}

	@Override
	@Nullable
	public List<BaseNode> getChildNode() {
		// Returns null rather than an empty list, so callers walking children must handle null.
		return null;
	}
}
