package unnamed;

/**
 * An unsigned short held in a short's 16 bits.
 */
public final class UnsignedShort {
    private final short data;

    public UnsignedShort(short data) {
        this.data = data;
    }

    public short getData() {
        return data;
    }
}
