package unnamed;

/**
 * What a running #list loop tells the loop-variable built-ins about its current item.
 */
public final class RenderHandlerRegistry {
    private RenderHandlerRegistry() {
    }

    /**
     * The iteration in progress: the current item's 0-based index, and whether it is selected.
     */
    public interface RenderHandler {
        int getIndex();

        boolean isSelected();
    }
}
