/*
 * Chooses a Channel implementation from a capacity and an overflow strategy, plus the
 * default-argument bridges that fill omitted arguments according to a bit mask.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.DeprecationLevel;

public final class ChannelKt {
    /**
     * Mask bit 1 sets the capacity to 0, bit 2 sets the strategy to SUSPEND, and bit 4 sets the
     * block to null. For example, mask 6 keeps only the given capacity.
     */
    public static Channel createChannel$default(int i, BufferOverflow onBufferOverflow, Block block, int mask, Object marker) {
        return createChannel((mask & 1) != 0 ? 0 : i, (mask & 2) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow, (mask & 4) != 0 ? null : block);
    }

    @NotNull
    public static final <E> Channel<E> createChannel(int i, @NotNull BufferOverflow onBufferOverflow, @Nullable Block<? super E, Unit> block) {
        // CONFLATED (-1) only supports the default SUSPEND overflow strategy
        if (i == -1 && onBufferOverflow != BufferOverflow.SUSPEND) {
            throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
        }
        // Special capacities are checked first. -2 gives a buffered channel of the default size
        // under SUSPEND and of size 1 otherwise. -1 gives a conflated channel. 0 gives a
        // rendezvous channel under SUSPEND and a size-1 buffered channel otherwise.
        // Integer.MAX_VALUE gives an unlimited channel. Capacity 1 with DROP_OLDEST is also
        // conflated; any other value, such as 5, gives BufferedChannel(5, strategy, block).
        return i != -2 ? i != -1 ? i != 0 ? i != Integer.MAX_VALUE ? (i == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST) ? new ConflatedChannel(block) : new BufferedChannel(i, onBufferOverflow, block) : new UnlimitedChannel(block) : onBufferOverflow == BufferOverflow.SUSPEND ? new RendezvousChannel(block) : new BufferedChannel(1, onBufferOverflow, block) : new ConflatedChannel(block) : new BufferedChannel(onBufferOverflow == BufferOverflow.SUSPEND ? Channel.Companion.getDefaultCapacity() : 1, onBufferOverflow, block);
    }

    @KotlinDeprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.4.0, binary compatibility with earlier versions")
    @NotNull
    public static final <E> Channel<E> createChannel(int i) {
        return createChannel$default(i, null, null, 6, null);
    }

    public static Channel createChannel$default(int i, int mask, Object marker) {
        return createChannel((mask & 1) != 0 ? 0 : i);
    }
}
