/*
 * Sharing policy that starts upstream sharing at once. command ignores the subscription count and
 * emits a single START, so subscribers arriving or leaving change nothing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class EagerSharingStrategy implements SharingStarted {
   @Override
   @NotNull
   public Flow<SharingCommand> command(@NotNull StateFlow<Integer> subscriptionCount) {
      return FlowKt.flowOf(SharingCommand.START);
   }

   @Override
   @NotNull
   public String toString() {
      return "SharingStarted.Eagerly";
   }
}
