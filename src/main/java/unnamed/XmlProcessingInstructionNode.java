/*
 * Wraps a DOM processing instruction as a node named "@pi$" plus its target; for example, the
 * target xml-stylesheet gives "@pi$xml-stylesheet". Its text is the instruction's data, and
 * isEmpty always returns true.
 */
package unnamed;

import org.w3c.dom.ProcessingInstruction;

public class XmlProcessingInstructionNode extends XmlNode implements MapEntry {

    public XmlProcessingInstructionNode(ProcessingInstruction node) {
        super(node);
    }

    @Override
    public String getNodeName() {
        return "@pi$" + ((ProcessingInstruction) node).getTarget();
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public String getText() {
        return ((ProcessingInstruction) node).getData();
    }
}
