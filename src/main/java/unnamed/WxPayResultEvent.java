package unnamed;

/**
 * WeChat pay's answer, posted by the pay callback.
 */
public class WxPayResultEvent {
    private final boolean successful;

    public WxPayResultEvent(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
