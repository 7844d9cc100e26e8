/*
 * Describes a JSON-like value reachable over Java RMI, exposing its type code, scalar conversions,
 * child lookup by index or key, ranges, key lists and size. Every method can throw RemoteException
 * as RMI requires, and all but getFlags can also raise ConversionException when the value cannot
 * be read in the requested form.
 */
package unnamed;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

public interface RemoteJsonValue extends Remote {

    /**
     * The type codes are distinct single bits from 1 up to 8192, so several can be ORed into one
     * mask and each tested with bitwise AND.
     */
    public static final int TYPE_TEXT = 1 << 0;
    public static final int TYPE_DATE = 1 << 1;
    public static final int TYPE_NUMBER = 1 << 2;
    public static final int TYPE_BLOB = 1 << 3;
    public static final int TYPE_UUID = 1 << 4;
    public static final int TYPE_MAP = 1 << 5;
    public static final int TYPE_ARRAY = 1 << 6;
    public static final int TYPE_BOOLEAN = 1 << 7;
    public static final int TYPE_URL = 1 << 8;
    public static final int TYPE_EMAIL = 1 << 9;
    public static final int TYPE_PHONE = 1 << 10;
    public static final int TYPE_PERCENT = 1 << 11;
    public static final int TYPE_AT = 1 << 12;
    public static final int TYPE_TOPIC = 1 << 13;

    public Number getNumber() throws ConversionException, RemoteException;

    public RemoteJsonValue[] getRange(int begin, int end) throws ConversionException, RemoteException;

    public RemoteJsonValue[] getMany(String[] keys) throws ConversionException, RemoteException;

    public RemoteJsonValue get(int idx) throws ConversionException, RemoteException;

    public RemoteJsonValue get(String key) throws ConversionException, RemoteException;

    public RemoteJsonValue[] getChildren() throws ConversionException, RemoteException;

    public boolean getAsBoolean() throws ConversionException, RemoteException;

    public String[] keys() throws ConversionException, RemoteException;

    public int getType() throws ConversionException, RemoteException;

    public String getText() throws ConversionException, RemoteException;

    public Date getDate() throws ConversionException, RemoteException;

    int size() throws ConversionException, RemoteException;

    public int getFlags() throws RemoteException;
}
