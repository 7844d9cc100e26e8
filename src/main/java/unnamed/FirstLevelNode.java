package unnamed;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Top row of the big-file list: every type group found, with the size of all their files.
 */
public class FirstLevelNode extends BaseExpandNode {
    private final List<BaseNode> childNode;
    private long totalSize;

    public FirstLevelNode(List<BaseNode> childNode, long totalSize) {
        this.childNode = childNode;
        this.totalSize = totalSize;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}
