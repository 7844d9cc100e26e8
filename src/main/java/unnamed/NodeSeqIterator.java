/*
 * Walks the items of a NodeSeq and wraps each raw item in a new NodeSeq that shares the source's
 * owner. The item iterator is obtained once, in the constructor.
 */
package unnamed;

import java.util.Iterator;

public class NodeSeqIterator implements ExprIterator {

    public final NodeSeq source;
    public final Iterator iterator;

    public NodeSeqIterator(NodeSeq source) {
        this.source = source;
        iterator = NodeSeq.getItems(this.source).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public ArgumentSource next() {
        // Returns null rather than throwing once the items are exhausted.
        if (iterator.hasNext())
            return new NodeSeq(iterator.next(), NodeSeq.getOwner(source), null);
        else
            return null;
    }
}
