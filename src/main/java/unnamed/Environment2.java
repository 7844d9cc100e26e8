package unnamed;

/**
 * The state of one template run: the names bound in it, and the container's shared scope that
 * answers names the run doesn't bind.
 */
public class Environment2 {
    /**
     * Names shared by every run of one container.
     */
    public interface ContainerScope {
        ArgumentSource lookup(String key) throws ConversionException;
    }

    private final Scope2 bindings;
    private final ContainerScope containerScope;

    public Environment2(Scope2 bindings, ContainerScope containerScope) {
        this.bindings = bindings;
        this.containerScope = containerScope;
    }

    public static Scope2 getBindings(Environment2 environment) {
        return environment.bindings;
    }

    public ContainerScope getContainerScope() {
        return containerScope;
    }
}
