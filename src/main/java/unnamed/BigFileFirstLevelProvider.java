/*
 * Renders first-level nodes of a big-file tree in a node adapter. Each row shows the node's
 * formatted total size and an arrow that follows its expanded state. Clicking a row toggles
 * expansion through the adapter with payload 110. The payload-aware convert then redraws only the
 * arrow instead of rebinding the whole row.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvivel.clean.bigfile.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BigFileFirstLevelProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_big_file_level_1;
    }




    /**
     * The two true arguments ask the adapter to animate the change and notify it. The final value
     * is the payload that the partial convert matches.
     */
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(
                position,
                true,
                true,
                110
        );
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
        final FirstLevelNode entity = (FirstLevelNode) item;
        helper.setText(R.id.junk_size, SizeFormatter.formatSize(entity.getTotalSize()));
        LogUtils.log("FirstLevelProvider", "!--->convert Total:" + entity.getTotalSize());
        updateArrowIcon(helper, item, false);
    }

    /**
     * Payloads other than Integer 110 are ignored, so the size text is only refreshed by the full
     * convert.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item, @NotNull List<?> payloads) {
        // 110 is the payload sent by expandOrCollapse in onClick
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == 110) {
                updateArrowIcon(helper, item, true);
            }
        }
    }

    /**
     * Items must be FirstLevelNode or the cast throws. The arrow is chosen from isExpanded: up
     * when expanded, down otherwise.
     */
    private void updateArrowIcon(BaseViewHolder helper, BaseNode item, boolean expand) {
        final BaseExpandNode entity = (FirstLevelNode) item;
        helper.setImageResource(R.id.image_arrow,
                entity.isExpanded() ? R.mipmap.arrow_up :
                        R.mipmap.arrow_down);
    }
}
