package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;

/**
 * Fuses a shared flow with a following buffer/flowOn: without a real buffer the flow is kept as
 * it is, otherwise it runs behind a channel with the asked context, capacity and overflow.
 */
public final class FlowFusion {
    private FlowFusion() {
    }

    public static <T> Flow<T> fuse(Flow<T> flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // 0 is a rendezvous channel, -3 an optional one
        if ((capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) {
            return flow;
        }
        return new ChannelFlowOperatorImpl<>(flow, context, capacity, onBufferOverflow);
    }
}
