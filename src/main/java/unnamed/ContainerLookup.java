package unnamed;

/**
 * A {@link Scope2} that first looks a key up in the container's own bindings and,
 * if no such entry exists, resolves it from the container's scope.
 */
public class ContainerLookup implements Scope2 {

    public final Environment2 container;

    public ContainerLookup(Environment2 container) {
        this.container = container;
    }

    @Override
    public ArgumentSource get(String key) throws ConversionException {
        ArgumentSource value = Environment2.getBindings(this.container).get(key);

        // Only a null binding falls through, so a key bound in the container shadows the scope's
        // entry.
        if (value == null) {
            value = container.getContainerScope().lookup(key);
        }
        return value;
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty regardless of the bindings.
        return false;
    }
}
