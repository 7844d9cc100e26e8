package unnamed;

/**
 * Posted when an external scene's address asks for a pushed ad; type is the number after '='.
 */
public class AdPushEvent {
    public final int type;

    public AdPushEvent(int type) {
        this.type = type;
    }
}
