package unnamed;

import org.w3c.dom.Node;

/**
 * A DOM node as a template value; subclasses name the node and say whether it holds anything.
 */
public abstract class XmlNode implements ArgumentSource {
    public final Node node;

    public XmlNode(Node node) {
        this.node = node;
    }

    public abstract String getNodeName();

    public abstract boolean isEmpty();
}
