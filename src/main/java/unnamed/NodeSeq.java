package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A list of nodes as a template value, with the object that owns them; one node makes a list of one.
 */
public class NodeSeq implements ArgumentSource {
    private final List items;
    private final Object owner;
    private final Object namespaces;

    public NodeSeq(Object nodes, Object owner, Object namespaces) {
        this.items = nodes instanceof List ? (List) nodes : Collections.singletonList(nodes);
        this.owner = owner;
        this.namespaces = namespaces;
    }

    public static List getItems(NodeSeq seq) {
        return seq.items;
    }

    public static Object getOwner(NodeSeq seq) {
        return seq.owner;
    }
}
