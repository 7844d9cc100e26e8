/*
 * Represents a transform directive in a template tree: an expression naming the transform, named
 * parameter expressions, and the directive body as its nested block. Tree walkers see the
 * expression as child 0, followed by a key child and a value child for each parameter. Those
 * children are read through an entry list that is rebuilt from the map whenever its soft cache is
 * empty. process resolves the transform, evaluates the parameters and hands both, with the body,
 * to the environment; toMarkup renders the directive back as source text.
 */
package unnamed;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * AST element: {@code <#transform} directive
 */
public final class TransformElement extends TemplateNode {

    /**
     * Filled on the first failed lookup in process and reused on later failures instead of
     * resolving the class by name again.
     */
    public static Class transformModelClass;
    
	public Expression2 transformExpression;
	public Map parameters;
	/**
	 * Because the field is soft and transient, memory pressure or serialization can empty it;
	 * getEntryList then rebuilds the list from parameters.
	 */
	public transient volatile SoftReference childrenCache;
	
	public TransformElement(Expression2 transformExpression, Map parameters, TemplateNode children) {
	    this.transformExpression = transformExpression;
	    this.parameters = parameters;
	    setChildren(children);
	}

	private List getEntryList() {
	    Reference ref = childrenCache;
	    if (ref != null) {
	        List entryList = (List) ref.get();
	        if (entryList != null) {
	            return entryList;
	        }
	    }
	    List entryList = EntryLists.fromMap(parameters);
	    childrenCache = new SoftReference(entryList);
	    return entryList;
	}
	
    @Override
    public int getChildCount() {
        // Example: two parameters give 5 children, the expression plus a key and a value for each
        // parameter.
        return 1 + (parameters != null ? parameters.size() * 2 : 0);
    }
    
    @Override
    public Object getChild(int i) {
        if (i == 0) {
            return transformExpression;
        }
        if (parameters != null) {
            i -= 1;
            if (i < parameters.size() * 2) {
                // Trace for getChild(3): i becomes 2, entry 2/2 = 1 is read, and the even
                // remainder returns that entry's key.
                Map.Entry kvp = (Map.Entry) getEntryList().get(i / 2);
                return i % 2 == 0 ? kvp.getKey() : kvp.getValue();
            }
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public ExprType getChildType(int i) {
        if (i == 0) {
            return ExprType.EXPRESSION;
        }
        else {
            i -= 1;
            if (i >= parameters.size() * 2) {
                throw new IndexOutOfBoundsException();   
            }
            return i % 2 == 0 ? ExprType.KEY : ExprType.VALUE;
        }
    }

    @Override
    public String getNodeName() {
        return "#transform";
    }

    @Override
    public boolean isConstant() {
        return false;
    }
    
    @Override
    public void process(Environment2 env)
    throws EvalException, IOException {
        TransformModel transform = env.getTransform(transformExpression);
        
        if (transform == null) {
            // Evaluated only so the error can report what the expression actually produced.
            TemplateModel model = transformExpression.eval(env);
            Class transformClass = transformModelClass;
            if (transformClass == null) {
                transformClass = loadClass("freemarker.template.TemplateTransformModel");
                transformModelClass = transformClass;
            }
            throw new ParseExceptionBase(
                    transformExpression, 
                    model,
                    "transform", 
                    new Class[] {
                        transformClass
                    },
                    env);
        }
        
        Map cfParams;
        if (parameters == null || parameters.isEmpty()) {
            // Null or empty parameters share a single empty map instead of allocating a new one.
            cfParams = EmptyCollections.EMPTY_MAP;
        } else {
            cfParams = new HashMap();
            for (Iterator it = parameters.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry kvp = (Map.Entry) it.next();
                // Each value is evaluated once per run, in map iteration order; a key that is not
                // a String fails the cast.
                TemplateModel tm = ((Expression2) kvp.getValue()).eval(env);
                cfParams.put((String) kvp.getKey(), tm);
            }
        }
        
        env.runTransform(getNestedBlock(), transform, cfParams);
    }
    
    @Override
    public String toMarkup(boolean openOrClose) {
    	StringBuffer sb = new StringBuffer();
    	// When openOrClose is false, only the tag's inner text is produced, with no brackets or
    	// body; true yields the whole directive, its nested block and the closing tag.
    	if (openOrClose) sb.append('<');
        sb.append(getNodeName());
        sb.append(' ');
        sb.append(transformExpression);
        if (parameters != null) {
    		for (Iterator it = getEntryList().iterator(); it.hasNext(); ) {
    			Map.Entry kvp = (Map.Entry) it.next();
    			sb.append(' ');
    			sb.append(kvp.getKey());
    			sb.append('=');
    			SourceSlicer.appendExpression(sb, (Expression2) kvp.getValue());
    		}
        }
    	if (openOrClose) {
            sb.append(">");
            if (getNestedBlock() != null) sb.append(getNestedBlock().getCanonicalForm());
            sb.append("</");
            sb.append(getNodeName());
            sb.append('>');
    	}
    	return sb.toString();
    }

    // Resolves a class by name; a missing class fails like an unresolved class reference.
    public static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
    
}
