package unnamed;

/**
 * The dialog options built last, for the dialog that shows next.
 */
public final class DialogRegistry {
    public static final DialogRegistry INSTANCE = new DialogRegistry();
    public static final DialogRegistry instance = INSTANCE;
    private RequestOptions2 current;

    public void configure(RequestOptions2 options) {
        current = options;
    }

    public void register(RequestOptions2 options) {
        current = options;
    }

    public RequestOptions2 getCurrent() {
        return current;
    }
}
