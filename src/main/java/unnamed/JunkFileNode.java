package unnamed;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * A type group of big files (1 video, 2 archive, 3 music, 4 image, 5 document); the count of its
 * ticked files gives its tri-state tick.
 */
public class JunkFileNode extends BaseExpandNode {
    private final List<BaseNode> childNode = new ArrayList<>();
    private final String name;
    private final int type;
    private long size;
    private int childSelectCount;

    public JunkFileNode(String name, int type) {
        this.name = name;
        this.type = type;
        setExpanded(false);
    }

    /** Adds a file to the group and its size to the group's. */
    public void addFile(FileLeafNode file) {
        childNode.add(file);
        size += file.getSize();
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public int getChildCount() {
        return childNode.size();
    }

    public int getChildSelectCount() {
        return childSelectCount;
    }

    public void setChildSelectCount(int childSelectCount) {
        this.childSelectCount = childSelectCount;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
