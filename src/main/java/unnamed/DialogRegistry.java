package unnamed;

/**
 * The dialog options built last, for the dialog that shows next.
 */
public final class DialogRegistry {
    public static final DialogRegistry INSTANCE = new DialogRegistry();
    public static final DialogRegistry instance = INSTANCE;
    private DialogOptions current;

    public void configure(DialogOptions options) {
        current = options;
    }

    public void register(DialogOptions options) {
        current = options;
    }

    public DialogOptions getCurrent() {
        return current;
    }
}
