/*
 * A template node that renders its nested block through the render handler found in the
 * environment, passing its alias so the block can use that name for the items being iterated.
 * Rendering fails when no handler is in context. It reports a single child slot of type ITEMS
 * while also calling itself a leaf, and it describes itself as "#items as alias", or as markup
 * that wraps the nested block's description.
 */
package unnamed;

import java.io.IOException;

public class AliasedItemsNode extends TemplateNode {
    public final String alias;

    public AliasedItemsNode(String alias, TemplateNode parent) {
        this.alias = alias;
        this.setParent(parent);
    }

    @Override
    public void render(Environment2 env) throws EvalException, IOException {
        // A null handler means the node is outside any iteration, which is reported as an
        // evaluation error naming this tag.
        RenderHandlerRegistry.RenderHandler handler = RenderHandlerRegistry.getHandler(env, null);
        if (handler == null) {
            throw new EvaluationException(env, new Object[] {this.getTagName(), " without iteraton in context"});
        } else {
            handler.render(env, this.getNestedBlock(), this.alias);
        }
    }

    @Override
    public Object getItem(int index) {
        // Every index yields the alias, although getNodeType accepts only index 0.
        return this.alias;
    }

    @Override
    public String describe(boolean asMarkup) {
        // With asMarkup false and alias x the result is "#items as x"; with true it is "<#items as
        // x>" plus the nested description when there is one, then "</#items>".
        StringBuffer buffer = new StringBuffer();
        if(asMarkup) {
            buffer.append('<');
        }

        buffer.append(this.getTagName());
        buffer.append(" as ");
        buffer.append(this.alias);
        if(asMarkup) {
            buffer.append('>');
            if(this.getNestedBlock() != null)
                buffer.append(this.getNestedBlock().getDescription());

            buffer.append("</");
            buffer.append(this.getTagName());
            buffer.append('>');
        }

        return buffer.toString();
    }

    @Override
    public ExprType getNodeType(int index) {
        if(index != 0) {
            throw new IndexOutOfBoundsException();
        } else {
            return ExprType.ITEMS;
        }
    }

    @Override
    public int getChildCount() {
        return 1;
    }

    @Override
    public boolean isLeaf() {
        return true;
    }

    @Override
    public String getTagName() {
        return "#items";
    }
}
