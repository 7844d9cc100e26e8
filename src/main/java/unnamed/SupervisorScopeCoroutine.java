package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * The coroutine of a supervisor scope: a failing child does not cancel the scope.
 */
public final class SupervisorScopeCoroutine<T> extends ScopeCoroutine<T> {
    public SupervisorScopeCoroutine(CoroutineContext context, Continuation<? super T> uCont) {
        super(context, uCont);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
