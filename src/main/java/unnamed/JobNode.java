package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * A completion handler bound to the job whose end it handles; invoke gets the cause (null when
 * the job finished normally).
 */
public abstract class JobNode<J extends Job> implements Function1<Object, Object> {
    public final J job;

    public JobNode(J job) {
        this.job = job;
    }

    public abstract void invoke(Throwable cause);
}
