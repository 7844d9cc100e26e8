/*
 * Resolves EL variable names by searching the wrapped JSP page context.
 */
package unnamed;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.el.ELException;
import javax.servlet.jsp.el.VariableResolver;

public class PageContextResolver  implements VariableResolver {
   public final Bindings bindings;
   public final PageContext pageContext;

   public PageContextResolver(Bindings bindings, PageContext pageContext) {
      this.bindings = bindings;
      this.pageContext = pageContext;
   }

   public Object resolveVariable(String name) throws ELException {
      // findAttribute searches page, request, session, then application scope, and returns null
      // when no scope has the name.
      return this.pageContext.findAttribute(name);
   }
}
