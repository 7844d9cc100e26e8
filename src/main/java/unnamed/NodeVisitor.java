/*
 * Callback that receives a ListIterator over Content2 items and can walk it in either direction.
 */
package unnamed;

import java.util.ListIterator;

public interface NodeVisitor {
    void visit(ListIterator<Content2> items);
}
