package unnamed;

import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * A job whose children fail on their own: a child's failure does not cancel it or its other
 * children.
 */
public final class SupervisorJobHandle extends JobImpl {
    public SupervisorJobHandle(@Nullable Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
