/*
 * Leaf row of the big-file tree, wrapping one file with its size, its JunkFileNode group and a
 * selection flag that the list toggles.
 */
package unnamed;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.File;
import java.util.List;

/**
 * One big file under its type group.
 */
public class FileLeafNode extends BaseNode {
    private final File file;
    private final long size;
    private final JunkFileNode parent;
    private boolean selected;

    public FileLeafNode(File file, JunkFileNode parent) {
        this.file = file;
        // The length is read once here, so later changes to the file on disk do not show in
        // getSize.
        this.size = file.length();
        this.parent = parent;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Null, since a file row has no children.
        return null;
    }

    public String getPath() {
        return file.getPath();
    }

    public String getName() {
        return file.getName();
    }

    public long getSize() {
        return size;
    }

    public JunkFileNode getParent() {
        return parent;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
