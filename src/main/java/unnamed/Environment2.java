package unnamed;

import java.util.Locale;

/**
 * The state of one template run: the names bound in it, and the container's shared scope that
 * answers names the run doesn't bind.
 */
public class Environment2 {
    private static final ThreadLocal<Environment2> CURRENT = new ThreadLocal<>();

    /**
     * Names shared by every run of one container.
     */
    public interface ContainerScope {
        ArgumentSource lookup(String key) throws ConversionException;
    }

    private final Scope2 bindings;
    private final ContainerScope containerScope;
    private final Locale locale = Locale.getDefault();

    public Environment2(Scope2 bindings, ContainerScope containerScope) {
        this.bindings = bindings;
        this.containerScope = containerScope;
        // The run set up last on this thread is the current one.
        CURRENT.set(this);
    }

    public static Environment2 getInstance() {
        return CURRENT.get();
    }

    public Locale getLocale() {
        return locale;
    }

    /**
     * This environment runs no #attempt blocks, so errors are never inside one.
     */
    public Arithmetic getArithmetic() {
        return Arithmetic.BIGDECIMAL;
    }

    public boolean isInAttemptBlock() {
        return false;
    }

    public static Scope2 getBindings(Environment2 environment) {
        return environment.bindings;
    }

    public ContainerScope getContainerScope() {
        return containerScope;
    }
}
