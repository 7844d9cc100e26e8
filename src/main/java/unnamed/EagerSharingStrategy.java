package unnamed;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class EagerSharingStrategy implements PointValue {
   @Override
   @NotNull
   public Flow<SharingCommand> command(@NotNull StateFlow<Integer> subscriptionCount) {
      // Ignores subscriptionCount and emits START once, so sharing begins immediately.
      return FlowBuilders.flowOf(SharingCommand.START);
   }

   @Override
   @NotNull
   public String toString() {
      return "SharingStarted.Eagerly";
   }
}
