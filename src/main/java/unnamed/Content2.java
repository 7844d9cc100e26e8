package unnamed;

import java.util.List;

/**
 * One drawable piece of an animation's shape tree; setContents tells it which pieces come before
 * and after it.
 */
public interface Content2 {
    void setContents(List<Content2> contentsBefore, List<Content2> contentsAfter);
}
