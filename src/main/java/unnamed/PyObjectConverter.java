/*
 * Converter contract where canConvert is checked before convert, and toJavaString turns a Jython
 * PyObject into a Java string.
 */
package unnamed;

import org.python.core.PyObject;

public abstract class PyObjectConverter {
    public abstract boolean canConvert(Object value);

    public abstract Object convert(Object value);

    public abstract String toJavaString(PyObject pyObject);
}
