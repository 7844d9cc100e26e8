package unnamed;

import org.jetbrains.annotations.NotNull;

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
