/*
 * Converter that accepts only PyJavaInstance values and unwraps them into the Java object they
 * hold. It asks for java.lang.Object, so no narrower type is forced. The Class for Object is
 * looked up once by name and then cached in a static field.
 */
package unnamed;

import org.python.core.PyJavaInstance;
import org.python.core.PyObject;

public class PyObjectConverter2
   extends PyObjectConverter {
  public static java.lang.Class objectClass;

  public static java.lang.Class class$(java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      // A missing class is rethrown as NoClassDefFoundError, with the original exception set as
      // its cause.
      throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
    }
  }

  /**
   * 检查该值是否为 PyJavaInstance
   */
  @Override
  public boolean canConvert(java.lang.Object value) {
    return value instanceof org.python.core.PyJavaInstance;
  }

  /**
   * 将 PyJavaInstance 转换成 Java 对象。
   */
  @Override
  public java.lang.Object convert(java.lang.Object value) {
    org.python.core.PyJavaInstance instance = (PyJavaInstance) value;
    Class targetClass = objectClass;
    if (objectClass == null) {
      targetClass = objectClass = this.class$("java.lang.Object");
    }

    return instance.__tojava__(targetClass);
  }

  @Override
  public java.lang.String toJavaString(PyObject object) {
    // Describes a PyObject by its Python type's full name rather than by its value.
    return object.getType().getFullName();
  }
}
