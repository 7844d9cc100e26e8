/*
 * Binds one large-file row, showing its name, formatted size and tick icon, in a three-level tree
 * list. A tap flips the file's tick and keeps its parent group's ticked-child count in step. It
 * then redraws both rows and tells the listener.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvivel.clean.bigfile.R;

import org.jetbrains.annotations.NotNull;

/**
 * 显示三级节点（单个大文件）的Item; a tap ticks or unticks the file and moves its group's count.
 */
public class ThirdLevelFileProvider extends BaseNodeProvider {
    public OnThirdItemSelectListener onSelectListener;

    public void setOnSelectListener(OnThirdItemSelectListener listener) {
        this.onSelectListener = listener;
    }

    @Override
    public int getItemViewType() {
        // The adapter routes nodes of type 3 to this provider for binding and clicks.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_big_file_level_3;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item) {
        FileLeafNode node = (FileLeafNode) item;
        helper.setText(R.id.text_file_name, node.getName())
                .setText(R.id.file_size, SizeFormatter.formatSize(node.getSize()))
                .setImageResource(R.id.iv_l3_select, node.isSelected()
                        ? R.mipmap.uilib_ic_circle_blue_checked : R.mipmap.uilib_ic_circle_gray_uncheck);
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        FileLeafNode node = (FileLeafNode) data;
        boolean selected = !node.isSelected();
        node.setSelected(selected);
        JunkFileNode parent = node.getParent();
        // The count moves by one on each tap rather than being recounted from the children; with 2
        // ticked in a group, ticking another gives 3.
        parent.setChildSelectCount(parent.getChildSelectCount() + (selected ? 1 : -1));
        getAdapter().notifyItemChanged(position);
        // 111 redraws only the group's tri-state tick (SecondLevelProvider's payload).
        int parentPosition = getAdapter().findParentNode(node);
        // A negative position means the parent row was not found in the adapter, so only the file
        // row is redrawn.
        if (parentPosition >= 0) {
            getAdapter().notifyItemChanged(parentPosition, 111);
        }
        // The listener is optional and hears of the change after both row refreshes have been
        // requested.
        if (onSelectListener != null) {
            onSelectListener.onItemSelected(node, selected);
        }
    }
}
