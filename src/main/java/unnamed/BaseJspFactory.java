package unnamed;

import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspApplicationContext;
import javax.servlet.jsp.JspEngineInfo;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

/**
 * The JSP factory the template engine installs so JSP tag libraries can run inside templates; it
 * reports its JSP version and makes no page contexts of its own.
 */
public abstract class BaseJspFactory extends JspFactory {
    public abstract String getVersion();

    @Override
    public JspEngineInfo getEngineInfo() {
        return new JspEngineInfo() {
            @Override
            public String getSpecificationVersion() {
                return getVersion();
            }
        };
    }

    @Override
    public PageContext getPageContext(Servlet servlet, ServletRequest request, ServletResponse response,
            String errorPageURL, boolean needsSession, int bufferSize, boolean autoflush) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void releasePageContext(PageContext pageContext) {
        throw new UnsupportedOperationException();
    }

    @Override
    public JspApplicationContext getJspApplicationContext(ServletContext context) {
        throw new UnsupportedOperationException();
    }
}
