/*
 * Supplies the JSP 2.1 factory. The static block loads freemarker.ext.jsp.FreeMarkerJspFactory21
 * by name once and builds JSP_APP_CONTEXT_KEY from that class name plus "#jspAppContext".
 * loadClass turns ClassNotFoundException into NoClassDefFoundError and keeps the cause, so a
 * missing class makes class initialization fail.
 */
package unnamed;

import javax.servlet.ServletContext;
import javax.servlet.jsp.JspApplicationContext;

public class JspFactoryLoader extends BaseJspFactory {
  public static Class jspFactoryClass;
  public static final String JSP_APP_CONTEXT_KEY;

  static {
    Class factoryClass = JspFactoryLoader.jspFactoryClass;
    if (factoryClass == null) {
      factoryClass = loadClass("freemarker.ext.jsp.FreeMarkerJspFactory21");
      JspFactoryLoader.jspFactoryClass = factoryClass;
    }

    JSP_APP_CONTEXT_KEY = factoryClass.getName() + "#jspAppContext";
  }
  
  public static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
  
  public JspApplicationContext createJspApplicationContext(ServletContext ctx) {
    throw null;
  }
  
  @Override
  public String getVersion() {
    return "2.1";
  }
}
