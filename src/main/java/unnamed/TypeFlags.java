/*
 * Classifies a Class into a bit set: typeFlags returns a single flag, a number kind combined with
 * NUMBER_FLAG, or, for other reference types, the union of the flags of the common types that
 * class can hold. The masks group number kinds so callers can test them with a bitwise and. Each
 * java.lang or java.util class used is looked up by name on first need and cached in a static
 * field.
 */
package unnamed;

public class TypeFlags {
    public static final int ARRAY_FLAG = 262144;
    public static final int BOOLEAN_FLAG = 16384;
    public static final int OTHER_NUMBER_FLAG = 1024;
    public static final int BIG_INTEGER_FLAG = 256;
    public static final int CHAR_FLAG = 524288;
    public static final int INT_FLAG = 16;
    /**
     * Float, double and BigDecimal: 64 + 128 + 512 = 704.
     */
    public static final int DECIMAL_MASK = 704;
    public static final int DATE_FLAG = 4096;
    public static final int SHORT_FLAG = 8;
    public static final int LONG_FLAG = 32;
    public static final int BYTE_FLAG = 4;
    public static final int LIST_FLAG = 65536;
    public static final int FLOAT_FLAG = 64;
    public static final int MAP_FLAG = 32768;
    public static final int NUMBER_FLAG = 2048;
    public static final int BIG_DECIMAL_FLAG = 512;
    /**
     * NUMBER, DATE, STRING, BOOLEAN, MAP, LIST, SET and ARRAY together sum to 522240; CHAR and
     * SINGLE are not in it.
     */
    public static final int OBJECT_FLAG = 522240;
    /**
     * Every specific kind from byte through BigDecimal: 4 + 8 + 16 + 32 + 64 + 128 + 256 + 512 =
     * 1020.
     */
    public static final int KNOWN_NUMBER_MASK = 1020;
    /**
     * Byte, short, int, long and BigInteger: 4 + 8 + 16 + 32 + 256 = 316.
     */
    public static final int INTEGRAL_MASK = 316;
    public static final int SET_FLAG = 131072;
    public static final int DOUBLE_FLAG = 128;
    public static final int SINGLE_FLAG = 1;
    public static final int STRING_FLAG = 8192;
    /**
     * KNOWN_NUMBER_MASK plus OTHER_NUMBER_FLAG: 1020 + 1024 = 2044.
     */
    public static final int NUMBER_KIND_MASK = 2044;
    /**
     * Caches filled lazily by forName; null means not yet loaded.
     */
    public static Class bigDecimalClass = null;
    public static Class bigIntegerClass = null;
    public static Class booleanClass = null;
    public static Class byteClass = null;
    public static Class characterClass = null;
    public static Class dateClass = null;
    public static Class doubleClass = null;
    public static Class floatClass = null;
    public static Class integerClass = null;
    public static Class listClass = null;
    public static Class longClass = null;
    public static Class mapClass = null;
    public static Class numberClass = null;
    public static Class objectClass = null;
    public static Class setClass = null;
    public static Class shortClass = null;
    public static Class stringClass = null;

    /**
     * A class unrelated to every tested type, such as Thread, gets 0; a failed lookup throws
     * NoClassDefFoundError through forName.
     */
    public static int typeFlags(Class c) throws Throwable {
        int i = 0;
        if (objectClass == null) {
            objectClass = forName("java.lang.Object");
        }
        // Without this early return, Object would fall to the last branch and get only the String,
        // Date, Boolean, Map, List and Set flags.
        if (c == objectClass) {
            return OBJECT_FLAG;
        }
        if (stringClass == null) {
            stringClass = forName("java.lang.String");
        }
        if (c == stringClass) {
            return STRING_FLAG;
        }
        if (c.isPrimitive()) {
            if (c == Integer.TYPE) {
                // int gives 2048 | 16 = 2064; the boxed Integer below gets the same value.
                return NUMBER_FLAG | INT_FLAG;
            }
            if (c == Long.TYPE) {
                return NUMBER_FLAG | LONG_FLAG;
            }
            if (c == Double.TYPE) {
                return NUMBER_FLAG | DOUBLE_FLAG;
            }
            if (c == Float.TYPE) {
                return NUMBER_FLAG | FLOAT_FLAG;
            }
            if (c == Byte.TYPE) {
                return NUMBER_FLAG | BYTE_FLAG;
            }
            if (c == Short.TYPE) {
                return NUMBER_FLAG | SHORT_FLAG;
            }
            if (c == Character.TYPE) {
                return CHAR_FLAG;
            }
            // boolean gives BOOLEAN_FLAG alone; void, the only primitive left, gives 0.
            return c == Boolean.TYPE ? BOOLEAN_FLAG : 0;
        }
        if (numberClass == null) {
            numberClass = forName("java.lang.Number");
        }
        if (numberClass.isAssignableFrom(c)) {
            if (integerClass == null) {
                integerClass = forName("java.lang.Integer");
            }
            // Boxed types are compared exactly because these classes are final.
            if (c == integerClass) {
                return NUMBER_FLAG | INT_FLAG;
            }
            if (longClass == null) {
                longClass = forName("java.lang.Long");
            }
            if (c == longClass) {
                return NUMBER_FLAG | LONG_FLAG;
            }
            if (doubleClass == null) {
                doubleClass = forName("java.lang.Double");
            }
            if (c == doubleClass) {
                return NUMBER_FLAG | DOUBLE_FLAG;
            }
            if (floatClass == null) {
                floatClass = forName("java.lang.Float");
            }
            if (c == floatClass) {
                return NUMBER_FLAG | FLOAT_FLAG;
            }
            if (byteClass == null) {
                byteClass = forName("java.lang.Byte");
            }
            if (c == byteClass) {
                return NUMBER_FLAG | BYTE_FLAG;
            }
            if (shortClass == null) {
                shortClass = forName("java.lang.Short");
            }
            if (c == shortClass) {
                return NUMBER_FLAG | SHORT_FLAG;
            }
            if (bigDecimalClass == null) {
                bigDecimalClass = forName("java.math.BigDecimal");
            }
            // Subclasses of BigDecimal or BigInteger are accepted too, via isAssignableFrom.
            if (bigDecimalClass.isAssignableFrom(c)) {
                return NUMBER_FLAG | BIG_DECIMAL_FLAG;
            }
            if (bigIntegerClass == null) {
                bigIntegerClass = forName("java.math.BigInteger");
            }
            if (bigIntegerClass.isAssignableFrom(c)) {
                return NUMBER_FLAG | BIG_INTEGER_FLAG;
            }
            // Any other Number, such as AtomicInteger, gets 2048 | 1024 = 3072.
            return NUMBER_FLAG | OTHER_NUMBER_FLAG;
        } else if (c.isArray()) {
            return ARRAY_FLAG;
        } else {
            // From here, c.isAssignableFrom(X) asks whether a value of type X fits in a variable
            // of type c; Collection gives LIST_FLAG | SET_FLAG = 196608, and Comparable gives
            // STRING, DATE and BOOLEAN = 28672.
            if (c.isAssignableFrom(stringClass)) {
                i = 0 | STRING_FLAG;
            }
            if (dateClass == null) {
                dateClass = forName("java.util.Date");
            }
            if (c.isAssignableFrom(dateClass)) {
                i |= DATE_FLAG;
            }
            if (booleanClass == null) {
                booleanClass = forName("java.lang.Boolean");
            }
            if (c.isAssignableFrom(booleanClass)) {
                i |= BOOLEAN_FLAG;
            }
            if (mapClass == null) {
                mapClass = forName("java.util.Map");
            }
            if (c.isAssignableFrom(mapClass)) {
                i |= MAP_FLAG;
            }
            if (listClass == null) {
                listClass = forName("java.util.List");
            }
            if (c.isAssignableFrom(listClass)) {
                i |= LIST_FLAG;
            }
            if (setClass == null) {
                setClass = forName("java.util.Set");
            }
            if (c.isAssignableFrom(setClass)) {
                i |= SET_FLAG;
            }
            if (characterClass == null) {
                characterClass = forName("java.lang.Character");
            }
            // Character is matched only by exact class, so Comparable does not pick up CHAR_FLAG.
            if (c == characterClass) {
                i |= CHAR_FLAG;
            }
            return i;
        }
    }

    /**
     * A Class.forName failure surfaces as NoClassDefFoundError carrying the ClassNotFoundException
     * as its cause; other errors from loading pass through unchanged.
     */
    public static Class forName(String str) throws Throwable {
        try {
            return Class.forName(str);
        } catch (ClassNotFoundException e) {
            NoClassDefFoundError noClassDefFoundError = new NoClassDefFoundError();
            noClassDefFoundError.initCause(e);
            throw noClassDefFoundError;
        }
    }
}
