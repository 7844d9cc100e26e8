package unnamed;

/**
 * Posted when a member page closes for a watermark source: 1 removes the watermark, 2 keeps it.
 */
public class WaterMaskEvent {
    public final int type;

    public WaterMaskEvent(int type) {
        this.type = type;
    }
}
