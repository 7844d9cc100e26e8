/*
 * Accepts messages, alone or with an int code; the three negative constants are named code values.
 */
package unnamed;

public interface MessageSink {
    public static final int CANCELLED = -2;
    public static final int CLOSED = -3;
    public static final int ERROR = -1;

    void write(String msg);

    void write(String msg, int code);
}
